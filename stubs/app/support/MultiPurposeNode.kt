// Stands in for Guava's ToStringHelper.ValueHolder and the Realtime Database's LogWrapper: a chained value, and
// debug logging.
package app.support

import android.util.Log

class MultiPurposeNode(val separator: Char, val level: Int) {
    var next: MultiPurposeNode? = null
    var value: Any? = null

    fun isDebugEnabled(): Boolean = Log.isLoggable("RepoOperation", Log.DEBUG)

    fun debug(message: String, error: Throwable?) {
        Log.d("RepoOperation", message, error)
    }
}
