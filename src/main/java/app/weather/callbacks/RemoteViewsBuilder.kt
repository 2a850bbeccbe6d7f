/*
 * Builds a widget's RemoteViews from a LocationPrefFragment: each stored location value is loaded
 * into a pair, split into primary and secondary labels, and passed with the widget id and options
 * to RemoteViewsFactory.
 */
package app.weather.callbacks

import android.widget.RemoteViews
import app.weather.widgets.RemoteViewsFactory
import app.weather.widgets.WidgetLocations

class RemoteViewsBuilder(
    val pref: LocationPrefFragment,
) {
    suspend fun build(): RemoteViews {
        val appContext = pref.requireContext()
        val widgetId = pref.widgetId
        val primaryValues = pref.locationPref.values.orEmpty().map { WidgetLocations.load(appContext, it) }
        val primaryLabels = primaryValues.map { it.first }
        val secondaryValues = primaryValues.map { it.second }
        // A null second element falls back to the fragment's secondaryLabel, so both label lists
        // have one entry per stored value.
        val secondaryLabels = secondaryValues.map { it ?: pref.secondaryLabel }
        val options = pref.options
        return RemoteViewsFactory(appContext, 0).build(widgetId, primaryLabels, secondaryLabels, options)
    }

}
