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
            completer.a(value)
        } catch (cancelled: CancellationException) {
            // Mark the completer as cancelled and drop its references once the future is cancelled.
            completer.d = true
            val fut = completer.b
            // References are cleared only if the cancel succeeds; otherwise they stay set even
            // though d is already true.
            if (fut != null && fut.b.cancel(true)) {
                completer.a = null
                completer.b = null
                completer.c = null
            }
        } catch (t: Throwable) {
            completer.b(t)
        }
    }
}
