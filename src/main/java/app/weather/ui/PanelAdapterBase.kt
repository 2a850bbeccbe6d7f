/*
 * Base for panel adapters whose subclasses map between positions and WeatherCardState. A bind
 * carrying payload 0 does not rebind the row; instead it posts a panel update launch on the row's
 * PanelContainer scope. Any other bind goes to the two-argument onBindViewHolder.
 */
package app.weather.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewBindingHolder
import app.weather.panel.PanelContainer
import app.weather.panel.PanelRefreshCoroutine
import app.weather.panel.PanelUpdateCoroutine
import app.weather.panel.WeatherCardState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class PanelAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var binding: ViewBindingHolder? = null

    abstract fun getPanelAt(position: Int): WeatherCardState
    abstract fun indexOfPanel(panel: WeatherCardState): Int

    companion object {
        @JvmStatic
        fun launchPanelUpdate(container: PanelContainer, panel: WeatherCardState?, start: Boolean) {
            // A state that holds a panel gets PanelUpdateCoroutine on the scope's own context.
            // Otherwise PanelRefreshCoroutine starts on Dispatchers.Main.immediate, which runs at
            // once when already on the main thread.
            if (panel?.panel != null) {
                container.scope.launch(block = PanelUpdateCoroutine(panel, container, start))
            } else {
                container.scope.launch(Dispatchers.Main.immediate, block = PanelRefreshCoroutine(container))
            }
        }
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.contains(0)) {
            if (holder.itemView is PanelContainer) {
                // Read before posting, so the later launch uses the state this position had when
                // bound.
                val panel = getPanelAt(position)
                holder.itemView.post {
                    launchPanelUpdate(holder.itemView as PanelContainer, panel, true)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
