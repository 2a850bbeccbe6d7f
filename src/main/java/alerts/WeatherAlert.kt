package alerts

/** A weather alert as the screens show it: its title, who issued it and a link to the full text. */
open class WeatherAlert {
    var title: String? = null
    var source: String? = null
    var link: String? = null
}
