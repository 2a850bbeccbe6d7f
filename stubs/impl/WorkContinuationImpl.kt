// Stands in for WorkManager's WorkContinuationImpl: a chain of work that enqueue() hands to its manager.
package impl

import app.concurrent2.WorkRequest

class WorkContinuationImpl(
    val workManager: WorkManagerImpl,
    val name: String?,
    val existingWorkPolicy: Int,
    val work: List<WorkRequest>,
    val parents: List<WorkContinuationImpl>?
) {
    fun enqueue() {
        workManager.enqueued.addAll(work)
    }
}
