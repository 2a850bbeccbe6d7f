package com.lanrarel.simpleweather.setup

import androidx.fragment.app.Fragment

/** The setup step that picks the weather provider. */
class SetupProviderFragment : Fragment()
