/*
 * Feeds one source of a PairCombinedLiveData, combining each new value with the other source's
 * current value into the mediator's value.
 */
package app.base

import androidx.lifecycle.Observer as v_2

/**
 * Observer class that emits an object of type [T] to a mediator [PairCombinedLiveData]
 */
class PairSourceObserver<T, R, S>(
    private val mediator: PairCombinedLiveData<T, R, S>,
    private val onChanged: (R, S) -> T,
    private val sourceIndex: Int
) : v_2<Any> {
    override fun onChanged(v: Any?) {
        when (sourceIndex) {
            0 -> {
                // A null on either side returns without setting, so nothing is emitted until both
                // sources hold values.
                val r = mediator.secondSource.value ?: return
                val s = (v as R) ?: return
                mediator.setValue(onChanged(s, r))
            }
            else -> {
                val s = mediator.firstSource.value ?: return
                val r = (v as S) ?: return
                mediator.setValue(onChanged(s, r))
            }
        }
    }
}
