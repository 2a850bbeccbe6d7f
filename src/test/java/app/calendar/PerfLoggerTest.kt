/*
 * Checks that PerfLogger is one shared instance delegating to LogWrapper, and that warnFormat logs
 * a formatted message under the FirebasePerformance tag only while enabled.
 */
package app.calendar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PerfLoggerTest {
    @Test
    fun logsOnlyOnceEnabled() {
        val logger = PerfLogger.getInstance()
        assertSame(logger, PerfLogger.getInstance())
        assertSame(LogWrapper.instance, logger.delegate)
        logger.enabled = false
        logger.warnFormat("%d bad", 1)
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").isEmpty())
        logger.enabled = true
        logger.warnFormat("%.1f ms", 1.5)
        val logs = ShadowLog.getLogsForTag("FirebasePerformance")
        assertEquals(listOf("1.5 ms"), logs.map { it.msg })
        // Left disabled so the shared instance doesn't log during other tests.
        logger.enabled = false
    }
}
