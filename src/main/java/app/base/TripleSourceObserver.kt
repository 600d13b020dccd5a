package app.base

import androidx.lifecycle.v_2
import sd.n_2

class TripleSourceObserver<T, R, S, U>(
    private val mediator: TripleCombinedLiveData<T, R, S, U>,
    private val onChanged: n_2<R, S, U, T>,
    private val sourceIndex: Int
) : v_2<Any> {
    /**
     * Nothing is emitted until all three sources hold non-null values.
     */
    override fun a(v: Any?) {
        when (sourceIndex) {
            0 -> {
                val s = (mediator.secondSource.d()) ?: return
                val u = (mediator.thirdSource.d()) ?: return
                val t = (v as R) ?: return
                // Arguments are always passed in first, second, third order regardless of which
                // source changed.
                mediator.l(onChanged.r(t, s, u))
            }
            1 -> {
                val r = (mediator.firstSource.d()) ?: return
                val u = (mediator.thirdSource.d()) ?: return
                val s = (v as S) ?: return
                mediator.l(onChanged.r(r, s, u))
            }
            else -> {
                val r = (mediator.firstSource.d()) ?: return
                val s = (mediator.secondSource.d()) ?: return
                val u = (v as U) ?: return
                mediator.l(onChanged.r(r, s, u))
            }
        }
    }
}
