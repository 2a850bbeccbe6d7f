// Stands in for WorkManager's NetworkRequestConstraintController (API 28+): a spec has it when its constraints name
// kind 7; the network is taken as met.
package tracking

import android.net.ConnectivityManager
import constraints.ConstraintController
import model.WorkItemSpec

class NetworkRequestController(@JvmField val connectivityManager: ConnectivityManager) : ConstraintController() {
    override fun hasConstraint(spec: WorkItemSpec): Boolean = (spec.constraints as? Collection<*>)?.contains(7) == true
}
