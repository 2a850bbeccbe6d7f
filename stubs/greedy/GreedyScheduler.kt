// Stands in for WorkManager's in-process scheduler.
package greedy

import android.content.Context
import continuations.WorkLauncher
import serialmodule.SerialModuleImpl
import tasks.TaskExecutorImpl
import work.Configuration
import workimpl.Processor
import workimpl.Scheduler

/**
 * Empty: schedules nothing, unlike WorkManager's.
 */
class GreedyScheduler(
    val context: Context,
    val configuration: Configuration,
    val trackers: SerialModuleImpl,
    val processor: Processor,
    val launcher: WorkLauncher,
    val taskExecutor: TaskExecutorImpl
) : Scheduler
