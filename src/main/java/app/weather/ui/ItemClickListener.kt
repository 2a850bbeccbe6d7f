package app.weather.ui

import android.view.View

/** A row click: kinds 2 (day row) and 11 (app row) hand the row's item to the adapter's screen. */
class ItemClickListener(private val kind: Int, private val adapter: Any, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2, 11 -> (adapter as MultiTypeAdapter).binding?.onItemClick(item)
        }
    }
}
