package com.lanrarel.simpleweather.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.fragment.coroutine.FragmentScopeLauncher
import app.weather.callbacks.PreDrawDispatcher
import binding.MainContentBinding
import com.lanrarel.simpleweather.R
import main.WeatherNowViewModel

/** The main weather screen: fragment_weather_now, bound to its view model. */
class WeatherNowFragment : FragmentScopeLauncher() {
    val navController = NavController()
    lateinit var binding: MainContentBinding
    val weatherNowViewModel = WeatherNowViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_now, container, false)
        binding.setViewModel(weatherNowViewModel)
        binding.executePendingBindings()
        binding.contentView.viewTreeObserver.addOnPreDrawListener(PreDrawDispatcher(this, 3))
        return binding.root
    }

    fun showWeather(weather: com.lanrarel.shared_resources.weatherdata.model.Weather) {
    }

    fun navigate(directions: NavDirections) {
        navController.navigate(directions)
    }
}
