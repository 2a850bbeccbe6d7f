package weather

import app.weather.WeatherManager

/** The weather module: gives the app's weather manager. */
object WeatherModule {
    @JvmStatic
    fun getInstance(): WeatherModule = this

    fun getWeatherManager(): WeatherManager = WeatherManager.getInstance()
}
