// Stands in for WorkManager's NetworkStateTracker helpers: its log tag and the state of the active network.
package app.trackers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.states.NetworkState

object NetworkStates {
    const val TAG = "NetworkStateTracker"

    @Suppress("DEPRECATION")
    @JvmStatic
    fun activeNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        val info = connectivityManager.activeNetworkInfo
        // No API-level check and no SecurityException catch, unlike WorkManager, which gives
        // false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return NetworkState(
            info != null && info.isConnected,
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
            connectivityManager.isActiveNetworkMetered,
            info != null && !info.isRoaming
        )
    }
}
