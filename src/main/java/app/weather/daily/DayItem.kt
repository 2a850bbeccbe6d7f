package app.weather.daily

/** One day's row in a day list: the text it shows. */
data class DayItem(val title: String)
