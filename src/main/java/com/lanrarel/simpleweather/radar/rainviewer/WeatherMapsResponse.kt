package com.lanrarel.simpleweather.radar.rainviewer

/** The RainViewer weather-maps answer: the tile host and the past and nowcast radar frames. */
class WeatherMapsResponse {
    var host: String? = null
    var radar: Radar? = null

    class Radar {
        var past: List<Item?>? = null
        var nowcast: List<Item?>? = null
    }

    class Item {
        var time: Long = 0
        var path: String? = null
    }
}
