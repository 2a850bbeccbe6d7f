package android.support.v4.media.session

import android.util.Log

/** The app's logger under the short name the files use. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
