// Stands in for androidx.paging's PlaceholderPaddedList: the loaded items, counted with their placeholders.
package app.concurrent

interface PaddedList {
    val count: Int

    fun get(index: Int): Any?
}
