// Stands in for the Realtime Database's LogWrapper: warnings to the platform log.
package logs

import android.util.Log

class LogWrapper(private val component: String) {
    fun warn(message: String) {
        Log.w("RepoOperation", "$component - $message")
    }
}
