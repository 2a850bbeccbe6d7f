/*
 * Maps a provider key to a new repository or a new icon provider; "wunlocked" is the only key
 * either lookup accepts.
 */
package providers

import app.weather.repo.WeatherRepository

/** Gives the weather provider, or the weather repository, registered under a key. */
class WeatherProviderFactory {
    /**
     * A null or unknown key throws IllegalArgumentException rather than returning a default.
     */
    fun create(providerType: String?): WeatherRepository = when (providerType) {
        "wunlocked" -> WeatherUnlockedRepository()
        else -> throw IllegalArgumentException("Unknown weather provider: $providerType")
    }

    companion object {
        /**
         * Each call builds a new provider instance.
         */
        @JvmStatic
        fun getWeatherProvider(key: String): WeatherProvider = when (key) {
            "wunlocked" -> WeatherUnlockedProvider()
            else -> throw IllegalArgumentException("Unknown weather provider: $key")
        }
    }
}
