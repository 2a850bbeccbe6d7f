// Stands in for WorkManager's OneTimeWorkRequest.Builder.
package work

import app.concurrent2.WorkRequest
import java.util.concurrent.TimeUnit

/**
 * Gives no tags; WorkManager tags each request with its worker class name.
 */
class OneTimeWorkRequestBuilder(private val workerClass: Class<*>) {
    private var constraints: WorkConstraints? = null
    private var initialDelayMillis = 0L

    fun setConstraints(constraints: WorkConstraints): OneTimeWorkRequestBuilder {
        this.constraints = constraints
        return this
    }

    fun setInitialDelay(duration: Long, unit: TimeUnit): OneTimeWorkRequestBuilder {
        initialDelayMillis = unit.toMillis(duration)
        return this
    }

    fun build(): WorkRequest = WorkRequest(workerClass, emptySet(), constraints, initialDelayMillis, 0L)
}
