/*
 * Shows PackageItem values as text rows through ListAdapter, which compares each submitted list
 * with the given callback, such as DIFF_CALLBACK, and rebinds only the rows that changed.
 */
package premium

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The packages of an offering; a click on one hands it to [onClick]. */
class OfferingsAdapter(diffCallback: DiffUtil.ItemCallback<PackageItem>) :
    ListAdapter<PackageItem, OfferingsAdapter.ViewHolder>(diffCallback) {
    /**
     * Read when the row is clicked, not when it is bound, so a listener set after binding still
     * applies; while it is null, clicks do nothing.
     */
    var onClick: ((PackageItem) -> Unit)? = null

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * For example, title "Annual" and price "9.99" show as "Annual  9.99", with two spaces
         * between them.
         */
        holder.text.text = "${item.title}  ${item.price}"
        /**
         * Owned packages get the activated state, which the row's styling can draw differently.
         */
        holder.text.isActivated = item.owned
        holder.text.setOnClickListener { onClick?.invoke(item) }
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PackageItem>() {
            // Rows count as the same item when their package identifiers match, so two items with
            // null packages also match each other.
            override fun areItemsTheSame(oldItem: PackageItem, newItem: PackageItem) =
                oldItem.availablePackage?.identifier == newItem.availablePackage?.identifier

            // Data-class equality compares all four fields, so a change in title, price or owned
            // rebinds the row.
            override fun areContentsTheSame(oldItem: PackageItem, newItem: PackageItem) = oldItem == newItem
        }
    }
}
