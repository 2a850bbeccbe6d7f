// Stands in for WorkManager's ConstraintTracker: the current state of one device condition (met or not).
package trackers

open class ConstraintTracker(initialState: Boolean = true) {
    val state = kotlinx.coroutines.flow.MutableStateFlow(initialState)
}
