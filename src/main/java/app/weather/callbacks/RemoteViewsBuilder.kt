package app.weather.callbacks

import android.widget.RemoteViews
import app.weather.widgets.RemoteViewsFactory
import java.util.Collections

class RemoteViewsBuilder(
    val pref: LocationPrefFragment,
) {
    suspend fun build(): RemoteViews {
        val appContext = pref.requireContext()
        val widgetId = pref.widgetId
        val primaryValues = pref.locationPref.values
        val primaryLabels = Collections.nCopies(primaryValues?.size ?: 0, pref.primaryLabel)
        val secondaryValues = pref.locationPref.values
        val secondaryLabels = Collections.nCopies(secondaryValues?.size ?: 0, pref.secondaryLabel)
        val options = pref.options
        return RemoteViewsFactory(appContext, 0).build(widgetId, primaryLabels, secondaryLabels, options)
    }

}
