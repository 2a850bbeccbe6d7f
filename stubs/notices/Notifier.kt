// Stands in for a library notifier (unidentified): posts a message to the log.
package notices

import android.util.Log

object Notifier {
    @JvmStatic
    fun post(message: String) {
        Log.i("Notifier", message)
    }
}
