package settings

import android.content.SharedPreferences
import android.location.Location
import app.weather.location.PlaceInfo
import appcore.AppContext
import org.json.JSONArray
import org.json.JSONObject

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

    /** The saved locations of the locations screen, in their order. */
    fun getFavorites(): List<PlaceInfo> = JSONArray(preferences.getString(KEY_FAVORITES, "[]")).let { places ->
        (0 until places.length()).map { i ->
            places.getJSONObject(i).run { PlaceInfo(getString("name"), optString("region"), optString("country"), getDouble("lat"), getDouble("lon")) }
        }
    }

    fun setFavorites(places: List<PlaceInfo>) {
        preferences.edit().putString(KEY_FAVORITES, JSONArray(places.map {
            JSONObject().put("name", it.name).put("region", it.region).put("country", it.country).put("lat", it.latitude).put("lon", it.longitude)
        }).toString()).apply()
    }

    companion object {
        const val KEY_FAVORITES = "key_favorites"
        const val KEY_HOME_NAME = "key_homename"
        const val KEY_HOME_LATITUDE = "key_homelatitude"
        const val KEY_HOME_LONGITUDE = "key_homelongitude"
        const val KEY_FOLLOWGPS = "key_followgps"
        const val KEY_BACKGROUND_ASKED = "android.permission.ACCESS_BACKGROUND_LOCATION"

        @JvmStatic
        fun getInstance(): SettingsManager = SettingsManager(AppContext.getInstance().getPreferences())
    }
}
