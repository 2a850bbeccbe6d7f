// Stands in for Firestore's Logger: debug messages to the platform log.
package logutil

import android.util.Log

object Logger {
    @JvmStatic
    fun log(level: Int, tag: String, message: String) {
        Log.println(if (level <= 1) Log.DEBUG else Log.WARN, "Firestore", "$tag: $message")
    }
}
