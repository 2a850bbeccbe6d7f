// Stands in for Firestore's Logger: formatted debug messages to the platform log.
package app.logging

import android.util.Log

object DebugLog {
    @JvmStatic
    fun log(level: Int, tag: String, format: String, vararg args: Any?) {
        Log.println(if (level <= 1) Log.DEBUG else Log.WARN, "Firestore", tag + ": " + String.format(format, *args))
    }
}
