// Stands in for WorkManager's NetworkStateTracker: the connectivity service and the state it holds.
package app.trackers

import android.net.ConnectivityManager
import app.states.NetworkState

interface NetworkTracker {
    val connectivityManager: ConnectivityManager
    fun setState(state: NetworkState)
}
