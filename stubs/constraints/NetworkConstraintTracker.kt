// Stands in for WorkManager's network constraint tracker: the ConnectivityManager it registers callbacks on.
package constraints

import android.net.ConnectivityManager

class NetworkConstraintTracker(val connectivityManager: ConnectivityManager)
