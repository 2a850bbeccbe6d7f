/*
 * Creates a RadarMapView inside radar_container each time the view is created, handing it the
 * saved state and loading the map at once, and tears it down in onDestroyView. Clicks on the back
 * button go to a ClickDispatcher given this fragment.
 */
package com.lanrarel.simpleweather.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.radar.RadarMapView
import app.weather.callbacks.ClickDispatcher
import binding.FrameLayoutBindingImpl
import com.lanrarel.simpleweather.R

/** The weather radar screen: fragment_weather_radar holding the radar map, with a back button. */
class WeatherRadarFragment : Fragment() {
    lateinit var binding: FrameLayoutBindingImpl
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var radarView: RadarMapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_radar, container, false)
        binding.root.findViewById<View>(R.id.radar_back).setOnClickListener(ClickDispatcher(this, 13))
        radarView = RadarMapView(context, binding.root.findViewById(R.id.radar_container)).apply {
            createView(savedInstanceState)
            loadMap()
        }
        return binding.root
    }

    /**
     * The map is reset and the reference cleared before super runs, so this fragment holds no map
     * once its view is destroyed.
     */
    override fun onDestroyView() {
        radarView?.resetToggle()
        radarView?.reset()
        radarView = null
        super.onDestroyView()
    }
}
