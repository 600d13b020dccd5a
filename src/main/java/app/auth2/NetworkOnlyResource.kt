package app.auth2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.base.AppExecutors

abstract class  NetworkOnlyResource<RequestType> constructor (val appExecutors: AppExecutors) {

    val result: MediatorLiveData<Resource<RequestType>> = MediatorLiveData()

    init {
        result.value = Resource.Loading(null)

        // createCall runs once the constructor is done, when the subclass fields are set.
        appExecutors.mainThread().execute {
            val source = createCall()
            //Forward callbacks from source to the result MediatorLiveData
            result.addSource(source, ObserverDispatcher(this,source))
        }
    }

    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    abstract fun saveCallResult(item: RequestType?)

    /**
     * The published states, under the names the repositories call it by.
     */
    fun fetch(): LiveData<Resource<RequestType>> = result

    fun asLiveData(): LiveData<Resource<RequestType>> = result
}
