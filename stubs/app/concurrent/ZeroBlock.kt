// Stands in for androidx.paging's onStart block of a multicast PagingData (it has no tracker to tell).
package app.concurrent

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ZeroBlock(val holder: ScopeHolder, completion: Continuation<Any?>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
