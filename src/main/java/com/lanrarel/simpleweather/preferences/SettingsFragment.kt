/*
 * Builds the settings as a scroll view of preference rows made in code. The provider preferences
 * are created once in onCreate and kept in fields; onCreateView fills them from the stored
 * settings, adds the key preferences only when the chosen provider needs a key, and builds the
 * unit, refresh, icon, theme and navigation rows anew. keyProvider links a typed key to its
 * provider: updateProviderKey sets it and saveKey reads it, storing the key, marking it verified
 * and selecting that provider. The developer settings and premium rows navigate through the main
 * screen's controller.
 */
package com.lanrarel.simpleweather.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.TwoStatePreference
import app.core.LocationPermissionLauncher
import app.cynenex.SplitInstaller
import app.fragment.coroutine.FragmentScopeLauncher
import app.task.TaskDispatcher2
import app.util.AppSettings
import app.weather.WeatherManager
import app.weather.icon.WeatherIconMapper
import com.google.android.material.chip.Chip
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.preferences.chippreference.ChipPreference
import chip.ChipClickListener
import preference.PreferenceClickHandler
import prefs.SettingsRepo
import settings.SettingsManager
import snackbar.AppSnackbar
import providerinfo.ProviderEntry
import weatherproviders.ProviderFactory

/**
 * The settings screen: the weather provider with its API-key preferences, the follow-location switch, and the location
 * permission request; the units, refresh interval, icon pack and theme mode; rows to the developer settings and premium.
 */
class SettingsFragment : FragmentScopeLauncher() {
    val locationPermissionLauncher = LocationPermissionLauncher(this, null, null)

    lateinit var providerPref: ListPreference
    lateinit var apiCategory: PreferenceGroup
    lateinit var personalKeyPref: TwoStatePreference
    lateinit var keyEntry: EditTextPreference
    lateinit var registerPref: Preference
    lateinit var followGpsPref: TwoStatePreference
    /**
     * Provider whose key the key entry shows; null until updateProviderKey runs, and saveKey
     * refuses every key while it is null.
     */
    var keyProvider: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        providerPref = ListPreference(context).apply {
            key = SettingsRepo.KEY_API
            value = SettingsRepo.getSettings().getApi()
            // With persistence off the preference writes no value of its own, so the shown value
            // is set by hand from SettingsRepo.
            isPersistent = false
            title = getString(R.string.pref_title_api)
            entries = PROVIDERS.map { it.displayName }.toTypedArray()
            // Names and keys both come from PROVIDERS in the same order, so entry i's name belongs
            // to value i.
            entryValues = PROVIDERS.map { it.key }.toTypedArray()
        }
        apiCategory = PreferenceGroup(context)
        personalKeyPref = TwoStatePreference(context).apply {
            key = SettingsRepo.KEY_USE_PERSONAL_KEY
            title = getString(R.string.pref_title_personalkey)
        }
        keyEntry = EditTextPreference(context).apply {
            key = "API_KEY"
            title = getString(R.string.key_hint)
            onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
                // When saveKey returns false the change is rejected and the preference keeps its
                // previous value.
                override fun onPreferenceChange(preference: Preference, newValue: Any) = saveKey(newValue.toString())
            }
        }
        registerPref = Preference(context).apply { key = "key_apiregister"; title = getString(R.string.pref_title_apiregister) }
        providerPref.onPreferenceChangeListener = LocationPermissionLauncher(this, ArrayList(PROVIDERS))
        followGpsPref = TwoStatePreference(context).apply {
            key = SettingsManager.KEY_FOLLOWGPS
            onPreferenceChangeListener = SplitInstaller(this@SettingsFragment, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The stored API must be non-null here; !! throws otherwise.
        val api = SettingsRepo.getSettings().getApi()!!
        // An API key missing from PROVIDERS leaves the provider summary unset.
        PROVIDERS.firstOrNull { it.key == api }?.let { updateProviderName(it.displayName) }
        if (ProviderFactory.create(api).needsKey()) {
            // The personal-key switch shows only for "openweather"; any other provider that needs
            // a key gets the key entry and register row without it.
            personalKeyPref.isVisible = api == "openweather"
            for (pref in listOf(personalKeyPref, keyEntry, registerPref)) apiCategory.addPreference(pref)
            updateKeyPreferences(this)
            // Sets keyProvider to the current API, so a key typed next is saved for that provider.
            updateProviderKey(api)
        }
        followGpsPref.title = getString(R.string.label_currentlocation)
        followGpsPref.isChecked = SettingsManager.getInstance().isFollowGps()
        // Names and values pair by position: Fahrenheit with "F", Celsius with "C", the codes the
        // weather screens compare against.
        val units = list(WeatherManager.KEY_UNITS, R.string.pref_title_units, WeatherManager.getInstance().unitCode,
            listOf(getString(R.string.pref_summary_fahrenheit), getString(R.string.pref_summary_celsius)), listOf("F", "C"))
        // Intervals are stored as minutes, so the 2-hour entry stores "120"; the null current
        // value leaves no entry preselected.
        val refresh = list("key_refreshinterval", R.string.pref_title_refreshinterval, null, listOf(R.string.refresh_30min,
            R.string.refresh_60min, R.string.refresh_2hrs, R.string.refresh_3hrs, R.string.refresh_6hrs, R.string.refresh_12hrs)
            .map(::getString), listOf("30", "60", "120", "180", "360", "720"))
        // Six icon packs, indices 0 to 5; each pack's prefix is the value stored for it.
        val packs = (0..5).map { WeatherIconMapper(it) }
        val icons = list(AppSettings.KEY_ICONS, R.string.pref_title_icons, AppSettings.getInstance().settingsManager.iconProvider,
            packs.map { it.getDisplayName() }, packs.map { it.getPrefix() })
        val theme = ChipPreference(context, "key_usertheme")
        // Theme values line up by index with the four label strings below; a missing stored value
        // counts as "system", so that chip starts checked.
        val themes = arrayOf<CharSequence>("system", "light", "dark", "black")
        listOf(R.string.userthememode_default, R.string.userthememode_light, R.string.userthememode_dark,
            R.string.userthememode_black).forEachIndexed { i, text ->
            theme.chipGroup.addView(Chip(context).apply {
                id = View.generateViewId()
                setText(text)
                isChecked = themes[i] == (theme.value ?: themes[0])
                // The listener gets the preference, all values, this chip's index and the chip, so
                // it can record the value that belongs to this chip.
                setOnClickListener(ChipClickListener(theme, themes, i, this))
            })
        }
        val devSettings = row("key_devsettings", R.string.title_dev_settings, R.id.devSettingsFragment)
        val premium = row("key_premium", R.string.premium_features, R.id.premiumFragment)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Rows appear as provider, key category, follow location, units, refresh interval and
        // icons, followed by the theme chips and the two navigation rows.
        for (pref in listOf(providerPref, apiCategory, followGpsPref, units, refresh, icons)) list.addView(pref.createView())
        list.addView(theme.chipGroup)
        list.addView(devSettings.createView())
        list.addView(premium.createView())
        return ScrollView(context).apply { addView(list) }
    }

    /** A list setting kept under its key. */
    private fun list(key: String, title: Int, value: String?, names: List<String>, values: List<String>) =
        ListPreference(requireContext()).apply {
            this.key = key
            this.title = getString(title)
            // A null value leaves no entry selected.
            this.value = value
            entries = names.toTypedArray()
            entryValues = values.toTypedArray()
        }

    /** A row that opens another screen of the main screen's graph. */
    private fun row(key: String, title: Int, destination: Int) = Preference(requireContext()).apply {
        this.key = key
        this.title = getString(title)
        onPreferenceClickListener = object : PreferenceClickHandler {
            // Each row captures its own destination id, so every row opens its own screen.
            override fun onClick(preference: Preference) = openScreen(destination)
        }
    }

    /** Shows one of the main screen's destinations in place of the settings. */
    fun openScreen(destination: Int) {
        (activity as? MainActivity)?.weatherNow?.navController?.navigate(destination)
    }

    /** The key typed for the provider last picked: refused when empty, else kept and the provider taken. */
    private fun saveKey(key: String): Boolean {
        // Without a recorded provider nothing is stored and the edit is rejected.
        val provider = keyProvider ?: return false
        // A blank key, such as only spaces, is refused with a message and not stored.
        if (key.isBlank()) {
            Toast.makeText(requireContext(), R.string.message_enter_apikey, Toast.LENGTH_SHORT).show()
            return false
        }
        SettingsRepo.getSettings().apply {
            setApiKey(provider, key)
            setKeyVerified(provider, true)
            setApi(provider)
        }
        // providerPref does not persist its own value, so it is set by hand to match the API just
        // stored.
        providerPref.value = provider
        updateProviderKey(provider)
        Toast.makeText(requireContext(), R.string.message_keyverified, Toast.LENGTH_SHORT).show()
        return true
    }

    /** Shows the message bar at the bottom of the screen. */
    fun showSnackbar(snackbar: AppSnackbar, callback: Any?) {
        // The bar is shown in the activity's content view; without an activity or that view
        // nothing is shown.
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let { snackbar.show(it) }
    }

    fun updateProviderName(name: String) {
        providerPref.summary = name
    }

    /** Shows the key stored for the provider. */
    fun updateProviderKey(providerId: String?) {
        keyProvider = providerId
        // The summary shows the key stored for that provider, or nothing when providerId is null.
        keyEntry.summary = providerId?.let { SettingsRepo.getSettings().getApiKey(it) }
    }

    companion object {
        /**
         * These keys are the values stored as the API and compared with it in onCreateView.
         */
        val PROVIDERS = listOf(
            ProviderEntry("wunlocked", "WeatherUnlocked"),
            ProviderEntry("openweather", "OpenWeather"),
            ProviderEntry("accuweather", "AccuWeather")
        )

        /** Sets the personal-key switch from the settings. */
        @JvmStatic
        fun updateKeyPreferences(fragment: SettingsFragment) {
            // Static, so code holding only the fragment can refresh the switch; it reads
            // usePersonalKey on each call.
            fragment.personalKeyPref.isChecked = SettingsRepo.getSettings().usePersonalKey()
        }
    }
}
