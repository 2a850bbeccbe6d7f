package app.weather.icon

import util.CreditFormatter

// Supplies the source link, author, display name and file prefix for each bundled weather icon set.
class WeatherIconMapper(@JvmField val variant: Int) : SpannedLabel() {
    /**
     * All four methods key on the same variant number, so one set's entries must share that number
     * in each; any value outside 0 to 4, negatives included, gets the else set.
     */
    override fun getSourceUrl() = when (variant) {
        0 -> "https://code.example/riverstone/weather-glyphs"
        1 -> "https://github.com/manifestinteractive/weather-underground-icons"
        2 -> "https://code.example/iconmaker42/weather-iconic"
        3 -> "https://sam-reed.example/weather-icons/"
        4 -> "http://www.pixeden.com/icon-fonts/the-icons-font-set-weather"
        else -> "https://www.iconfinder.com/iconsets/weather-color-2"
    }

    override fun getAuthor() = when (variant) {
        // Only set 0 builds its credit from three parts at call time instead of a fixed string.
        0 -> CreditFormatter.concat("Alex Marsh", com.bumptech.glide.d_2.B(), "Material Icons")
        1 -> "Robin Vale"
        2 -> "iconmaker42"
        3 -> "Sam Reed"
        4 -> "Pixeden"
        else -> "Kai Moreno"
    }

    override fun getDisplayName()  = when (variant) {
        0 -> "Material Icons"
        1 -> "WeatherUnderground Icons"
        2 -> "Weather Iconic"
        3 -> "Weather Icons"
        4 -> "Weather Icon Set"
        else -> "Weather Color Icons"
    }

    override fun getPrefix()  = when (variant) {
        0 -> "mat-icons-jdwi"
        1 -> "wui-robin-vale"
        2 -> "w-iconic-iconmaker42"
        3 -> "wi-sam-reed"
        4 -> "pixeden-icons_set-weather"
        else -> "wci_kmoreno_iconfinder"
    }
}
