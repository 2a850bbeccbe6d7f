/*
 * Holds an hourly forecast in mutable classes: an update stamp and a list of Period entries, with
 * every field nullable and null until set.
 */
package com.lanrarel.weather_api.nws.points

/** The National Weather Service hourly forecast of a grid point. */
class HourlyPointsResponse {
    var updated: String? = null
    var periods: List<Period>? = null

    class Period {
        var startTime: String? = null
        var name: String? = null
        var isDaytime: Boolean? = null
        var probabilityOfPrecipitation: Quantity? = null
        var icon: String? = null
        var relativeHumidity: Quantity? = null
        var temperature: Int? = null
        var shortForecast: String? = null
        var windDirection: String? = null
        var windSpeed: String? = null
    }

    /**
     * Shared by probabilityOfPrecipitation and relativeHumidity, each holding a single Int value.
     */
    class Quantity {
        var value: Int? = null
    }
}
