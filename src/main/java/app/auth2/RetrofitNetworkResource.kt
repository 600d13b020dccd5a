package app.auth2

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppExecutors

abstract class  RetrofitNetworkResource<RequestType> constructor (val appExecutors: AppExecutors) {

    val result: MediatorLiveData<Resource<RequestType>> = MediatorLiveData()

    init {
        result.value = Resource.Loading(null)

        // createCall runs once construction is done (subclasses keep their constructor values in
        // properties, set only after this constructor); its result must be a MutableLiveData or
        // the cast below throws.
        appExecutors.mainThread.execute {
        val source = createCall()
        //Forward callbacks from source to the result MediatorLiveData
        Log.d("NetworkResourceRetrofit", "hasActiveObserves = " +  result.hasActiveObservers())
        result.addSource(source, RetrofitResultObserver(this as RetrofitNetworkResource<Any>, source as MutableLiveData<ApiResponse<Any>>))
        }
    }

    abstract fun createCall(): MutableLiveData<ApiResponse<RequestType>>

    abstract fun saveCallResult(item: RequestType?)

    /**
     * The published states, under the names the repositories call it by.
     */
    fun fetch(): LiveData<Resource<RequestType>> = result

    fun asLiveData(): LiveData<Resource<RequestType>> = result

    val liveData: LiveData<Resource<RequestType>> get() = result
}
