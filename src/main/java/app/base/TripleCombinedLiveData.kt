package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.r_2
import sd.n_2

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
        m(firstSource, TripleSourceObserver(
            this,
            onChanged,
            0
        ))
        m(secondSource, TripleSourceObserver(
            this,
            onChanged,
            1
        ))
        m(thirdSource, TripleSourceObserver(
            this,
            onChanged,
            2
        ))
    }
}
