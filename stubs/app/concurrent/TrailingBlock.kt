// The name CaseDispatcher gives androidx.paging's onCompletion block of a multicast PagingData (ErrorHandlerLambda).
package app.concurrent

typealias TrailingBlock = ErrorHandlerLambda
