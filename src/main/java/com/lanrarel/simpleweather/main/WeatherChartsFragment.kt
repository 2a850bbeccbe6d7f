package com.lanrarel.simpleweather.main

import androidx.fragment.app.Fragment

/** The forecast charts screen. */
class WeatherChartsFragment : Fragment()
