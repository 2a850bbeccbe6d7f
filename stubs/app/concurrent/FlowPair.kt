// The name CaseDispatcher gives androidx.paging's PagingData (stubs/app/concurrent/PagedSource.kt).
package app.concurrent

typealias FlowPair = PagedSource
