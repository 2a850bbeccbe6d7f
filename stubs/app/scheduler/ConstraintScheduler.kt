// Stands in for WorkManager's GreedyScheduler as it tracks the constraints of a started spec.
package app.scheduler

class ConstraintScheduler(val runtime: SchedulerRuntime, val taskExecutor: SchedulerExecutor, val constraintsTracker: Any?) {
    val lock = Any()
    val trackedSpecs: MutableMap<String, SpecEntry> = HashMap()
    val jobs: MutableMap<String, Any?> = HashMap()
}
