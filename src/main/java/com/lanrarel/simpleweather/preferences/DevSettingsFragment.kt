package com.lanrarel.simpleweather.preferences

import androidx.fragment.app.Fragment

/** The developer settings screen. */
class DevSettingsFragment : Fragment()
