package providers

/** A weather data provider, as far as the app's mapping uses it: its icons. */
interface WeatherProvider {
    /** The app's icon for one of the provider's weather codes. */
    fun getWeatherIcon(icon: String): String
}
