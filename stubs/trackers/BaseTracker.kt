// Stands in for WorkManager's BatteryNotLowTracker-like broadcast tracker: a ConstraintTracker fed by broadcasts.
package trackers

open class BaseTracker(initialState: Boolean = true) : ConstraintTracker(initialState)
