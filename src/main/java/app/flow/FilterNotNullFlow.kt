/*
 * Wraps a flow of nullable values and passes only the non-null ones downstream, in their original
 * order. Each collect call collects the wrapped flow anew through a collector that silently drops
 * nulls.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotNullFlow<out T : Any>(val flow: Flow<T?>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(FilterNotNullCollector(collector))

    private class FilterNotNullCollector<in T : Any>(val collector: FlowCollector<T>) : FlowCollector<T?> {

        override suspend fun emit(value: T?) {
            if (value != null) collector.emit(value)
        }
    }
}
