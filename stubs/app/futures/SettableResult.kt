// Stands in for Firebase's DelegatingScheduledFuture completer: a future set by hand.
package app.futures

interface SettableResult {
    fun set(value: Any?): Boolean

    fun setException(error: Throwable): Boolean
}
