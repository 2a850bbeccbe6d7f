package app.weather.panel

/** The state of one weather panel; [panel] is what the panel shows, null until it has something. */
open class WeatherCardState(var panel: Any? = null)
