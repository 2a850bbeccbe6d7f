package app.util

import app.weather.icon.WeatherIconMapper

/** The icon packs as icon views show them. */
class IconHelper {
    /** Whether a pack's icons show in one colour: all but the colour pack (no pack means the default pack). */
    fun isMonochrome(iconProvider: String?): Boolean = iconProvider != WeatherIconMapper(5).getPrefix()
}
