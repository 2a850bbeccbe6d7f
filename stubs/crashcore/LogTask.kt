// Stand-in for the Crashlytics core's worker task that writes a log line.
package crashcore

class LogTask(private val core: CrashCore, private val time: Long, private val line: String, kind: Int) : Runnable {
    override fun run() {
        core.logLines.add(time to line)
    }
}
