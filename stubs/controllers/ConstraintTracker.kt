// Stands in for WorkManager's ConstraintTracker: its listeners, the lock guarding them, and the stop of tracking.
package controllers

abstract class ConstraintTracker {
    val lock = Any()
    val listeners: MutableSet<ConstraintListener> = LinkedHashSet()

    abstract fun stopTracking()
}
