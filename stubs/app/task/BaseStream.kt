// Stands in for Firestore's AbstractStream: its state, listener, health check and worker queue,
// and the handling of a close from the server.
package app.task

import app.scheduling.TimerKind

interface BaseStream {
    var state: StreamState
    val listener: Listener
    var healthCheck: Any?
    val workerQueue: WorkerQueue

    fun isStarted(): Boolean = state == StreamState.Starting || state == StreamState.Backoff || state == StreamState.Open

    /** Ends the stream in [finalState] after the server closed it with [status]. */
    fun handleClose(finalState: StreamState, status: app.rpc.CallStatus) {
        state = finalState
    }

    fun interface Listener {
        fun onOpen()
    }

    fun interface WorkerQueue {
        fun enqueueAfterDelay(timer: TimerKind, delayMs: Long, task: Runnable): Any?
    }

    companion object {
        const val HEALTH_CHECK_TIMEOUT_MS = 10_000L
    }
}
