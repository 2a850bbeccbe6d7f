package com.lanrarel.simpleweather.main

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.weather.ui.FavoritesAdapter
import binding.LocationsBinding

/** The locations screen: the favourite locations, which a long press puts into edit mode. */
class LocationsFragment : Fragment() {
    lateinit var binding: LocationsBinding
    val mFavoritesAdapter = FavoritesAdapter(ArrayList())
    val mainHandler = Handler(Looper.getMainLooper())
    val pendingActions: MutableList<Runnable> = ArrayList()
    var isEditMode = false
        private set

    fun startEditMode() {
        isEditMode = true
    }
}
