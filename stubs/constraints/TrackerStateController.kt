// Stands in for WorkManager's NetworkNotRoamingController-like controller on the shared network tracker.
package constraints

import trackers.ConstraintTracker

class TrackerStateController(tracker: ConstraintTracker) : TrackedConstraintController(tracker, 5)
