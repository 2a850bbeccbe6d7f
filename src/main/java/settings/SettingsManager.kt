package settings

import android.content.SharedPreferences
import appcore.AppContext

/** The app's location settings: whether the weather follows the device's location, and the background-location ask. */
class SettingsManager private constructor(val preferences: SharedPreferences) {
    fun setFollowGps(follow: Boolean) {
        preferences.edit().putBoolean(KEY_FOLLOWGPS, follow).apply()
    }

    fun isFollowGps(): Boolean = preferences.getBoolean(KEY_FOLLOWGPS, false)

    /** Remembers that background location was asked for, under the key the settings screen checks. */
    fun onBackgroundLocationRequested() {
        preferences.edit().putBoolean(KEY_BACKGROUND_ASKED, true).apply()
    }

    companion object {
        const val KEY_FOLLOWGPS = "key_followgps"
        const val KEY_BACKGROUND_ASKED = "android.permission.ACCESS_BACKGROUND_LOCATION"

        @JvmStatic
        fun getInstance(): SettingsManager = SettingsManager(AppContext.getInstance().getPreferences())
    }
}
