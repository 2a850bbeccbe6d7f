package main

import J9.Z_2
import J9.o0_2

/** State of the main weather screen: its ui state, the weather shown and its details, each as a state flow. */
class WeatherNowViewModel {
    @JvmField
    val uiStateData = o0_2(WeatherNowState())
    @JvmField
    val weatherData = o0_2(null)
    @JvmField
    val detailsData = o0_2(null)

    @JvmField
    val uiState = Z_2(uiStateData)
    @JvmField
    val weather = Z_2(weatherData)
    @JvmField
    val details = Z_2(detailsData)
}
