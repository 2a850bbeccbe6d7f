// Stands in for WorkManager's PeriodicWorkRequest.Builder, with the repeat interval in days.
package work

import app.concurrent2.WorkRequest
import java.util.concurrent.TimeUnit

/**
 * Tags start empty; WorkManager always adds the worker class name.
 */
class PeriodicWorkRequestBuilder(private val workerClass: Class<*>, private val repeatIntervalDays: Long) {
    val tags: MutableSet<String> = LinkedHashSet()
    private var constraints: WorkConstraints? = null

    fun setConstraints(constraints: WorkConstraints): PeriodicWorkRequestBuilder {
        this.constraints = constraints
        return this
    }

    fun build(): WorkRequest =
        WorkRequest(workerClass, LinkedHashSet(tags), constraints, 0L, TimeUnit.DAYS.toMillis(repeatIntervalDays))
}
