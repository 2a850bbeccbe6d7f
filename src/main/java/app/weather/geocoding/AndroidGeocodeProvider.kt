package app.weather.geocoding

import android.content.Context
import android.location.Geocoder
import app.weather.location.LocationProvider
import java.util.Locale

/** The location provider on the platform's geocoder: one geocoder for each language asked for. */
class AndroidGeocodeProvider(val context: Context) : LocationProvider(0) {
    private val geocoders = HashMap<Locale, Geocoder>()

    fun geocoder(locale: Locale = Locale.getDefault()): Geocoder = geocoders.getOrPut(locale) { Geocoder(context, locale) }
}
