// Stands in for a library callback that is handed item indexes one by one.
package items

fun interface ItemSink {
    fun appendItem(source: ItemSource?, index: Int)
}
