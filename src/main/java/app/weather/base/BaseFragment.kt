package app.weather.base

/** The base of the app's fragments, as the click dispatcher names it. */
typealias BaseFragment = app.ui.BaseFragment
