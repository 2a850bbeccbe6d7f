// Stands in for the Realtime Database's LogWrapper: debug lines under its component name.
package support

import android.util.Log

class OperationLogger(private val component: String) {
    fun debug(message: String, e: Throwable?) {
        Log.d(component, message, e)
    }
}
