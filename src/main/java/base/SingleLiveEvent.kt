/*
 * Makes each value a one-shot event, shared by all observers.
 */
package base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set reaches one observer once, and is not delivered
 * again to an observer that comes back (after a configuration change, for example).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /** True from a setValue until one observer has taken the value. */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer is wrapped, but compareAndSet succeeds only once per value, so with two
        // observers only the first one to run gets it.
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // pending is raised before super.setValue because dispatch to the wrappers happens inside
        // that call. A value set with no active observer stays pending until one becomes active.
        pending.set(true)
        super.setValue(t)
    }
}
