package app.util

import app.weather.icon.WeatherIconMapper

/** The app's shared helpers: its icon pack helper. */
class BindingAdapters private constructor() {
    @JvmField
    val iconHelper = IconHelper()

    /** The icon packs as icon views show them. */
    class IconHelper {
        /** Whether a pack's icons show in one colour: all but the colour pack (no pack means the default pack). */
        fun isMonochrome(iconProvider: String?): Boolean = iconProvider != WeatherIconMapper(5).getPrefix()
    }

    companion object {
        @JvmField
        val INSTANCE = BindingAdapters()
    }
}
