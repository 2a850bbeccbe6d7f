package com.lanrarel.simpleweather.preferences

import android.os.Bundle
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.TwoStatePreference
import app.core.LocationPermissionLauncher
import app.cynenex.SplitInstaller
import app.fragment.coroutine.FragmentScopeLauncher
import prefs.SettingsRepo
import settings.SettingsManager
import snackbar.AppSnackbar
import providerinfo.ProviderEntry

/**
 * The settings screen: the weather provider with its API-key preferences, the follow-location switch, and the location
 * permission request.
 */
class SettingsFragment : FragmentScopeLauncher() {
    val locationPermissionLauncher = LocationPermissionLauncher(this, null, null)

    lateinit var providerPref: ListPreference
    lateinit var apiCategory: PreferenceGroup
    lateinit var personalKeyPref: TwoStatePreference
    lateinit var keyEntry: Preference
    lateinit var registerPref: Preference
    lateinit var followGpsPref: TwoStatePreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        providerPref = ListPreference(context).apply {
            key = SettingsRepo.KEY_API
            l0 = SettingsRepo.getSettings().getApi()
        }
        apiCategory = PreferenceGroup(context)
        personalKeyPref = TwoStatePreference(context).apply { key = SettingsRepo.KEY_USE_PERSONAL_KEY }
        keyEntry = Preference(context).apply { key = "API_KEY" }
        registerPref = Preference(context).apply { key = "key_apiregister" }
        providerPref.onPreferenceChangeListener = LocationPermissionLauncher(this, ArrayList(PROVIDERS))
        followGpsPref = TwoStatePreference(context).apply {
            key = SettingsManager.KEY_FOLLOWGPS
            onPreferenceChangeListener = SplitInstaller(this@SettingsFragment, 0)
        }
    }

    /** Shows the message bar at the bottom of the screen. */
    fun showSnackbar(snackbar: AppSnackbar, callback: Any?) {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let { snackbar.show(it) }
    }

    fun updateProviderName(name: String) {
        providerPref.summary = name
    }

    /** Shows the key stored for the provider. */
    fun updateProviderKey(providerId: String?) {
        keyEntry.summary = providerId?.let { SettingsRepo.getSettings().getApiKey(it) }
    }

    companion object {
        val PROVIDERS = listOf(
            ProviderEntry("wunlocked", "WeatherUnlocked"),
            ProviderEntry("openweather", "OpenWeather")
        )

        /** Sets the personal-key switch from the settings. */
        @JvmStatic
        fun updateKeyPreferences(fragment: SettingsFragment) {
            fragment.personalKeyPref.d0(SettingsRepo.getSettings().usePersonalKey())
        }
    }
}
