package app.weather.ui

import androidx.recyclerview.widget.RecyclerView
import app.controls.ExpandablePanelView

/** A forecast card in its adapter. */
class ForecastViewHolder(val adapter: ForecastPagingAdapter, val card: ExpandablePanelView) : RecyclerView.ViewHolder(card)
