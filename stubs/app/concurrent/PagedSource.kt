// Stands in for androidx.paging's PagingData: the flow of page events it carries (its channel), the
// receivers of the UI's and the hints' calls, and its cached event.
package app.concurrent

import kotlinx.coroutines.flow.Flow

class PagedSource(
    val flow: Flow<Any?>,
    val scheduler: Any? = null,
    val dispatcher: Any? = null,
    val cachedEvent: () -> Any? = { null },
) {
    val channel: Flow<Any?> get() = flow
}
