// Stands in for Glide's posted connectivity change: carries the callback and the new state to the main thread.
package app.connectivity

import app.task.NetworkChangeCallback

class ConnectivityUpdate(val callback: NetworkChangeCallback, val connected: Boolean, val kind: Int) : Runnable {
    override fun run() {
    }
}
