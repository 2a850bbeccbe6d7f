// Waits here until app/dispatch/TaskRunnable.kt is built (its kind 21 needs app.weather.ui.ForecastPagingAdapter);
// then it moves to src/test/java, with ReportQueue.java and ReportSender.java taken off the compiler excludes.
package app.crash

import com.google.android.gms.tasks.TaskCompletionSource
import components.ReportTimer
import crashreports.IdentifiedReport
import delivery.EventTransport
import model.CrashReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.ReportSettings
import transport.Event
import transport.EventContext
import transport.Priority
import transport.ScheduleCallback
import eventpriority.EventPriority

@RunWith(RobolectricTestRunner::class)
class ReportQueueTest {

    /** A transport that stores each event at once, or fails to when given a failure. */
    private class Transport(val failure: Exception? = null) : EventTransport {
        val events = ArrayList<Event>()
        override fun schedule(event: Event, callback: ScheduleCallback) {
            events.add(event)
            callback.onScheduled(failure)
        }
        override fun getDeliveryContext(): Any = EventContext("cct", EventPriority.DEFAULT)
    }

    private fun queue(transport: Transport) = ReportQueue(transport, ReportSettings(2.0, 1.0, 1), ReportTimer())

    @Test
    fun everyReportIsSentAtHighestPriorityAndItsTaskGetsTheReport() {
        val transport = Transport()
        val queue = queue(transport)
        val reports = (1..3).map { IdentifiedReport("report$it", CrashReport()) }
        val tasks = reports.map { TaskCompletionSource<Any?>() }

        // Just after start the sender also forces an upload and waits for it; with no runtime set up
        // that upload fails quietly and the report still completes.
        reports.zip(tasks).forEach { (report, task) -> queue.enqueueReport(report, task) }

        assertEquals(reports.map { it.payload }, transport.events.map { it.payload })
        assertTrue(transport.events.all { it.priority == Priority.HIGHEST })
        reports.zip(tasks).forEach { (report, task) -> assertSame(report, task.task.result) }
    }

    @Test
    fun aReportTheTransportCannotStoreFailsItsTask() {
        val failure = IllegalStateException("no storage")
        val task = TaskCompletionSource<Any?>()

        queue(Transport(failure)).enqueueReport(IdentifiedReport("report", CrashReport()), task)

        assertSame(failure, task.task.exception)
    }

    @Test
    fun anEmptyQueueHasNoCapacityAndAFullOneGainsOnePerPeriod() {
        val queue = queue(Transport())

        assertEquals(0, queue.refillAndGetAvailable())

        repeat(queue.queueCapacity) { queue.queue.add(Runnable {}) }
        queue.lastRefillMillis = System.currentTimeMillis() - 2 * queue.refillPeriodMillis - 100
        assertEquals(2, queue.refillAndGetAvailable())
    }
}
