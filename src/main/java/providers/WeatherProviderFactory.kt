package providers

/** Gives the weather provider registered under a key. */
class WeatherProviderFactory {
    companion object {
        @JvmStatic
        fun getWeatherProvider(key: String): WeatherProvider = when (key) {
            "wunlocked" -> WeatherUnlockedProvider()
            else -> throw IllegalArgumentException("Unknown weather provider: $key")
        }
    }
}
