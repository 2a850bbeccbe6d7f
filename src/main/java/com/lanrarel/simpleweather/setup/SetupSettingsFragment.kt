package com.lanrarel.simpleweather.setup

import androidx.fragment.app.Fragment
import app.core.LocationPermissionLauncher

/** The setup step that sets the first settings and asks for the location permission. */
class SetupSettingsFragment : Fragment() {
    val locationPermissionLauncher = LocationPermissionLauncher(this, null, null)
}
