// Stands in for WorkManager's tracker-backed constraint controllers (battery, storage, network kinds by number):
// a spec has the constraint when its constraints name this controller's kind.
package constraints

import flow.FlowSource
import model.WorkItemSpec
import trackers.ConstraintTracker

open class TrackedConstraintController(@JvmField val tracker: ConstraintTracker, @JvmField val kind: Int) :
    ConstraintController() {
    constructor(tracker: trackers.BaseTracker) : this(tracker, 1)

    override fun hasConstraint(spec: WorkItemSpec): Boolean = (spec.constraints as? Collection<*>)?.contains(kind) == true

    override fun isMet(): Boolean = tracker.state.value

    override fun track(constraints: Any?): FlowSource = tracker.state
}
