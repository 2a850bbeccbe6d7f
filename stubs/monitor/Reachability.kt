// Stands in for Firestore's ConnectivityMonitor.NetworkStatus.
package monitor

enum class Reachability {
    REACHABLE,
    UNREACHABLE
}
