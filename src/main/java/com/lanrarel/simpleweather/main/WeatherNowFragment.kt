package com.lanrarel.simpleweather.main

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.fragment.coroutine.FragmentScopeLauncher

/** The main weather screen. */
class WeatherNowFragment : FragmentScopeLauncher() {
    val navController = NavController()

    fun navigate(directions: NavDirections) {
        navController.navigate(directions)
    }
}
