// Stands in for androidx.paging's CachedPageEventFlow: the page events of a flow, collected in a scope.
package app.caching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CachedEventStream(val source: Flow<*>, val scope: CoroutineScope)
