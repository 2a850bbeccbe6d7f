// Stands in for WorkManager's WorkManagerImpl: keeps the work enqueued on it and its unique work by name, nothing runs.
package impl

import android.content.Context
import androidx.work.impl.WorkDatabase
import app.concurrent2.AppUtils
import app.concurrent2.WorkRequest
import serialmodule.SerialModuleImpl
import tasks.TaskExecutorImpl
import work.Configuration
import work.WorkInfo
import work.WorkInfos
import work.WorkState
import workimpl.Processor
import workimpl.Scheduler

open class WorkManagerImpl() : AppUtils() {
    val enqueued: MutableList<WorkRequest> = ArrayList()
    val uniqueWork: MutableMap<String, List<WorkInfo>> = LinkedHashMap()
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

    fun getWorkStatusLiveData(uniqueWorkName: String): WorkInfos = WorkInfos { uniqueWork[uniqueWorkName].orEmpty() }

    fun cancelUniqueWork(uniqueWorkName: String) {
        uniqueWork[uniqueWorkName]?.forEach { it.state = WorkState.CANCELLED }
    }

    companion object {
        private var instance: WorkManagerImpl? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManagerImpl = instance ?: WorkManagerImpl().also { instance = it }
    }
}
