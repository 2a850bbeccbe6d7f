package app.controls

/** The view of a location's weather panel, as app.weather.panel names it. */
typealias LocationPanel = app.weather.panel.PanelContainer
