// Stands in for Firestore's RemoteStore as its network callback reads it: the online state, whether the
// network is enabled, and the stream restart.
package app.task

interface NetworkAwareStore {
    val networkState: OnlineStateMonitor
    val enabled: Boolean

    fun restartStreams()
}
