// Stands in for Firestore's AsyncQueue.DelayedTask: its queue, future and task.
package app.core

interface ScheduledTask {
    val queue: Queue
    val future: Any?
    val task: Runnable

    fun markDone()

    fun interface Queue {
        fun verifyIsCurrentThread()
    }
}
