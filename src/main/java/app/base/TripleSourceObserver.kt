package app.base

import androidx.lifecycle.Observer as v_2
import kotlin.jvm.functions.Function3 as n_2

class TripleSourceObserver<T, R, S, U>(
    private val mediator: TripleCombinedLiveData<T, R, S, U>,
    private val onChanged: n_2<R, S, U, T>,
    private val sourceIndex: Int
) : v_2<Any> {
    /**
     * Nothing is emitted until all three sources hold non-null values.
     */
    override fun onChanged(v: Any?) {
        when (sourceIndex) {
            0 -> {
                val s = (mediator.secondSource.value) ?: return
                val u = (mediator.thirdSource.value) ?: return
                val t = (v as R) ?: return
                // Arguments are always passed in first, second, third order regardless of which
                // source changed.
                mediator.setValue(onChanged.invoke(t, s, u))
            }
            1 -> {
                val r = (mediator.firstSource.value) ?: return
                val u = (mediator.thirdSource.value) ?: return
                val s = (v as S) ?: return
                mediator.setValue(onChanged.invoke(r, s, u))
            }
            else -> {
                val r = (mediator.firstSource.value) ?: return
                val s = (mediator.secondSource.value) ?: return
                val u = (v as U) ?: return
                mediator.setValue(onChanged.invoke(r, s, u))
            }
        }
    }
}
