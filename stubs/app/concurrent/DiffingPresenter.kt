// Stands in for androidx.paging's PagingDataPresenter (the differ that presents each new list) and its load-state
// listeners.
package app.concurrent

import java.util.concurrent.CopyOnWriteArrayList

open class DiffingPresenter {
    val loadStateListeners = CopyOnWriteArrayList<(CombinedStates) -> Unit>()
}
