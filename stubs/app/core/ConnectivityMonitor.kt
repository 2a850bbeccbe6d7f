// Stands in for Firestore's AndroidConnectivityMonitor: told by its network callback when the network comes and goes.
package app.core

interface ConnectivityMonitor {
    fun notifyConnectivity(connected: Boolean)
}
