package com.lanrarel.simpleweather.main

import androidx.fragment.app.Fragment

/** The air quality screen. */
class WeatherAQIFragment : Fragment()
