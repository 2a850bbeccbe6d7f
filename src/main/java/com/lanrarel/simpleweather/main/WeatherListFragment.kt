package com.lanrarel.simpleweather.main

import androidx.fragment.app.Fragment

/** The forecast list screen. */
class WeatherListFragment : Fragment()
