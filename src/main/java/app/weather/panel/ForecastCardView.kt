package app.weather.panel

/** The forecast card, as the forecast adapter names it. */
typealias ForecastCardView = app.controls.ExpandablePanelView
