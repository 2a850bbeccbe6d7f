// Stands in for kotlinx.coroutines' FlowCollector under the member name the merged collectors use:
// emit() hands each value to process().
package app.flow

import kotlinx.coroutines.flow.FlowCollector

interface Collector : FlowCollector<Any?> {
    suspend fun process(item: Any?)

    override suspend fun emit(value: Any?) = process(value)
}
