package app.concurrent2

import android.util.Log

/** The background-work logger: one shared instance with the lowest level it writes. */
class Logger(val loggingLevel: Int) {
    fun debug(tag: String, message: String) {
        if (loggingLevel <= Log.DEBUG) Log.d(tag, message)
    }

    companion object {
        private var instance: Logger? = null

        @JvmStatic
        @Synchronized
        fun get(): Logger = instance ?: Logger(Log.INFO).also { instance = it }
    }
}
