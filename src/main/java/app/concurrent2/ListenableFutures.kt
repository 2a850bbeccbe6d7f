/*
 * Builds ListenableFutures from either an executor-run block or a coroutine block. Each block is
 * wrapped in a ResolverTask, and CallbackToFutureAdapter.getFuture hands that task a completer to
 * resolve.
 */
package app.concurrent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import androidx.concurrent.futures.CallbackToFutureAdapter
import tasks.ResolverTask
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

fun Executor.futureOnExecutor(name: String, block: () -> Any?): ListenableFuture<Any?> {
    val resolver = ResolverTask(this, name, block, 5)
    return CallbackToFutureAdapter.getFuture(resolver)
}

fun futureInContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Any?
): ListenableFuture<Any?> {
    // The coroutine variant always starts with CoroutineStart.DEFAULT.
    val resolver = ResolverTask(context, CoroutineStart.DEFAULT, block)
    // The returned future stays pending until the task sets, cancels or fails the completer it
    // received.
    return CallbackToFutureAdapter.getFuture(resolver)
}
