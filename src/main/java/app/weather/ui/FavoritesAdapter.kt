/*
 * Backs the locations list with a header row at position 0 and one panel row per favourite after
 * it, so every adapter position is the item index plus one. View type 1 inflates the header's
 * binding; type 0 builds a LocationPanelView that keeps its item and draws the PanelModel held in
 * the item's state. Binding a panel wires its clicks to the fragment and hands it to
 * launchPanelUpdate, and a panel reloaded through refreshPanel shows a placeholder while the
 * fragment loads its weather.
 */
package app.weather.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.CallbackDispatcher
import app.ui.binding.LayoutLocationHeaderBinding
import app.ui.binding.WeatherDetailBinding
import app.weather.panel.PanelContainer
import app.weather.panel.WeatherCardState
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.LocationsFragment
import controls.LocationPanelItem
import kotlinx.coroutines.CoroutineScope
import model.LocationModel
import panel.PanelModel
import settings.SettingsManager
import viewmodel.WeatherViewModel

/**
 * The favourite locations of the locations screen: a header (layout_location_header, the place the main screen shows)
 * above one location panel (location_panel) per favourite, with its weather. A click on a panel goes to the screen,
 * a long press to the screen's long-press callback (edit mode).
 */
class FavoritesAdapter(val items: MutableList<LocationPanelItem>, val fragment: LocationsFragment) : PanelAdapterBase() {
    /**
     * Adds one to skip the header; with items [A, B], B is at position 2.
     */
    fun getPosition(item: LocationPanelItem): Int = items.indexOf(item) + 1

    override fun getPanelAt(position: Int): WeatherCardState = items[position - 1]

    override fun indexOfPanel(panel: WeatherCardState): Int = items.indexOf(panel) + 1

    /**
     * Position 0 gives -1, outside the indices, so it is the header (type 1); every other position
     * is a panel (type 0).
     */
    override fun getItemViewType(position: Int): Int = if (position - 1 in items.indices) 0 else 1

    fun getDataCount(): Int = items.size

    /**
     * One more than the favourites, for the header.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Panels are views built in code, so their holder carries no header binding; that null is
        // how binding tells the two rows apart.
        if (viewType == 0) return Holder(LocationPanelView(parent.context, fragment.lifecycleScope), null)
        val header = DataBindingUtil.inflate<LayoutLocationHeaderBinding>(LayoutInflater.from(parent.context), R.layout.layout_location_header, parent, false)
        return Holder(header.root, header)
    }

    class Holder(view: View, val header: LayoutLocationHeaderBinding?) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val header = (holder as Holder).header
        if (header != null) {
            // Each bind makes a new view model named after the home location's provider, so a
            // changed home place shows on the next bind.
            header.setModel(WeatherViewModel().apply {
                setLocation(LocationModel().apply { name = SettingsManager.getInstance().getHomeLocation()?.provider })
            })
            return header.executePendingBindings()
        }
        val item = items[position - 1]
        val view = holder.itemView as LocationPanelView
        view.item = item
        view.alpha = if (item.selected) 0.5f else 1f
        view.setOnClickListener { fragment.onItemClick(item) }
        /**
         * Returning true consumes the long press so no click follows it.
         */
        view.setOnLongClickListener { CallbackDispatcher(fragment, 0).onLocationItemClick(it, item); true }
        launchPanelUpdate(view, item, false)
    }

    /** A favourite's panel: shows the weather its state holds; without one it shows the place and loads its weather. */
    inner class LocationPanelView(context: Context, override val scope: CoroutineScope) : FrameLayout(context), PanelContainer {
        val binding: WeatherDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.location_panel, this, true)
        var item: LocationPanelItem? = null

        override fun showPanel(state: WeatherCardState, start: Boolean) {
            binding.panelModel = state.panel as PanelModel
            // invalidateAll marks every binding dirty and executePendingBindings applies them now
            // rather than on the next frame.
            binding.invalidateAll()
            binding.executePendingBindings()
        }

        override fun refreshPanel() {
            val item = item ?: return
            // A placeholder model with only the place's name is shown until the fragment's load
            // fills in the weather.
            item.panel = PanelModel().apply { header = item.place?.name }
            showPanel(item, false)
            fragment.loadPanel(item)
        }
    }
}
