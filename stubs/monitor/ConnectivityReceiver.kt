// Stands in for Firestore's connectivity broadcast receiver: reports the network status on each change.
package monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.LocationPermissionLauncher

class ConnectivityReceiver(private val monitor: LocationPermissionLauncher, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        monitor.notifyReachability(monitor.isNetworkConnected())
    }
}
