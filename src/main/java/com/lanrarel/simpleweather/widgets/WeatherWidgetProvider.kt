package com.lanrarel.simpleweather.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.weather.widgets.RemoteViewsFactory
import app.weather.widgets.WidgetLocations
import app.widget.refreshWidgetList
import com.lanrarel.simpleweather.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The locations widget: each update opens the widget's setup screen on a click (refreshWidgetList), then shows the
 * locations saved for it, each with its loaded weather (the placeholder while none is loaded).
 */
class WeatherWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val result = goAsync()
        CoroutineScope(Dispatchers.Default).launch {
            try {
                refreshWidgetList(context, appWidgetIds.toList())
                for (id in appWidgetIds) {
                    val rows = WidgetLocations.saved(id).map { WidgetLocations.load(context, it) }
                    if (rows.isEmpty()) continue
                    // The same layout as the click's, so the host reapplies these labels onto the widget's view.
                    appWidgetManager.updateAppWidget(id, RemoteViewsFactory(context, 0).build(id, rows.map { it.first },
                        rows.map { it.second ?: context.getString(R.string.placeholder_text) }, appWidgetManager.getAppWidgetOptions(id)))
                }
            } finally {
                result.finish()
            }
        }
    }
}
