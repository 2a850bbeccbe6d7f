/*
 * Runs a suspend block in the given scope and resolves the completer with the block's value, with
 * cancellation, or with the error it threw.
 */
package app.concurrent2

import kotlinx.coroutines.CoroutineScope
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException

class FutureRunner(
    private val block: suspend CoroutineScope.() -> Any?,
    private val completer: CallbackToFutureAdapter.Completer<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val value = block(scope)
            completer.set(value)
        } catch (cancelled: CancellationException) {
            completer.setCancelled()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
