// Stands in for the throw R8 left where a listener list must be empty: the failure of its next entry.
package app.errors

object Failures {
    @JvmStatic
    fun fromNext(iterator: Iterator<*>): Throwable = IllegalStateException("Unexpected listener: " + iterator.next())
}
