package weatherdata

/** Loads weather through the weather provider chosen for it; none until one is chosen. */
class WeatherDataLoader(var weatherProvider: WeatherSource? = null)
