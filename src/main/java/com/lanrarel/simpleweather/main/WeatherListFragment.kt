/*
 * Inflates fragment_weather_list and registers a GlobalLayoutDispatcher on its list layout's
 * global layout passes. The paging adapter belongs to the fragment, so it is created once and
 * outlives each view. The listLayout extension returns the binding's root layout under another
 * name.
 */
package com.lanrarel.simpleweather.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.fragment.coroutine.FragmentScopeLauncher
import app.weather.callbacks.GlobalLayoutDispatcher
import app.weather.ui.ForecastPagingAdapter
import binding.FrameLayoutBindingImpl
import com.lanrarel.simpleweather.R

/** The forecast list screen: fragment_weather_list, whose first layout shows the forecast cards. */
class WeatherListFragment : FragmentScopeLauncher() {
    lateinit var binding: FrameLayoutBindingImpl
    /**
     * Created with the fragment, not in onCreateView, so a recreated view reuses it.
     */
    val forecastAdapter = ForecastPagingAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_list, container, false)
        binding.listLayout.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutDispatcher(this, 3))
        return binding.root
    }
}

/** fragment_weather_list's list layout is its root layout. */
val FrameLayoutBindingImpl.listLayout: FrameLayout
    get() = rootLayout
