package app.weather.panel

/** The state of one weather panel; [panel] is what the panel shows, null until it has something. */
class WeatherCardState(var panel: Any? = null)
