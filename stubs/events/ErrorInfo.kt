// Stands in for the Realtime Database's DatabaseError: a status code and reason.
package events

data class ErrorInfo(val status: String, val reason: String?) {
    companion object {
        @JvmStatic
        fun of(status: String, reason: String?) = ErrorInfo(status, reason)
    }
}
