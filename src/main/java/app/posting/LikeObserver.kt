package app.posting

import androidx.lifecycle.Observer
import app.auth2.Resource

/**
 * Observes a like sent from a recommended or multi-lead posting: observing is what sends the request. The answer
 * needs no handling here; the heart shows the posting's favourite flag when the list is next bound.
 */
object LikeObserver : Observer<Resource<*>?> {
    override fun onChanged(value: Resource<*>?) {
    }
}

typealias LikeResultObserver = LikeObserver
