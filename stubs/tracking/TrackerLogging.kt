// Stands in for WorkManager's WorkConstraintsTracker log tag.
package tracking

object TrackerLogging {
    @JvmField
    val TAG = "WorkConstraintsTracker"
}
