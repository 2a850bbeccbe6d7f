/*
 * A single network callback whose `kind` picks both the target's type and the reaction. Kind 0
 * tells a `ConnectivityMonitor` whether a network is available. Kind 1 posts a
 * `ConnectivityUpdate` to the main thread. Kind 2 recomputes a `NetworkTracker` state. Kind 3
 * pings a `NetworkMonitor` listener. Any callback that a kind does not handle falls through to the
 * platform default. The target is cast at each call, so a mismatched kind/target pair fails with a
 * `ClassCastException` only when that callback fires.
 */
package app.task

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import app.connectivity.ConnectivityUpdate
import app.core.ConnectivityMonitor
import app.network.NetworkMonitor
import app.states.NetworkState
import app.threads.MainThread
import app.trackers.NetworkStates
import app.trackers.NetworkTracker
import app.worklog.WorkLogger

class NetworkChangeCallback(private val target: Any?, private val kind : Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Kind 2 does not react here, so availability reaches a tracker only through later
        // capability or loss callbacks.
        when (kind) {
            0 -> {
                (target as ConnectivityMonitor).notifyConnectivity(true)
            }
            1 -> {
                // The update carries this callback, the true flag and 0. It is posted rather than
                // run, so it executes on the main thread after the current message.
                MainThread.handler().post(
                    ConnectivityUpdate(this, true, 0)
                )
            }
            3 -> {
                (target as NetworkMonitor).connectivityListener.onConnectivityChanged()
            }
            else -> super.onAvailable(network)
        }
    }

    /**
     * Only kind 3 reacts here, and only when the block is lifted. A newly blocked network produces
     * no notification.
     */
    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (kind) {
            3 -> {
                if (!blocked) (target as NetworkMonitor).connectivityListener.onConnectivityChanged()
            }
            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (kind) {
            // On API 28 and above, the state comes straight from the capabilities, while older
            // versions query the active network through the tracker's `ConnectivityManager`.
            2 -> {
                WorkLogger.get().debug(NetworkStates.TAG, "Network capabilities changed: $capabilities")
                val tracker = target as NetworkTracker
                val state = if (Build.VERSION.SDK_INT >= 28) {
                    // The third field is the negation of `NOT_METERED`, so it is true for a
                    // metered network. For example, a validated metered Wi-Fi gives (true, true,
                    // true, roaming flag).
                    NetworkState(
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                    )
                } else {
                    NetworkStates.activeNetworkState(tracker.connectivityManager)
                }
                tracker.setState(state)
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }
    /**
     * Kind 3 does not react to loss, so its listener is notified only on availability or
     * unblocking.
     */
    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                (target as ConnectivityMonitor).notifyConnectivity(false)
            }
            1 -> {
                MainThread.handler().post(ConnectivityUpdate(this, false, 0))
            }
            // Loss is not turned into a fixed disconnected state. The active network is re-read,
            // so another network that is still up keeps the tracker connected.
            2 -> {
                WorkLogger.get().debug(NetworkStates.TAG, "Network connection lost")
                (target as NetworkTracker).let {
                    it.setState(NetworkStates.activeNetworkState(it.connectivityManager))
                }
            }
            else -> super.onLost(network)
        }
    }
}
