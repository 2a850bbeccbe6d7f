package app.weather.settings

import app.core.LocationPermissionLauncher

/** A settings screen that asks for the location permission. */
interface SettingsLocationHost {
    val locationPermissionLauncher: LocationPermissionLauncher
}
