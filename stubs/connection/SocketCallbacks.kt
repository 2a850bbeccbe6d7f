// Stands in for the Realtime Database's RequestResultCallback: told a request's status.
package connection

interface SocketCallbacks {
    fun recordEvent(status: String?, reason: String?)
}
