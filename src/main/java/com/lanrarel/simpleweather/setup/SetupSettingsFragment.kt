package com.lanrarel.simpleweather.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.LocationPermissionLauncher
import app.ui.binding.FragmentSetupSettingsBinding
import app.weather.callbacks.ClickDispatcher
import com.lanrarel.simpleweather.R
import settings.SettingsManager

/** The setup step that sets the first settings: following the device's location, after the location permission request. */
class SetupSettingsFragment : Fragment() {
    val locationPermissionLauncher = LocationPermissionLauncher(this, { granted -> followGps(granted == true) }, null)
    lateinit var binding: FragmentSetupSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_settings, container, false)
        binding.root.findViewById<CheckBox>(R.id.setup_followgps).apply {
            isChecked = SettingsManager.getInstance().isFollowGps()
            setOnClickListener(ClickDispatcher(this@SetupSettingsFragment, 21))
        }
        return binding.root
    }

    /** Follows the device's location while the switch is on and the permission granted. */
    private fun followGps(granted: Boolean) {
        val switch = binding.root.findViewById<CheckBox>(R.id.setup_followgps)
        switch.isChecked = granted && switch.isChecked
        SettingsManager.getInstance().setFollowGps(switch.isChecked)
    }
}
