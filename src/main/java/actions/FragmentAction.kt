package actions

/** A click that acts on a fragment (kind 15 asks the settings screen's location permission again). */
typealias FragmentAction = app.weather.callbacks.ClickDispatcher
