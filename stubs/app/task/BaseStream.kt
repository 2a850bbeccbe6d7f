// Stands in for Firestore's AbstractStream: its state, listener, health check and worker queue.
package app.task

import app.scheduling.TimerKind

interface BaseStream {
    var state: StreamState
    val listener: Listener
    var healthCheck: Any?
    val workerQueue: WorkerQueue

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
