// Stands in for WorkManager's TaskExecutor: runs work on its background executor.
package executors

interface TaskExecutor {
    fun executeOnBackground(runnable: Runnable)
}
