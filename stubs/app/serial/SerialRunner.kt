// Stands in for WorkManager's SerialExecutorImpl: runs its tasks one after another.
package app.serial

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialRunner(private val executor: Executor) {
    val lock = Any()
    val tasks = ArrayDeque<Runnable>()

    fun scheduleNext() {
        tasks.poll()?.let { executor.execute(it) }
    }
}
