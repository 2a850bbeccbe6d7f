// Stands in for WorkManager's WorkContinuationImpl: enqueue() hands the work to its manager, which starts it, as unique
// work when named (existing work policy 1 REPLACE, 2 KEEP, as given unboxed).
package impl

import app.concurrent2.WorkRequest
import work.WorkInfo
import work.WorkState

class WorkContinuationImpl(
    val workManager: WorkManagerImpl,
    val name: String?,
    val existingWorkPolicy: Int,
    val work: List<WorkRequest>,
    val parents: List<WorkContinuationImpl>?
) {
    fun enqueue() {
        if (name != null) {
            val existing = workManager.uniqueWork[name].orEmpty().filter { it.state in UNFINISHED }
            if (existingWorkPolicy == 2 && existing.isNotEmpty()) return
            existing.forEach { synchronized(it) { it.state = WorkState.CANCELLED } }
            workManager.uniqueWork[name] = work.map { WorkInfo(it.id, WorkState.ENQUEUED, it.tags) }
                .onEach { workManager.workInfos[it.id] = it }
        }
        workManager.enqueued.addAll(work)
        work.forEach { workManager.start(it) }
    }

    private companion object {
        val UNFINISHED = setOf(WorkState.ENQUEUED, WorkState.RUNNING, WorkState.BLOCKED)
    }
}
