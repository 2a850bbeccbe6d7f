package com.lanrarel.simpleweather.main

import androidx.lifecycle.ViewModel
import com.lanrarel.shared_resources.weatherdata.model.Forecast

/** The charts screen's view model: the days and hours of the loaded weather that its charts show. */
class WeatherChartsViewModel : ViewModel() {
    var forecasts: List<Forecast> = emptyList()
    var hourlyForecasts: List<Forecast> = emptyList()
}
