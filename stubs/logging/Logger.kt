// Stands in for Firestore's Logger: a debug line of a formatted message.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(level: Int, tag: String, format: String, vararg args: Any?) {
        Log.println(if (level == 1) Log.DEBUG else Log.WARN, tag, String.format(format, *args))
    }
}
