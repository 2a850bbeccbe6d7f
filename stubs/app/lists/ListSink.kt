// Stands in for a library's listener of keyed lists.
package app.lists

fun interface ListSink {
    fun onItems(key: String, items: List<*>)
}
