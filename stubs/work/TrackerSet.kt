// Stands in for WorkManager's Trackers: the constraint trackers and the context they run in.
package work

class TrackerSet(
    @JvmField val primaryTracker: Any,
    @JvmField val secondaryTracker: Any,
    @JvmField val auxiliaryTracker: Any,
    @JvmField val sharedTracker: Any,
    @JvmField val context: Any
)
