package forecast

/** An hourly forecast in the app's own form, built from a provider's response. */
class HourlyForecastResponse {
    var creationDate: String? = null
    var periods: List<HourlyForecastPeriod>? = null
}
