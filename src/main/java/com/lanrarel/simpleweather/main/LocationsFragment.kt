package com.lanrarel.simpleweather.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.TaskRunnable
import app.task.TaskDispatcher
import app.weather.callbacks.PreDrawDispatcher
import app.weather.location.PlaceInfo
import app.weather.ui.FavoritesAdapter
import binding.FrameLayoutBindingImpl
import binding.LocationsBinding
import com.lanrarel.shared_resources.weatherdata.model.Weather
import com.lanrarel.simpleweather.R
import controls.LocationPanelItem
import java.util.Collections
import kotlinx.coroutines.launch
import panel.PanelModel
import settings.SettingsManager

/**
 * The locations screen: the saved locations with their weather, which a long press puts into edit mode (the selected
 * ones moved up or removed); a click shows a location's weather on the main screen, the add action opens the search.
 */
class LocationsFragment : Fragment() {
    lateinit var binding: LocationsBinding
    val mFavoritesAdapter = FavoritesAdapter(ArrayList(), this)
    val mainHandler = Handler(Looper.getMainLooper())
    val pendingActions: MutableList<Runnable> = ArrayList()
    var isEditMode = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<FrameLayoutBindingImpl>(inflater, R.layout.fragment_locations, container, false).root
        binding = LocationsBinding(root.findViewById(R.id.locations_list))
        binding.recyclerView.layoutManager = GridLayoutManager(root.context, 1)
        binding.recyclerView.viewTreeObserver.addOnPreDrawListener(PreDrawDispatcher(this, 2))
        isEditMode = false
        mFavoritesAdapter.items.clear()
        SettingsManager.getInstance().getFavorites().mapTo(mFavoritesAdapter.items, ::LocationPanelItem)
        binding.recyclerView.adapter = mFavoritesAdapter
        root.findViewById<View>(R.id.locations_add).setOnClickListener { LocationSearchFragment.open(this) }
        root.findViewById<View>(R.id.locations_move_up).setOnClickListener {
            val items = mFavoritesAdapter.items
            for (i in 1 until items.size) if (items[i].selected && !items[i - 1].selected) Collections.swap(items, i, i - 1)
            saveFavorites()
        }
        root.findViewById<View>(R.id.locations_delete).setOnClickListener { mFavoritesAdapter.items.removeAll { it.selected }; saveFavorites() }
        root.findViewById<View>(R.id.locations_done).setOnClickListener {
            isEditMode = false
            mFavoritesAdapter.items.forEach { it.selected = false }
            saveFavorites()
        }
        // The places the search chose while the screen had no view are added now that it has one.
        TaskDispatcher(this, 18).run()
        pendingActions.clear()
        return root
    }

    fun startEditMode() {
        isEditMode = true
        showEditMode()
    }

    private fun showEditMode() {
        val root = view ?: return
        for (id in intArrayOf(R.id.locations_move_up, R.id.locations_delete, R.id.locations_done)) {
            root.findViewById<View>(id).visibility = if (isEditMode) View.VISIBLE else View.GONE
        }
        root.findViewById<View>(R.id.locations_add).visibility = if (isEditMode) View.GONE else View.VISIBLE
    }

    /** Saves the locations in their order and shows them. */
    private fun saveFavorites() {
        SettingsManager.getInstance().setFavorites(mFavoritesAdapter.items.mapNotNull { it.place })
        mFavoritesAdapter.notifyDataSetChanged()
        showEditMode()
    }

    /** Adds the place the location search chose, once the screen has its view again. */
    fun add(place: PlaceInfo) {
        pendingActions.add(Runnable { mFavoritesAdapter.items.add(LocationPanelItem(place)); saveFavorites() })
    }

    /** A click on a location: in edit mode it is selected or unselected, else the main screen shows its weather. */
    fun onItemClick(item: LocationPanelItem) {
        if (isEditMode) {
            item.selected = !item.selected
            return mFavoritesAdapter.notifyItemChanged(mFavoritesAdapter.getPosition(item))
        }
        val place = item.place ?: return
        SettingsManager.getInstance().apply { setFollowGps(false); setHomeLocation(place.name, place.latitude, place.longitude) }
        (activity as MainActivity).weatherNow.navController.navigate(R.id.weatherNowFragment)
    }

    /** Loads a location's current weather into its panel, then has the list show it. */
    fun loadPanel(item: LocationPanelItem) = lifecycleScope.launch {
        val place = item.place ?: return@launch
        val repository = app.weather.repo.LocationProvider().apply { refresh() }
        val weather = runCatching {
            repository.loadByQuery("${place.latitude},${place.longitude}") as Weather?
        }.getOrNull()
        item.panel = PanelModel().apply {
            header = place.name
            primary = weather?.condition?.let { degrees(it.tempF, it.tempC) }
            secondary = weather?.condition?.weather
            showDetails = weather != null
        }
        TaskRunnable(-1, this@LocationsFragment, item).run()
    }
}
