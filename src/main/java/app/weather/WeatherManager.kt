package app.weather

import appcore.AppContext

/** The app's weather settings: the temperature unit ("F" or "C") forecasts are shown in, kept in the settings. */
class WeatherManager private constructor() {
    var unitCode: String
        get() = AppContext.getInstance().getPreferences().getString(KEY_UNITS, "F")!!
        set(value) = AppContext.getInstance().getPreferences().edit().putString(KEY_UNITS, value).apply()

    companion object {
        const val KEY_UNITS = "key_units"
        private val instance = WeatherManager()

        @JvmStatic
        fun getInstance(): WeatherManager = instance
    }
}
