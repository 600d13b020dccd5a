package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData as r_2
import kotlin.jvm.functions.Function3 as n_2

class TripleCombinedLiveData<T, R, S, U> (
    val firstSource: LiveData<R>,
    val secondSource: LiveData<S>,
    val thirdSource: LiveData<U>,
    onChanged: n_2<R, S, U, T>
) : r_2<T>() {
    /**
     * Indices 0, 1 and 2 tie each observer to its source; any other index is handled as the third.
     */
    init {
        addSource(firstSource, TripleSourceObserver(
            this,
            onChanged,
            0
        ))
        addSource(secondSource, TripleSourceObserver(
            this,
            onChanged,
            1
        ))
        addSource(thirdSource, TripleSourceObserver(
            this,
            onChanged,
            2
        ))
    }
}
