// Stands in for a library callback told that an operation completed.
package signals

interface CompletionListener {
    fun onComplete()
}
