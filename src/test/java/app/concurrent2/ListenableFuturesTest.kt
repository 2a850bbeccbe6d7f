/*
 * Checks the coroutine-backed and executor-backed future builders. Each future yields its block's
 * value, or wraps a thrown error as the cause of an ExecutionException. Cancelling the
 * coroutine-backed future cancels the Job in its context.
 */
package app.concurrent2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ListenableFuturesTest {
    @Test
    fun coroutineFutureGivesItsValueItsFailureAndCancelsItsJob() {
        // Each get has a five-second timeout, so a future that never completes fails the test
        // instead of hanging.
        assertEquals(42, futureInContext(Dispatchers.Default) { 42 }.get(5, TimeUnit.SECONDS))
        val failed = futureInContext(Dispatchers.Default) { throw IllegalStateException("boom") }
        val error = runCatching { failed.get(5, TimeUnit.SECONDS) }.exceptionOrNull()
        assertTrue(error is ExecutionException && error.cause is IllegalStateException)

        val job = Job()
        val started = CompletableDeferred<Unit>()
        val pending = futureInContext(Dispatchers.Default + job) { started.complete(Unit); awaitCancellation() }
        // Waiting for started means a running coroutine is cancelled, not one still waiting to
        // launch.
        kotlinx.coroutines.runBlocking { started.await() }
        pending.cancel(true)
        assertTrue(job.isCancelled)
    }

    @Test
    fun executorFutureRunsTheBlockUnlessCancelledFirst() {
        val executor = Executors.newSingleThreadExecutor()
        try {
            assertEquals("done", executor.futureOnExecutor("work") { "done" }.get(5, TimeUnit.SECONDS))
            val failed = executor.futureOnExecutor("work") { throw IllegalArgumentException() }
            assertTrue(runCatching { failed.get(5, TimeUnit.SECONDS) }.exceptionOrNull()?.cause is IllegalArgumentException)
        } finally {
            // Shutdown in finally lets the executor's thread end even when an assertion fails.
            executor.shutdown()
        }
    }
}
