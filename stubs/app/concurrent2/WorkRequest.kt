// Stands in for WorkManager's WorkRequest: a piece of background work with its id, tags, constraints, delay and repeat interval.
package app.concurrent2

import java.util.UUID
import work.WorkConstraints

open class WorkRequest(
    val workerClass: Class<*>,
    val tags: Set<String>,
    val constraints: WorkConstraints? = null,
    val initialDelayMillis: Long = 0L,
    val repeatIntervalMillis: Long = 0L
) {
    val id: UUID = UUID.randomUUID()
}
