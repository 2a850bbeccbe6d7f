// Stands in for WorkManager's LiveData of the infos of a unique work name: awaitWorkInfos() gives its current value.
package work

class WorkInfos(private val current: () -> List<WorkInfo>) {
    suspend fun awaitWorkInfos(): List<WorkInfo>? = current()
}
