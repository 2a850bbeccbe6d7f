// Stands in for WorkManager's WorkLauncher, which starts and stops work on the Processor.
package continuations

import tasks.TaskExecutorImpl
import workimpl.Processor

class WorkLauncher(val processor: Processor, val taskExecutor: TaskExecutorImpl)
