package settings

import android.content.Context
import android.preference.PreferenceManager

/** The app's settings, kept in the default shared preferences. */
class AppSettings(context: Context) {
    @Suppress("DEPRECATION")
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** Whether weather has been loaded for the app's location. */
    var isWeatherLoaded: Boolean
        get() = preferences.getBoolean(KEY_WEATHERLOADED, false)
        set(value) = preferences.edit().putBoolean(KEY_WEATHERLOADED, value).apply()

    /** Whether the app's setup has been finished. */
    fun isSetupDone(): Boolean = preferences.getBoolean(KEY_SETUPDONE, false)

    companion object {
        const val KEY_WEATHERLOADED = "weatherloaded"
        const val KEY_SETUPDONE = "setupdone"

        /** The settings of the running app. */
        @JvmStatic
        fun instance(): AppSettings = AppSettings(util.ContextUtils.getContext())
    }
}
