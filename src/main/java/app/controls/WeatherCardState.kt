package app.controls

/** The state of a location's weather panel, as app.weather.panel names it. */
typealias WeatherCardState = app.weather.panel.WeatherCardState
