/*
 * A suspendable task that, when run in a scope, only asks its container to reload its panel.
 */
package app.weather.panel

import kotlinx.coroutines.CoroutineScope

/** Reloads [container]'s panel. */
class PanelRefreshCoroutine(private val container: PanelContainer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.refreshPanel()
    }
}
