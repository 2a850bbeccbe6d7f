// Stands in for WorkManager's WorkerParameters (work-runtime, an AAR): what a worker is started with.
package androidx.work

import java.util.UUID

class WorkerParameters(val id: UUID = UUID.randomUUID(), val tags: Set<String> = emptySet())
