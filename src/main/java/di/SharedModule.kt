/*
 * Keeps one lazily created, process-wide instance that builds its WeatherProviderFactory with it,
 * so every getWeatherProviderFactory call returns the same factory.
 */
package di

import providers.WeatherProviderFactory

/** The app-wide objects shared by its parts. */
class SharedModule private constructor() {
    private val weatherProviderFactory = WeatherProviderFactory()

    fun getWeatherProviderFactory(): WeatherProviderFactory = weatherProviderFactory

    companion object {
        private val shared by lazy { SharedModule() }

        @JvmStatic
        fun getInstance(): SharedModule = shared
    }
}
