// Stands in for WorkManager's WorkManagerImpl: keeps the work enqueued on it, in order.
package impl

import android.content.Context
import androidx.work.impl.WorkDatabase
import app.concurrent2.AppUtils
import app.concurrent2.WorkRequest
import serialmodule.SerialModuleImpl
import tasks.TaskExecutorImpl
import work.Configuration
import workimpl.Processor
import workimpl.Scheduler

open class WorkManagerImpl() : AppUtils() {
    val enqueued: MutableList<WorkRequest> = ArrayList()
    var schedulers: List<Scheduler> = emptyList()
        private set

    constructor(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutorImpl,
        database: WorkDatabase,
        schedulers: List<Scheduler>,
        processor: Processor,
        trackers: SerialModuleImpl
    ) : this() {
        this.schedulers = schedulers
    }

    override fun onStart() {}

    override fun onStop() {}
}
