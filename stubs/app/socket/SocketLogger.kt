// Stands in for the Realtime Database's LogWrapper as the websocket connection logs.
package app.socket

fun interface SocketLogger {
    fun logDebug(message: String, error: Throwable?)
}
