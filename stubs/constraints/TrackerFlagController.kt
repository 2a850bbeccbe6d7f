// Stands in for WorkManager's NetworkMeteredController-like controller on the shared network tracker.
package constraints

import trackers.ConstraintTracker

class TrackerFlagController(tracker: ConstraintTracker) : TrackedConstraintController(tracker, 6)
