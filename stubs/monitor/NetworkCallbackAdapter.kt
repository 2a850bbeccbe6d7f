// Stands in for Firestore's default-network callback: reports the network coming and going.
package monitor

import android.net.ConnectivityManager
import android.net.Network
import app.core.LocationPermissionLauncher

class NetworkCallbackAdapter(private val monitor: LocationPermissionLauncher, private val kind: Int) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        monitor.notifyReachability(true)
    }

    override fun onLost(network: Network) {
        monitor.notifyReachability(false)
    }
}
