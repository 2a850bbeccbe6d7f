/*
 * Serves either day rows or current-weather rows from one list adapter, chosen by the viewType
 * given to the constructor rather than the one RecyclerView passes to onCreateViewHolder. Items
 * are held as Any and cast on bind, so a list holding the wrong item class for the chosen mode
 * throws ClassCastException. Each bind sets the row's data through its binding and attaches a
 * fresh ItemClickListener carrying the current item.
 */
package app.weather.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppItemLayoutBinding
import app.ui.card.DayItemBinding
import app.ui.ViewBindingHolder
import app.weather.current.CurrentWeatherItem
import app.weather.current.CurrentWeatherViewHolder
import app.weather.daily.DayItem

class MultiTypeAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>,
    val viewType: Int
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    var binding: ViewBindingHolder? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A value of 0 selects day rows; every other value selects current-weather rows.
        when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                return DayViewHolder(
                    this,
                    DayItemBinding.inflate(inflater, null, false).apply {
                        this.root.layoutParams =
                            RecyclerView.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    })
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                // Here the parent is passed without attaching, so the root keeps the layout params
                // from its XML.
                return CurrentWeatherViewHolder(
                    this,
                    AppItemLayoutBinding.inflate(inflater, parent, false).root
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = holder as DayViewHolder
                val item = getItem(position) as DayItem
                // A new listener per bind ties the click to the item now at this position, not to
                // one shown before recycling.
                holder.binding.root.setOnClickListener(
                    ItemClickListener(
                        2,
                        holder.adapter,
                        item
                    )
                )
                holder.binding.setItem(item)
                holder.binding.executePendingBindings()
            }

            else -> {
                val holder = holder as CurrentWeatherViewHolder
                val item = getItem(position) as CurrentWeatherItem
                holder.binding.setItem(item)
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        11,
                        holder.adapter,
                        item
                    )
                )
            }
        }
    }
}
