package app.concurrent2

import android.util.Log

/** The background-work logger: one shared instance with the lowest level it writes. */
class Logger(val loggingLevel: Int) {
    companion object {
        private var instance: Logger? = null

        @JvmStatic
        @Synchronized
        fun get(): Logger = instance ?: Logger(Log.INFO).also { instance = it }
    }
}
