// Stands in for WorkManager's Logger (get().debug) and Firestore's Logger (static log): lines to logcat.
package app.logging

import android.util.Log

class Logger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = Logger()

        /** Firestore's static log: level 1 debug, 2 warning; [format] takes [args] as String.format does. */
        @JvmStatic
        fun log(level: Int, tag: String, format: String, vararg args: Any?) {
            val message = String.format(format, *args)
            if (level >= 2) Log.w(tag, message) else Log.d(tag, message)
        }

        @JvmStatic
        fun get(): Logger = instance
    }
}
