// Stands in for grpc-android's AndroidChannel: a network monitor with the listener its network callback wakes.
package app.network

interface NetworkMonitor {
    val connectivityListener: ConnectivityListener
}
