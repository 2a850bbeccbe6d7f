// Stands in for androidx.paging's CachedPageEventFlow: the page events of a flow, collected in a scope and
// handed on downstream.
package app.caching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CachedEventStream(val source: Flow<*>, val scope: CoroutineScope) {
    /** The events handed on downstream. */
    @Suppress("UNCHECKED_CAST")
    val producer: Flow<Any?> get() = source as Flow<Any?>
}
