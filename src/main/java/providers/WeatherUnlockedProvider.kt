/*
 * Translates WeatherUnlocked's numeric weather codes into icon glyph strings, with several codes
 * sharing one glyph.
 */
package providers

/** WeatherUnlocked: maps its numeric weather codes to the app's weather icons. */
class WeatherUnlockedProvider : WeatherProvider {
    /**
     * The code is parsed as an Int, so "2" and "3" give the same glyph, while " 2" or "abc" parse
     * to null and fall to the last branch.
     */
    override fun getWeatherIcon(icon: String): String = when (icon.toIntOrNull()) {
        0 -> "\uF00D"
        1 -> "\uF002"
        2, 3 -> "\uF013"
        10, 45, 49 -> "\uF014"
        21, 50, 51, 60, 61, 80 -> "\uF01A"
        62, 63, 64, 65, 81, 82 -> "\uF019"
        24, 56, 57, 66, 67 -> "\uF017"
        23, 68, 69, 79, 83, 84, 87, 88 -> "\uF0B5"
        22, 38, 39, 70, 71, 72, 73, 74, 75, 85, 86 -> "\uF01B"
        29, 91, 92, 93, 94 -> "\uF01E"
        else -> "\uF07B"
    }
}
