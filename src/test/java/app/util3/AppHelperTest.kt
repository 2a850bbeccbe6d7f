/*
 * Exercises AppHelper's alarm actions against the WorkScheduler singleton. handleAction enqueues
 * or cancels ImageDatabaseWorker requests, the test reads them back from the scheduler's enqueued
 * list and uniqueWork map, and it calls the suspending isWorkRunning through runBlocking. The
 * scheduler is shared by all tests, so its state is cleared before each one.
 */
package app.util3

import android.app.Application
import com.lanrarel.simpleweather.services.ImageDatabaseWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import work.WorkInfo
import work.WorkState
import workimpl.WorkScheduler
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {
    /**
     * A getter, so the application is looked up again on each access.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val scheduler get() = WorkScheduler.getInstance(app)

    @Before
    fun clearWork() {
        // Both collections live on the shared singleton, and leftovers from an earlier test would
        // break the single() and destructuring checks below.
        scheduler.uniqueWork.clear()
        scheduler.enqueued.clear()
    }

    @Test
    fun updateAlarmSchedulesTheWeeklyImageDatabaseWorkAndCancelStopsIt() {
        AppHelper.handleAction(app, "SimpleWeather.Droid.action.UPDATE_ALARM", false)
        // single() fails unless exactly one request was enqueued.
        val request = scheduler.enqueued.single()
        assertEquals(ImageDatabaseWorker::class.java, request.workerClass)
        // A repeat interval of 7 days, which is 604,800,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(7), request.repeatIntervalMillis)
        assertEquals(setOf("ImageDatabaseWorker"), request.tags)
        // Pins the network constraint at the value 2.
        assertEquals(2, request.constraints!!.requiredNetworkType)
        assertTrue(runBlocking { AppHelper.isWorkRunning(app) })

        AppHelper.handleAction(app, "SimpleWeather.Droid.action.CANCEL_ALARM", false)
        // The cancel action leaves no entry that isWorkRunning counts as running.
        assertFalse(runBlocking { AppHelper.isWorkRunning(app) })
    }

    @Test
    fun checkUpdateTimeRunsOnceAfterAMinuteAndKeepsTheWeeklyWork() {
        AppHelper.handleAction(app, "SimpleWeather.Droid.action.CHECK_UPDATE_TIME", false)
        // The one-off request must be enqueued first and the weekly one second for this
        // destructuring to match.
        val (once, weekly) = scheduler.enqueued
        assertEquals(TimeUnit.MINUTES.toMillis(1), once.initialDelayMillis)
        // A repeat interval of 0 marks the one-minute request as a one-off.
        assertEquals(0L, once.repeatIntervalMillis)
        assertEquals(TimeUnit.DAYS.toMillis(7), weekly.repeatIntervalMillis)
        assertTrue(runBlocking { AppHelper.isWorkRunning(app) })
    }

    @Test
    fun workIsRunningWhenAnyEntryIsRunningOrEnqueued() {
        fun info(state: WorkState) = WorkInfo(UUID.randomUUID(), state, emptySet())
        // One ENQUEUED entry is enough even when it sits next to a CANCELLED one. A lone SUCCEEDED
        // entry, or no entry at all, counts as not running.
        scheduler.uniqueWork["ImageDatabaseWorker"] = listOf(info(WorkState.ENQUEUED), info(WorkState.CANCELLED))
        assertTrue(runBlocking { AppHelper.isWorkRunning(app) })
        scheduler.uniqueWork["ImageDatabaseWorker"] = listOf(info(WorkState.SUCCEEDED))
        assertFalse(runBlocking { AppHelper.isWorkRunning(app) })
        scheduler.uniqueWork.clear()
        assertFalse(runBlocking { AppHelper.isWorkRunning(app) })
    }

    @Test
    fun sha512InstancesDigestWithOrWithoutAProvider() {
        val provider = MessageDigest.getInstance("SHA-512").provider
        // Both constructor values are tried, each with no provider and with the JVM's own SHA-512
        // provider.
        for (helper in listOf(AppHelper(17), AppHelper(0))) {
            for (digest in listOf(helper.createSha512Instance(null), helper.createSha512Instance(provider))) {
                // SHA-512 always gives 64 bytes, so the size shows a working SHA-512 digest came
                // back.
                assertEquals(64, (digest as MessageDigest).digest("abc".toByteArray()).size)
            }
        }
    }

    @Test
    fun unknownActionSchedulesNothing() {
        AppHelper.handleAction(app, "SimpleWeather.Droid.action.SOMETHING_ELSE", false)
        // An action the helper does not handle enqueues nothing.
        assertTrue(scheduler.enqueued.isEmpty())
    }
}
