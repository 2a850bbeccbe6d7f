// Stand-in for the Crashlytics core: keeps the custom keys, log lines and recorded exceptions on the
// device (nothing is uploaded), written on its own worker thread.
package crashcore

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashCore {
    @JvmField
    val startTime: Long = System.currentTimeMillis()

    @JvmField
    val workers = Workers()

    val customKeys = ConcurrentHashMap<String, String>()

    // Each line with its time in milliseconds since the core started.
    val logLines = CopyOnWriteArrayList<Pair<Long, String>>()

    val exceptions = CopyOnWriteArrayList<Throwable>()

    class Workers {
        @JvmField
        val common: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "crash-core").apply { isDaemon = true } }
    }
}
