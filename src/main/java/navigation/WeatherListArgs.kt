package navigation

/** The arguments of the action to the weather list screen. */
typealias WeatherListArgs = app.generated.ActionGlobalWeatherListFragment2
