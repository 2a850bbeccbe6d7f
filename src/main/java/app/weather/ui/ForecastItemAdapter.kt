/*
 * Lists a card grid's entries as plain text views, reusing a recycled view when it is already a
 * TextView.
 */
package app.weather.ui

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** The entries of a card's grid, each shown as its text. */
class ForecastItemAdapter(val type: PanelType) : BaseAdapter() {
    private var items: List<Any?> = emptyList()

    fun setItems(values: Collection<Any?>) {
        // Copies the values, so later changes to the caller's collection don't show until setItems
        // runs again.
        items = values.toList()
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        ((convertView as? TextView) ?: TextView(parent.context)).apply { text = items[position]?.toString() }
}
