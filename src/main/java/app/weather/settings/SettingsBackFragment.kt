package app.weather.settings

import androidx.fragment.app.Fragment

/** A settings screen whose toolbar goes back. */
abstract class SettingsBackFragment : Fragment()
