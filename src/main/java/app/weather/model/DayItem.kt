package app.weather.model

/** A place by its coordinates, whose name a location provider fills in. */
data class DayItem(val latitude: Double, val longitude: Double, val name: String? = null)
