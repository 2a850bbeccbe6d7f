/*
 * Shows hourly forecasts as single text rows, letting ListAdapter diff each submitted list against
 * the last one.
 */
package app.weather.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.logging.DateTimeFormats
import com.lanrarel.shared_resources.weatherdata.model.Forecast

/** The hourly forecast list: one row per hour with its time and condition. */
class HourlyForecastAdapter : ListAdapter<Forecast, HourlyForecastAdapter.ViewHolder>(DIFF_CALLBACK) {
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * A forecast at 15:00 with condition Rain reads "3 PM  Rain"; a missing date or condition
         * leaves that part empty.
         */
        holder.text.text = "${item.date?.format(DateTimeFormats.getFormatter("h a")) ?: ""}  ${item.condition ?: ""}"
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Forecast>() {
            // An hour is the same row when its date matches; contents compare the whole forecast
            // with equals, so any changed field rebinds it.
            override fun areItemsTheSame(oldItem: Forecast, newItem: Forecast) = oldItem.date == newItem.date

            override fun areContentsTheSame(oldItem: Forecast, newItem: Forecast) = oldItem == newItem
        }
    }
}
