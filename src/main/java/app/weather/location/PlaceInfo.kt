package app.weather.location

/** A place a location provider found. */
data class PlaceInfo(val name: String, val region: String?, val country: String?, val latitude: Double, val longitude: Double)
