// Stands in for androidx.paging's PagingData: the flow of page events it carries.
package app.concurrent

import kotlinx.coroutines.flow.Flow

class PagedSource(val flow: Flow<Any?>)
