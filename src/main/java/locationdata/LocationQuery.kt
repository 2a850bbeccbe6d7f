package locationdata

/** A place to fetch weather for: its display name, coordinates and the provider that found it. */
class LocationQuery {
    var name: String? = null
    var region: String? = null
    var country: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var tzLong: String? = null
    var source: String? = null
    var query: String? = null
    var weatherSource: String? = null

    fun updateWeatherSource(source: String?) {
        weatherSource = source
    }
}
