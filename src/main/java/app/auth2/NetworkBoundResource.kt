package app.auth2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.base.AppExecutors

abstract class NetworkBoundResource<ResultType, RequestType>  constructor (val appExecutors: AppExecutors) {

     val result: MediatorLiveData<Resource<ResultType>> = MediatorLiveData()

    init {
        result.value = Resource.Loading(null)
        // loadFromDb is called twice, once for the null check and once for the source, so an
        // implementation that builds a new LiveData per call hands a different instance to
        // addSource. Subclasses set their constructor values only after this constructor has run,
        // so the database is asked once construction is done.
        appExecutors.mainThread.execute {
        if(loadFromDb() != null) {
            val dbSource = loadFromDb()!!
            result.addSource(dbSource, ObserverDispatcher(this,dbSource))
        }
        }
    }

    abstract fun loadFromDb(): LiveData<ResultType>?

    abstract fun shouldFetch(data: ResultType?): Boolean

    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    abstract fun saveCallResult(item: RequestType?)

    /**
     * Skipping an equal value keeps observers from being told again about a state they already
     * hold.
     */
    fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.setValue(newValue)
        }
    }

    /**
     * The published states, under the names the repositories call it by.
     */
    fun fetch(): LiveData<Resource<ResultType>> = result

    fun asLiveData(): LiveData<Resource<ResultType>> = result
}
