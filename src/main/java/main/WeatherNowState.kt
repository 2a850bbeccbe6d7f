package main

import location.LocationData

/** What the main weather screen shows around the weather: the location, loading and navigation. */
data class WeatherNowState(
    private val locationData: LocationData? = null,
    private val navigationIcon: Boolean = false,
    private val loading: Boolean = false,
    private val firstLoad: Boolean = true,
    private val backgroundLoading: Boolean = false,
) {
    fun getLocationData(): LocationData? = locationData
    fun hasNavigationIcon(): Boolean = navigationIcon
    fun isLoading(): Boolean = loading
    fun isFirstLoad(): Boolean = firstLoad
    fun isBackgroundLoading(): Boolean = backgroundLoading
}
