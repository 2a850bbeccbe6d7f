// Stands in for WorkManager's WorkInfo: a work request's id, state and tags.
package work

import java.util.UUID

class WorkInfo(val id: UUID, var state: WorkState, val tags: Set<String>)
