// Stands in for WorkManager's WorkRequest: a piece of background work with its id and tags.
package app.concurrent2

import java.util.UUID

open class WorkRequest(val workerClass: Class<*>, val tags: Set<String>) {
    val id: UUID = UUID.randomUUID()
}
