// Stand-in for Timber's Tree (com.jakewharton.timber, an AAR): a destination for log lines that
// says which priorities it takes.
package logtree

abstract class LogTree {
    open fun isLoggable(priority: Int): Boolean = true

    abstract fun log(priority: Int, tag: String?, message: String, throwable: Throwable?)
}
