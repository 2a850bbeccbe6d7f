/*
 * Checks that CrashlyticsTree is loggable at INFO but not at DEBUG. For each logged call, it sets
 * priority, tag and message keys, appends a "PRIORITY | tag: message" line, and records any
 * throwable.
 */
package app.logging

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CrashlyticsTreeTest {
    @Test
    fun logsKeysLinesAndErrorsAboveDebug() {
        val tree = CrashlyticsTree()
        assertFalse(tree.isLoggable(Log.DEBUG))
        assertTrue(tree.isLoggable(Log.INFO))

        val error = IllegalStateException("boom")
        tree.log(Log.WARN, "Net", "slow", null)
        tree.log(Log.ERROR, null, "failed", error)
        val core = tree.crashlytics.core
        // Waits for an empty task on the common worker, so the log calls queued there before it
        // have run by the time the core is read.
        core.workers.common.submit {}.get(5, TimeUnit.SECONDS)

        // The tag key still holds Net because the second call had no tag, while priority and
        // message come from the second call.
        assertEquals(mapOf("priority" to "ERROR", "tag" to "Net", "message" to "failed"), HashMap(core.customKeys))
        // A null tag drops the tag part from the line.
        assertEquals(listOf("WARN | Net: slow", "ERROR | failed"), core.logLines.map { it.second })
        assertTrue(core.logLines.all { it.first >= 0 })
        assertEquals(listOf<Throwable>(error), core.exceptions.toList())
    }
}
