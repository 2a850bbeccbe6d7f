package app.weather.ui

import android.view.View
import app.dispatch.TaskRunnable

/**
 * A row click: kinds 2 (day row) and 11 (app row) hand the row's item to the adapter's screen; kind 3, a forecast
 * card opened or closed, has its adapter redraw the card with the "animation" payload.
 */
class ItemClickListener(private val kind: Int, private val adapter: Any, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2, 11 -> (adapter as MultiTypeAdapter).binding?.onItemClick(item)
            3 -> (adapter as ForecastViewHolder).itemView.post(TaskRunnable(21, item, adapter))
        }
    }
}
