package app.concurrent2

import G9.E_2
import java.util.concurrent.CancellationException

class FutureRunner(
    private val block: suspend E_2.() -> Any?,
    private val completer: w.i
) {
    /**
     * Failures are reported through the completer and never rethrown, so the caller's coroutine
     * finishes normally.
     */
    suspend fun run(scope: E_2) {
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
