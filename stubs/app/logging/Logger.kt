// Stands in for WorkManager's Logger: debug lines to logcat.
package app.logging

import android.util.Log

class Logger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}
