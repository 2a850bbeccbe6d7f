// Stands in for WorkManager's task executor: the main-thread handler and executor, and the serial background executor.
package tasks

import android.os.Handler
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher

class TaskExecutorImpl {
    var mainThreadHandler: Handler? = null
    var mainThreadExecutor: Executor? = null
    var serialTaskExecutor: Executor? = null
    var taskDispatcher: CoroutineDispatcher? = null
}
