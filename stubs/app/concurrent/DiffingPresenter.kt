// Stands in for androidx.paging's PagingDataPresenter (the differ that presents each new list).
package app.concurrent

open class DiffingPresenter
