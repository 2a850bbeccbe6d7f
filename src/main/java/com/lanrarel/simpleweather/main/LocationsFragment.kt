package com.lanrarel.simpleweather.main

import androidx.fragment.app.Fragment
import app.weather.ui.FavoritesAdapter

/** The locations screen: the favourite locations, which a long press puts into edit mode. */
class LocationsFragment : Fragment() {
    val mFavoritesAdapter = FavoritesAdapter(ArrayList())
    var isEditMode = false
        private set

    fun startEditMode() {
        isEditMode = true
    }
}
