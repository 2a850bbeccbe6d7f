// Stands in for WorkManager's ConstraintController: whether a work spec has its constraint, whether that constraint is
// unmet now, and a flow of the constraint's state.
package constraints

import flow.FlowSource
import kotlinx.coroutines.flow.flowOf
import model.WorkItemSpec

abstract class ConstraintController {
    abstract fun hasConstraint(spec: WorkItemSpec): Boolean

    open fun isMet(): Boolean = true

    fun isConstrained(spec: WorkItemSpec): Boolean = hasConstraint(spec) && !isMet()

    open fun track(constraints: Any?): FlowSource = flowOf(isMet())
}
