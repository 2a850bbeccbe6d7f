package app.weather.panels

/** The forecast card, as the click dispatcher names it. */
typealias ExpandablePanelView = app.controls.ExpandablePanelView
