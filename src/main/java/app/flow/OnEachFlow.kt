/*
 * Runs a suspending action on each value of the wrapped flow before handing that value downstream.
 * The downstream collector sees a value only after the action finishes, and if the action throws,
 * the value is not emitted and the exception ends collection.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow<T>(private val wrapped: Flow<T>, private val action: suspend (T) -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        wrapped.collect(OnEachCollector(collector, action))
    }

    class OnEachCollector<T>(
        private val wrapped: FlowCollector<T>,
        private val action: suspend (T) -> Unit
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            action(value)
            wrapped.emit(value)
        }
    }
}
