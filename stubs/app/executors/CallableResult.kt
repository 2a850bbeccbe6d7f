// Stands in for Firebase's DelegatingScheduledFuture: the result of a scheduled callable.
package app.executors

import app.futures.SettableResult
import java.util.concurrent.CompletableFuture

class CallableResult : CompletableFuture<Any?>(), SettableResult {
    override fun set(value: Any?): Boolean = complete(value)

    override fun setException(error: Throwable): Boolean = completeExceptionally(error)
}
