/*
 * Forwards the first value it receives to the wrapped observer, then detaches.
 */
package app.listing.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands the first value of a LiveData to the observer and then stops observing it, so a value
 * read from the database is acted on once.
 */
class SingleObserver<T>(private val observer: Observer<Any?>, private val liveData: LiveData<T>) : Observer<T> {
    override fun onChanged(value: T) {
        // Removed before forwarding, so a value set while the wrapped observer runs is not
        // delivered to it.
        liveData.removeObserver(this)
        observer.onChanged(value)
    }
}
