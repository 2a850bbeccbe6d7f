// Stands in for the Realtime Database's DatabaseError: a status code and reason.
package events

data class ErrorInfo(val status: String, val reason: String?) {
    /** The code of the status: -1 data stale, -25 write cancelled, -999 any other. */
    val code: Int
        get() = when (status.lowercase()) {
            "datastale" -> -1
            "write_canceled" -> -25
            else -> -999
        }

    companion object {
        @JvmStatic
        fun of(status: String, reason: String?) = ErrorInfo(status, reason)
    }
}
