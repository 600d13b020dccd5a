package app.auth2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppExecutors
import app.constants.ObserverDispatcher

abstract class CachedNetworkResource<ResultType, RequestType>  constructor (val appExecutors: AppExecutors) {

    val result: MediatorLiveData<Resource<ResultType>> = MediatorLiveData()

    init {
        // Loading(null) is set before any source is attached, so observers see Loading first.
        result.value = Resource.Loading(null)
        // Subclasses keep their constructor values in properties, which are set only after this
        // constructor has run, so loadFromDb is called once construction is done.
        appExecutors.mainThread.execute {
        val dbSource = loadFromDb()
        // Unlike NetworkBoundResource, loadFromDb must not return null here.
        result.addSource(dbSource, ObserverDispatcher(this,dbSource))
        }
    }

    abstract fun loadFromDb(): LiveData<ResultType>

    abstract fun createCall(): MutableLiveData<ApiResponse<RequestType>>

    abstract fun saveCallResult(item: RequestType?)

    abstract fun shouldFetch(result: ResultType?) : Boolean

    /**
     * The inequality check relies on Resource equality to skip repeated states.
     */
    fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }
}
