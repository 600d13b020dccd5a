package app.auth2

import androidx.lifecycle.LiveData

/**
 * A resource whose states can be observed, whichever base class loads it.
 */
interface ObservableResource<out T> {
    val liveData: LiveData<out Resource<T>>
}
