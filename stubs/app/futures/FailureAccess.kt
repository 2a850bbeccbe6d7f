// Stands in for Guava's InternalFutureFailureAccess.
package app.futures

interface FailureAccess {
    fun tryInternalFastPathGetFailure(): Throwable?
}
