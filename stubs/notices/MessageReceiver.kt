// Stands in for a library's message receiver (unidentified): told a message to report.
package notices

interface MessageReceiver {
    fun reportMessage(message: String)
}
