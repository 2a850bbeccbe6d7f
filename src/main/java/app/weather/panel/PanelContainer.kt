package app.weather.panel

import kotlinx.coroutines.CoroutineScope

/** A view holding a weather panel, with the scope its updates run in. */
interface PanelContainer {
    val scope: CoroutineScope

    /** Shows [state]'s panel; [start] begins its animations. */
    fun showPanel(state: WeatherCardState, start: Boolean)

    /** Reloads the panel when there is no panel state to show. */
    fun refreshPanel()
}
