/*
 * MediatorLiveData recomputing its value from two sources; each source gets a PairSourceObserver
 * tagged 0 or 1 so it knows which one fired.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData as r_2

class PairCombinedLiveData<T, R, S> (
    val firstSource: LiveData<R>,
    val secondSource: LiveData<S>,
    onChanged: (R, S) -> T
) : r_2<T>() {
    init {
        addSource(firstSource, PairSourceObserver(
            this,
            onChanged,
            0
        ))
        addSource(secondSource, PairSourceObserver(
            this,
            onChanged,
            1
        ))
    }
}
