// Stands in for Firestore's ConnectivityMonitor callback: told the network status.
package connectivity

import monitor.Reachability

fun interface ReachabilityListener {
    fun accept(reachability: Reachability)
}
