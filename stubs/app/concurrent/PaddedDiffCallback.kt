// Stands in for androidx.paging's diff callback over two PlaceholderPaddedLists: items are the same when equal.
package app.concurrent

import androidx.recyclerview.widget.DiffUtil

class PaddedDiffCallback(
    private val oldList: PaddedList,
    private val newList: PaddedList,
    private val oldSize: Int,
    private val newSize: Int,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldSize

    override fun getNewListSize(): Int = newSize

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.get(oldItemPosition) == newList.get(newItemPosition)
}
