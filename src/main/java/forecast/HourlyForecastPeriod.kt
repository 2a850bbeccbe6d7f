package forecast

/** One hour of an [HourlyForecastResponse]; each field holds its values as texts. */
class HourlyForecastPeriod {
    var time: List<String?>? = null
    var unixtime: List<String?>? = null
    var periodName: String? = null
    var windChill: List<String?>? = null
    var cloudAmount: List<String?>? = null
    var pop: List<String?>? = null
    var iconLink: List<String?>? = null
    var relativeHumidity: List<String?>? = null
    var temperature: List<String?>? = null
    var weather: List<String?>? = null
    var windDirection: List<String?>? = null
    var windSpeed: List<String?>? = null
    var windGust: List<String?>? = null
}
