package settings

import android.content.SharedPreferences
import android.location.Location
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

    /** Saves the place the weather is shown for: its name and coordinates. */
    fun setHomeLocation(name: String, latitude: Double, longitude: Double) {
        preferences.edit().putString(KEY_HOME_NAME, name).putString(KEY_HOME_LATITUDE, latitude.toString())
            .putString(KEY_HOME_LONGITUDE, longitude.toString()).apply()
    }

    /** The saved place's coordinates, with its name as the provider; null when none is saved. */
    fun getHomeLocation(): Location? = preferences.getString(KEY_HOME_NAME, null)?.let { name ->
        Location(name).apply {
            latitude = preferences.getString(KEY_HOME_LATITUDE, null)!!.toDouble()
            longitude = preferences.getString(KEY_HOME_LONGITUDE, null)!!.toDouble()
        }
    }

    companion object {
        const val KEY_HOME_NAME = "key_homename"
        const val KEY_HOME_LATITUDE = "key_homelatitude"
        const val KEY_HOME_LONGITUDE = "key_homelongitude"
        const val KEY_FOLLOWGPS = "key_followgps"
        const val KEY_BACKGROUND_ASKED = "android.permission.ACCESS_BACKGROUND_LOCATION"

        @JvmStatic
        fun getInstance(): SettingsManager = SettingsManager(AppContext.getInstance().getPreferences())
    }
}
