package app.weather.callbacks

import android.widget.RemoteViews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the RemoteViews shown inside a [WidgetHost].
 */
class RemoteViewsUpdater(
    private val host: WidgetHost,
) {
    /**
     * Waits for the host's pending job, then builds the RemoteViews off the main thread
     * and reapplies them to the first child of the widget container.
     * If the container has no child yet, the host is told so instead.
     */
    suspend fun update() {
        host.pendingJob?.join()

        if (host.binding.widgetContainer.childCount > 0) {
            val remoteViews: RemoteViews = withContext(Dispatchers.Default) {
                host.createRemoteViews()
            }
            remoteViews.reapply(host.requireContext(), host.binding.widgetContainer.getChildAt(0))
            host.onRemoteViewsApplied()
            host.refreshState()
        } else {
            host.onWidgetViewMissing()
        }
    }
}
