package app.weather.ui

import app.weather.panel.WeatherCardState
import controls.LocationPanelItem

/** The favourite locations of the locations screen, with the positions changed since they were last shown. */
class FavoritesAdapter(val items: MutableList<LocationPanelItem>) {
    val changedPositions: MutableList<Int> = ArrayList()

    fun getPosition(item: LocationPanelItem): Int = items.indexOf(item)

    fun indexOfPanel(panel: WeatherCardState): Int = items.indexOf(panel)

    fun getItemViewType(position: Int): Int = if (position in items.indices) 0 else 1

    fun getDataCount(): Int = items.size

    fun notifyItemChanged(position: Int) {
        changedPositions.add(position)
    }
}
