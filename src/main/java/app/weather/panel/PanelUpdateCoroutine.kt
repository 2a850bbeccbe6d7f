/*
 * A suspendable task holding a panel state, its container and the start flag, and handing all
 * three to showPanel when run.
 */
package app.weather.panel

import kotlinx.coroutines.CoroutineScope

/** Shows [panel] in [container]. */
class PanelUpdateCoroutine(
    private val panel: WeatherCardState,
    private val container: PanelContainer,
    private val start: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.showPanel(panel, start)
    }
}
