package weather

/** The weather module; its manager is touched before a provider is switched. */
object WeatherModule {
    @JvmStatic
    fun getInstance(): WeatherModule = this

    fun getWeatherManager(): WeatherModule = this
}
