/*
 * Forwards log calls to a crash reporter looked up from ComponentHost when the tree is built; a
 * missing component throws NullPointerException then. Each call becomes tasks on the reporter
 * core's common worker queue: the priority name, the optional tag, the message, a timed log line
 * and any throwable.
 */
package app.logging

import android.util.Log
import components.ComponentHost
import crashcore.CoreTask
import crashcore.LogTask
import crashreport.CrashReporter
import logtree.LogTree

class CrashlyticsTree : LogTree() {
    @JvmField
    val crashlytics: CrashReporter = ComponentHost.getInstance()
        .get(CrashReporter::class.java) ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

    /**
     * Android priorities run from VERBOSE 2 to ASSERT 7, so only INFO, WARN, ERROR and ASSERT
     * pass.
     */
    override fun isLoggable(priority: Int): Boolean {
        return priority > Log.DEBUG
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // Any exception is caught and written to Logcat, so a logging call never throws to its
        // caller.
        try {
            // Unmapped values, DEBUG included, get the DEBUG label.
            val priorityString = when (priority) {
                Log.VERBOSE -> "VERBOSE"
                Log.INFO -> "INFO"
                Log.WARN -> "WARN"
                Log.ERROR -> "ERROR"
                Log.ASSERT -> "ASSERT"
                else -> "DEBUG"
            }

            val core = crashlytics.core
            core.workers.common.submit(CoreTask(core, "priority", priorityString, 0))
            if (tag != null) {
                core.workers.common.submit(CoreTask(core, "tag", tag, 0))
            }
            core.workers.common.submit(CoreTask(core, "message", message, 0))
            if (tag != null) {
                // WARN with tag Net and message timeout gives "WARN | Net: timeout", timed in
                // milliseconds since core.startTime.
                val line = "$priorityString | $tag: $message"
                core.workers.common.submit(LogTask(core, System.currentTimeMillis() - core.startTime, line, 0))
            } else {
                val line = "$priorityString | $message"
                core.workers.common.submit(LogTask(core, System.currentTimeMillis() - core.startTime, line, 0))
            }

            if (throwable != null) {
                core.workers.common.submit(CoreTask(core, throwable))
            }
        } catch (ex: Exception) {
            Log.e("d", "Error while logging : $ex")
        }
    }
}
