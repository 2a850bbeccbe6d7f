// Stands in for WorkManager's WorkManagerImpl: keeps the work enqueued on it and its unique work by name, and runs
// each request's worker (a CoroutineWorker made with the context and its parameters) on the configured executor:
// one-time work after its delay, periodic work again at its interval, work that asks to be retried after 30 s.
// WorkInfo tells each request's state.
package impl

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Result
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import app.concurrent2.AppUtils
import app.concurrent2.WorkRequest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import serialmodule.SerialModuleImpl
import tasks.TaskExecutorImpl
import work.Configuration
import work.WorkInfo
import work.WorkInfos
import work.WorkState
import workimpl.Processor
import workimpl.Scheduler

/**
 * Keeps all work only in memory, so it is lost with the process, unlike WorkManager, which stores
 * it in its database.
 */
open class WorkManagerImpl() : AppUtils() {
    val enqueued: MutableList<WorkRequest> = ArrayList()
    val uniqueWork: MutableMap<String, List<WorkInfo>> = LinkedHashMap()
    val workInfos: MutableMap<UUID, WorkInfo> = ConcurrentHashMap()
    var context: Context? = null
    var configuration = Configuration(Executors.newCachedThreadPool { Thread(it, "WorkManager").apply { isDaemon = true } })
    var schedulers: List<Scheduler> = emptyList()
        private set

    /**
     * Ignores the task executor, database, processor and trackers, which WorkManager's own
     * constructor wires in.
     */
    constructor(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutorImpl,
        database: WorkDatabase,
        schedulers: List<Scheduler>,
        processor: Processor,
        trackers: SerialModuleImpl
    ) : this() {
        this.context = context
        this.configuration = configuration
        this.schedulers = schedulers
    }

    override fun onStart() {}

    override fun onStop() {}

    fun getWorkStatusLiveData(uniqueWorkName: String): WorkInfos = WorkInfos { uniqueWork[uniqueWorkName].orEmpty() }

    fun cancelUniqueWork(uniqueWorkName: String) {
        uniqueWork[uniqueWorkName]?.forEach { synchronized(it) { it.state = WorkState.CANCELLED } }
    }

    /** Schedules the request's next run, after [delayMillis]. */
    fun start(request: WorkRequest, delayMillis: Long = request.initialDelayMillis) {
        val info = workInfos.getOrPut(request.id) { WorkInfo(request.id, WorkState.ENQUEUED, request.tags) }
        timer.schedule({ configuration.taskExecutor.execute { run(request, info) } }, delayMillis, TimeUnit.MILLISECONDS)
    }

    private fun run(request: WorkRequest, info: WorkInfo) {
        synchronized(info) {
            if (info.state != WorkState.ENQUEUED) return
            info.state = WorkState.RUNNING
        }
        val result = try {
            val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(request.id, request.tags)) as CoroutineWorker
            runBlocking { worker.doWork() }
        } catch (e: Exception) {
            Result.failure()
        }
        synchronized(info) {
            if (info.state == WorkState.CANCELLED) return
            info.state = when {
                result is Result.Retry || request.repeatIntervalMillis > 0 -> WorkState.ENQUEUED
                result is Result.Success -> WorkState.SUCCEEDED
                else -> WorkState.FAILED
            }
        }
        if (info.state == WorkState.ENQUEUED) start(request, if (result is Result.Retry) RETRY_MILLIS else request.repeatIntervalMillis)
    }

    companion object {
        /**
         * Each retry waits a fixed 30 s, unlike WorkManager, whose default backoff grows
         * exponentially from 30 s and follows the request's backoff policy.
         */
        private const val RETRY_MILLIS = 30_000L
        private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "WorkManager timer").apply { isDaemon = true } }
        private var instance: WorkManagerImpl? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManagerImpl =
            (instance ?: WorkManagerImpl().also { instance = it }).apply { this.context = context.applicationContext }
    }
}
