package app.weather.ui

import androidx.recyclerview.widget.DiffUtil
import app.weather.model.ForecastItem

/** Forecast cards are the same card when their titles match (kind 3, the forecast list). */
class ForecastDiffCallback(private val kind: Int) : DiffUtil.ItemCallback<ForecastItem>() {
    override fun areItemsTheSame(oldItem: ForecastItem, newItem: ForecastItem) = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: ForecastItem, newItem: ForecastItem) =
        oldItem.title == newItem.title && oldItem.summary == newItem.summary && oldItem.details == newItem.details &&
            oldItem.forecast == newItem.forecast
}
