package com.lanrarel.simpleweather.main

import androidx.fragment.app.Fragment

/** The weather alerts screen. */
class WeatherAlertFragment : Fragment()
