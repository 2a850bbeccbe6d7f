// Stands in for WorkManager's WorkInfo.State.
package work

enum class WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
