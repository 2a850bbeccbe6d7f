// Stands in for Firestore's stream health check task.
package app.task

class StreamTask(val stream: BaseStream, val kind: Int) : Runnable {
    override fun run() {
        stream.healthCheck = null
    }
}
