// Stands in for the Realtime Database's retried task.
package app.socket

fun interface SocketTask {
    fun run()
}
