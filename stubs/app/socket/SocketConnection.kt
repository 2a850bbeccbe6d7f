// Stands in for the Realtime Database's WebsocketConnection: frames in, keep-alive, close.
package app.socket

class SocketConnection(val logger: SocketLogger) {
    var closed = false
    var frameReader: StringBuilder? = null
    private var expected = 0

    /**
     * Empty here, whereas the real connection reschedules its keep-alive ping.
     */
    fun resetKeepAlive() {
    }

    fun expectFrames(count: Int) {
        expected = count
        frameReader = StringBuilder()
    }

    fun appendFrame(frame: String) {
        val reader = frameReader ?: return
        reader.append(frame)
        if (--expected == 0) {
            frameReader = null
        }
    }

    companion object {
        @JvmStatic
        fun closeAndNotify(connection: SocketConnection) {
            connection.closed = true
        }
    }
}
