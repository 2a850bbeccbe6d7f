/*
 * Builds the main screen when there is no saved state. It inflates activity_main, creates the
 * weather-now fragment and registers, on that fragment's navigation controller, the constructor of
 * each screen it can show in fragment_container, keyed by action or destination id. The bottom
 * bar's item ids go straight to navigate, so each menu id has to be one of those keys. A
 * MenuNavigationListener, holding the bar through a weak reference, follows destination changes.
 * The other screens reach this navigation through weatherNow.
 */
package com.lanrarel.simpleweather.main

import android.app.Activity
import android.os.Bundle
import app.generated.ActionGlobalWeatherAqiFragment
import app.generated.ActionGlobalWeatherChartsFragment
import app.generated.ActionGlobalWeatherListFragment2
import app.navigation.menu.MenuNavigationListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrarel.simpleweather.R
import com.lanrarel.extras.premium.PremiumFragment
import com.lanrarel.simpleweather.preferences.DevSettingsFragment
import com.lanrarel.simpleweather.preferences.SettingsFragment
import java.lang.ref.WeakReference

/** The main screen. */
class MainActivity : Activity() {
    /**
     * Assigned only in onCreate's no-saved-state branch; the other screens read it through the
     * activity and depend on that branch having run.
     */
    lateinit var weatherNow: WeatherNowFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            weatherNow = WeatherNowFragment()
            val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav_bar)
            // The main screen's global actions and the bottom bar's screens show in its place.
            with(weatherNow.navController) {
                host = fragmentManager
                containerId = R.id.fragment_container
                startDestination = R.id.weatherNowFragment
                // The charts, AQI and list screens are keyed by their generated global-action ids,
                // the rest by destination ids; each value is a constructor reference.
                destinations[ActionGlobalWeatherAqiFragment().actionId] = ::WeatherAQIFragment
                destinations[ActionGlobalWeatherChartsFragment().actionId] = ::WeatherChartsFragment
                destinations[ActionGlobalWeatherListFragment2().actionId] = ::WeatherListFragment
                destinations[R.id.locationsFragment] = ::LocationsFragment
                destinations[R.id.weatherRadarFragment] = ::WeatherRadarFragment
                destinations[R.id.settingsFragment] = ::SettingsFragment
                destinations[R.id.devSettingsFragment] = ::DevSettingsFragment
                destinations[R.id.premiumFragment] = ::PremiumFragment
                onDestinationChangedListeners.add(MenuNavigationListener(WeakReference(bottomNav), this))
                bottomNav.inflateMenu(R.menu.bottom_nav_menu)
                // Returning true marks the tapped item as selected, and its item id is passed
                // unchanged to navigate.
                bottomNav.setOnItemSelectedListener { item -> navigate(item.itemId); true }
            }
            // commitNow attaches weatherNow synchronously, so it is in the container when onCreate
            // returns.
            fragmentManager.beginTransaction().replace(R.id.fragment_container, weatherNow).commitNow()
        }
    }

    fun runDeferredTask() {
    }
}
