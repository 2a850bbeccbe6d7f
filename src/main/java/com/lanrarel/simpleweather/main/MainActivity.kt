package com.lanrarel.simpleweather.main

import android.app.Activity
import android.os.Bundle
import com.lanrarel.simpleweather.R

/** The main screen. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.fragment_container, WeatherNowFragment()).commitNow()
        }
    }

    fun runDeferredTask() {
    }
}
