package com.lanrarel.simpleweather.setup

import androidx.fragment.app.Fragment
import app.core.LocationPermissionLauncher

/** The setup step that picks the first location. */
class SetupLocationFragment : Fragment() {
    val locationPermissionLauncher = LocationPermissionLauncher(this, null, null)
}
