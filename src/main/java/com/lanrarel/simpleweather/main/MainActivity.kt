package com.lanrarel.simpleweather.main

import android.app.Activity
import android.os.Bundle
import app.generated.ActionGlobalWeatherAqiFragment
import app.generated.ActionGlobalWeatherChartsFragment
import app.generated.ActionGlobalWeatherListFragment2
import com.lanrarel.simpleweather.R

/** The main screen. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            val weatherNow = WeatherNowFragment()
            // The main screen's global actions show their screens in its place.
            with(weatherNow.navController) {
                host = fragmentManager
                containerId = R.id.fragment_container
                destinations[ActionGlobalWeatherAqiFragment().actionId] = ::WeatherAQIFragment
                destinations[ActionGlobalWeatherChartsFragment().actionId] = ::WeatherChartsFragment
                destinations[ActionGlobalWeatherListFragment2().actionId] = ::WeatherListFragment
            }
            fragmentManager.beginTransaction().replace(R.id.fragment_container, weatherNow).commitNow()
        }
    }

    fun runDeferredTask() {
    }
}
