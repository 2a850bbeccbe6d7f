// Stands in for Firestore's ConnectivityMonitor.NetworkStatus.
package app.task

enum class Reachability { UNREACHABLE, REACHABLE }
