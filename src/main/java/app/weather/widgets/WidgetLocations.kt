package app.weather.widgets

import android.content.Context
import android.location.Location
import app.location.FetchTimedLocationAction
import app.weather.placeOf
import appcore.AppContext
import com.lanrarel.shared_resources.weatherdata.model.Weather
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.degrees
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import location.LocationHelper

/** The locations a widget shows ("lat,lon", or [CURRENT] for the device's location), kept per widget id. */
object WidgetLocations {
    const val CURRENT = "current"

    private fun key(widgetId: Int) = "widget_locations_$widgetId"

    fun saved(widgetId: Int): Set<String> = AppContext.getInstance().getPreferences().getStringSet(key(widgetId), null).orEmpty()

    fun save(widgetId: Int, values: Set<String>) {
        AppContext.getInstance().getPreferences().edit().putStringSet(key(widgetId), values).apply()
    }

    /**
     * A location's row as the main screen loads it: its place's name (its coordinates without one; the device's location unnamed while unknown) and its weather's
     * condition and temperature, null while none is loaded.
     */
    suspend fun load(context: Context, value: String): Pair<String, String?> = withContext(Dispatchers.IO) {
        coroutineScope {
            val location = if (value == CURRENT) FetchTimedLocationAction(LocationHelper(context))(this)
            else value.split(',').let { Location(value).apply { latitude = it[0].toDouble(); longitude = it[1].toDouble() } }
            if (location == null) return@coroutineScope context.getString(R.string.widget_location_current) to null
            val repository = app.weather.repo.LocationProvider().apply { refresh() }
            val query = "${location.latitude},${location.longitude}"
            val place = placeOf(this, location, repository.getKey())
            val now = runCatching { repository.loadByQuery(query) as Weather? }.getOrNull()?.condition
            (place?.name ?: query) to now?.let { listOfNotNull(it.weather, degrees(it.tempF, it.tempC)).joinToString(", ") }
        }
    }
}
