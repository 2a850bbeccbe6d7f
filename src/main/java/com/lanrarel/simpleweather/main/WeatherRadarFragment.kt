package com.lanrarel.simpleweather.main

import androidx.fragment.app.Fragment

/** The weather radar screen. */
class WeatherRadarFragment : Fragment()
