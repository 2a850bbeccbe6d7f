// Stands in for Firestore's OnlineStateTracker: its timer and state (1 unknown, 3 offline).
package app.task

interface OnlineStateMonitor {
    var timer: Any?
    val state: Int

    fun logWarning(message: String)

    fun updateState(state: Int)
}
