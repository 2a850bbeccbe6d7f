package com.lanrarel.simpleweather.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.core.view.ViewCompat
import app.core2.MultiCallback
import app.weather.callbacks.HomeFragment
import app.ui.binding.ActivityWidgetSetupBinding

/** The setup screen a widget opens, for the widget named by EXTRA_APPWIDGET_ID. */
class WeatherWidgetConfigActivity : Activity() {
    lateinit var binding: ActivityWidgetSetupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge to edge: the system bars' sides become the container's margins.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiCallback(this, 0))
        if (savedInstanceState == null) {
            val setup = HomeFragment().apply { widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId) }
            fragmentManager.beginTransaction().replace(binding.fragmentContainer.id, setup).commitNow()
        }
    }
}
