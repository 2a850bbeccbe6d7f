package app.weather.location

/** The current conditions a provider fetches for a place; location providers fetch none. */
class Hourly
