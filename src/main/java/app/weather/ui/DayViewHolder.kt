package app.weather.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.card.DayItemBinding

/** A day row of a MultiTypeAdapter. */
class DayViewHolder(val adapter: MultiTypeAdapter, val binding: DayItemBinding) : RecyclerView.ViewHolder(binding.root)
