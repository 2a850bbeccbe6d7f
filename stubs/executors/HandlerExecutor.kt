// Stands in for WorkManager's main-thread executor: posts each command to the task executor's main-thread handler.
package executors

import java.util.concurrent.Executor
import tasks.TaskExecutorImpl

class HandlerExecutor(private val taskExecutor: TaskExecutorImpl, private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        taskExecutor.mainThreadHandler!!.post(command)
    }
}
