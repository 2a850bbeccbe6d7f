// Stands in for gRPC's AndroidChannel connectivity monitor: the context and its connectivity manager.
package app.network

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityMonitor(val context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
