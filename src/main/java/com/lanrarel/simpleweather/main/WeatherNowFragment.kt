package com.lanrarel.simpleweather.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.fragment.coroutine.FragmentScopeLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.MainContentBinding
import binding.MainContentBindingImpl
import com.google.android.material.appbar.AppBarLayout
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.ClockToolbar
import com.lanrarel.simpleweather.controls.ObservableNestedScrollView
import databinding.LayoutBinding
import main.WeatherNowViewModel

/** The main weather screen: fragment_weather_now, bound to its view model. */
class WeatherNowFragment : FragmentScopeLauncher() {
    val navController = NavController()
    lateinit var binding: MainContentBinding
    val weatherNowViewModel = WeatherNowViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_weather_now, container, false)
        val views = LayoutBinding.mapBindings(root, 8, null, MainContentBindingImpl.sViewsWithIds)
        binding = MainContentBindingImpl(null, root, 2, views[5] as AppBarLayout, null, null, views[7] as GridLayout,
            null, null, views[2] as ContentLoadingProgressBar, views[3] as SwipeRefreshLayout,
            views[0] as CoordinatorLayout, views[6] as ObservableNestedScrollView, views[1] as ClockToolbar,
            views[4] as AppCompatTextView)
        binding.setRootTag(root)
        binding.setViewModel(weatherNowViewModel)
        binding.executePendingBindings()
        return root
    }

    fun navigate(directions: NavDirections) {
        navController.navigate(directions)
    }
}
