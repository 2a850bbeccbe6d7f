package weatherdata

import app.weather.location.LocationProvider

/** A weather provider as the loader uses it: the location provider that finds its places, and its weather service. */
class WeatherSource(private val locationProvider: LocationProvider, private val weatherApi: String) {
    fun getLocationProvider(): LocationProvider = locationProvider

    fun getWeatherApi(): String = weatherApi
}
