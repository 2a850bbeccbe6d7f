// Stands in for WorkManager's DelayedWorkTracker: the scheduler it hands delayed work to.
package app.delayed

class DelayedScheduler(val scheduler: EntryScheduler) {
    companion object {
        @JvmField
        val TAG = "DelayedWorkTracker"
    }
}
