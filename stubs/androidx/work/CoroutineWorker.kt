// Stands in for WorkManager's CoroutineWorker (work-runtime, an AAR): a worker whose work is a suspend function.
package androidx.work

import android.content.Context

abstract class CoroutineWorker(appContext: Context, val params: WorkerParameters) {
    val applicationContext: Context = appContext.applicationContext

    abstract suspend fun doWork(): Result
}
