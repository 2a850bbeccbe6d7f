// Stands in for grpc-android's channel that a network change wakes (enterIdle).
package app.network

fun interface ConnectivityListener {
    fun onConnectivityChanged()
}
