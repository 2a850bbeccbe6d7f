package app.logging

import android.util.Log

/** The app's log tree: a tag for the next call, then a message formatted with its arguments. */
object Logs {
    @JvmField
    val tree = Tree()

    class Tree {
        private val nextTag = ThreadLocal<String?>()

        fun tag(tag: String): Tree {
            nextTag.set(tag)
            return this
        }

        fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            val tag = nextTag.get() ?: "SimpleWeather"
            nextTag.remove()
            val text = if (args.isEmpty()) message.orEmpty() else String.format(message.orEmpty(), *args)
            Log.println(priority, tag, if (t == null) text else text + "\n" + Log.getStackTraceString(t))
        }
    }
}
