package com.lanrarel.simpleweather.setup

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.ViewGroup
import app.ui.DeferredActionRunnable
import app.ui.binding.ActivitySetupBinding
import app.weather.location.PlaceInfo
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.stepper.BottomStepperNavigationBar
import databinding.LayoutBinding
import settings.AppSettings
import settings.SettingsManager
import snackbar.AppSnackbar

/** The setup screen: its steps' container above the stepper bar, which moves between the steps. */
@Suppress("DEPRECATION")
class SetupActivity : Activity() {
    lateinit var binding: ActivitySetupBinding
    private val steps = listOf(::SetupLocationFragment, ::SetupProviderFragment, ::SetupSettingsFragment)
    var step = 0
        private set

    /** The location the location step chose. */
    var place: PlaceInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_setup, null)
        val views = LayoutBinding.mapBindings(root, 3, null, ActivitySetupBinding.sViewsWithIds)
        binding = ActivitySetupBinding(null, root, views[2] as BottomStepperNavigationBar)
        setContentView(root)
        binding.navigationBar.onBack = { show(step - 1) }
        binding.navigationBar.onNext = ::next
        show(0)
    }

    private fun show(index: Int) {
        step = index
        binding.contentRoot.post(DeferredActionRunnable(2131428153, this))
        fragmentManager.beginTransaction().replace(R.id.fragment_container, steps[index]()).commitNow()
        binding.navigationBar.showStep(index, steps.size)
    }

    /** The next step; the last one finishes setup. Without a chosen location the location step says why and stays. */
    fun next() {
        val chosen = place
        if (chosen == null) {
            AppSnackbar.make(this, R.string.error_enable_location_services, 0).show(findViewById<ViewGroup>(android.R.id.content))
            return
        }
        if (step < steps.size - 1) return show(step + 1)
        SettingsManager.getInstance().setHomeLocation(chosen.name, chosen.latitude, chosen.longitude)
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(AppSettings.KEY_SETUPDONE, true).apply()
        // From the widget setup screen the result goes back there; from the launcher the main screen opens.
        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_CONFIGURE) {
            setResult(RESULT_OK, Intent().putExtras(intent))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    companion object {
        @JvmField
        var defaultState: Bundle? = null
    }
}
