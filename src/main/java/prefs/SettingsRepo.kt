package prefs

import android.content.SharedPreferences
import appcore.AppContext

/** The weather-provider settings: the provider in use, its API keys, and whether a personal key is used and verified. */
class SettingsRepo private constructor(private val preferences: SharedPreferences) {
    /** The provider in use; the first of the settings' providers until another is chosen. */
    fun getApi(): String? = preferences.getString(KEY_API, "wunlocked")

    fun setApi(api: String?) {
        preferences.edit().putString(KEY_API, api).apply()
    }

    /** The location provider that searches places: weatherapi until the Android geocoder ("android") is chosen. */
    fun getLocationApi(): String? = preferences.getString(KEY_LOCATION_API, "weatherapi")

    fun usePersonalKey(): Boolean = preferences.getBoolean(KEY_USE_PERSONAL_KEY, false)

    fun setPersonalKey(use: Boolean) {
        preferences.edit().putBoolean(KEY_USE_PERSONAL_KEY, use).apply()
    }

    fun isKeyVerified(provider: String): Boolean = preferences.getBoolean(KEY_VERIFIED + provider, false)

    fun setKeyVerified(provider: String, verified: Boolean) {
        preferences.edit().putBoolean(KEY_VERIFIED + provider, verified).apply()
    }

    fun getApiKey(provider: String): String? = preferences.getString(KEY_API_KEY + provider, null)

    fun setApiKey(provider: String, key: String) {
        preferences.edit().putString(KEY_API_KEY + provider, key).apply()
    }

    companion object {
        const val KEY_API = "API"
        const val KEY_LOCATION_API = "key_locationapi"
        const val KEY_USE_PERSONAL_KEY = "key_usepersonalkey"
        private const val KEY_VERIFIED = "key_verified_"
        private const val KEY_API_KEY = "API_KEY_"

        @JvmStatic
        fun getSettings(): SettingsRepo = SettingsRepo(AppContext.getInstance().getPreferences())
    }
}
