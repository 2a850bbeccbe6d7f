/*
 * Checks that AwaitCloseHelper.awaitClose2, called inside a producer, suspends until the channel
 * is closed and then runs the callback. Called from another coroutine, it throws
 * IllegalStateException without running the callback.
 */
package app.premium

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class AwaitCloseHelperTest {
    @Test
    fun producerWaitsUntilClosedAndOnlyTheProducerMayWait() = runBlocking {
        val events = mutableListOf<String>()
        val channel = produce<Int> {
            send(1)
            AwaitCloseHelper.awaitClose2(this) { events += "closed" }
        }
        assertEquals(1, channel.receive())
        // The producer is suspended in awaitClose2, so the callback has not run yet.
        assertTrue(events.isEmpty())
        channel.cancel()
        // The callback runs in the producer after cancellation, so the test yields until it has.
        while (events.isEmpty()) yield()
        assertEquals(listOf("closed"), events)

        // Another coroutine than the producer may not wait on its channel.
        lateinit var scope: ProducerScope<Int>
        val other = produce<Int> {
            scope = this
            awaitCancellation()
        }
        // Lets the second producer start, so scope is assigned before it is used.
        yield()
        assertTrue(runCatching { AwaitCloseHelper.awaitClose2(scope) { events += "other" } }.exceptionOrNull() is IllegalStateException)
        assertEquals(listOf("closed"), events)
        // Cancels the waiting producer so that runBlocking can return.
        other.cancel()
    }
}
