// Stands in for Glide's main-thread handler helper: one Handler on the main looper.
package app.threads

import android.os.Handler
import android.os.Looper

object MainThread {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun handler(): Handler = mainHandler
}
