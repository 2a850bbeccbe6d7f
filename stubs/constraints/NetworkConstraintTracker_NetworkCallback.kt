// Stands in for WorkManager's network callback of its network constraint tracker.
package constraints

import android.net.ConnectivityManager

open class NetworkConstraintTracker_NetworkCallback : ConnectivityManager.NetworkCallback()
