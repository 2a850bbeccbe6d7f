package com.lanrarel.simpleweather.main

import android.view.View
import app.dispatch2.CallbackDispatcher
import com.lanrarel.simpleweather.LaunchActivity
import com.lanrarel.simpleweather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class MainActivityNavigationTest {
    @Test
    fun forecastItemClickShowsTheForecastListAtThatItem() {
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
            .putBoolean(settings.AppSettings.KEY_SETUPDONE, true).commit()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        val weatherNow = main.fragmentManager.findFragmentById(R.id.fragment_container) as WeatherNowFragment

        // The forecast graph's item click, as the weather-now screen's item listener takes it.
        CallbackDispatcher(weatherNow, 0).onItemClick(View(main), 2)
        ShadowLooper.idleMainLooper()
        val list = main.fragmentManager.findFragmentById(R.id.fragment_container) as WeatherListFragment
        assertEquals(2, list.arguments.getInt("position"))
        assertEquals(WeatherListType.FORECAST, list.arguments.getSerializable("WeatherListType"))
        assertTrue(list.isResumed)
    }
}
