package com.lanrarel.simpleweather.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityLocationSearchBindingImpl
import app.weather.geocoding.AndroidGeocodeProvider
import app.weather.location.LocationProvider
import app.weather.location.PlaceInfo
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.setup.SetupLocationFragment
import errors.ErrorCode
import java.util.Locale
import kotlinx.coroutines.launch
import prefs.SettingsRepo
import snackbar.ShowSnackbarCoroutine

/**
 * The location search (activity_location_search): the search bar's text names places, found by the location provider the
 * settings pick (weatherapi or the Android geocoder); the chosen place goes back to the screen that opened the search,
 * the locations screen (a new location) or the setup's location step. An empty search or one without results says so.
 */
@Suppress("DEPRECATION")
class LocationSearchFragment : Fragment() {
    lateinit var binding: ActivityLocationSearchBindingImpl
    private val places = ArrayList<PlaceInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_location_search, container, false)
        binding.progressIndicator.visibility = View.GONE
        binding.recyclerView.adapter = Results()
        binding.searchBar.trailingIcon.setOnClickListener { search() }
        binding.searchBar.editText.setOnEditorActionListener { _, _, _ -> search(); true }
        binding.searchBar.leadingIcon.setOnClickListener { fragmentManager.popBackStack() }
        return binding.root
    }

    private fun search() = lifecycleScope.launch {
        val query = binding.searchBar.editText.text.toString().trim()
        places.clear()
        if (query.isNotEmpty()) {
            binding.progressIndicator.visibility = View.VISIBLE
            val provider = if (SettingsRepo.getSettings().getLocationApi() == "android") AndroidGeocodeProvider(requireContext()) else LocationProvider(1)
            runCatching { provider.lookup(query, Locale.getDefault().toLanguageTag()) }.getOrNull()?.let(places::addAll)
            binding.progressIndicator.visibility = View.GONE
        }
        binding.recyclerView.adapter!!.notifyDataSetChanged()
        if (places.isEmpty()) {
            ShowSnackbarCoroutine(this@LocationSearchFragment, if (query.isEmpty()) R.string.message_search_empty else R.string.message_search_noresults)
        }
    }

    private fun pick(place: PlaceInfo) {
        val from = targetFragment
        (from as? LocationsFragment)?.add(place)
        fragmentManager.popBackStackImmediate()
        (from as? SetupLocationFragment)?.let { step -> step.lifecycleScope.launch { step.choose(place, ErrorCode.QUERYNOTFOUND.messageId) } }
    }

    /** The places found, one row each; a click chooses one. */
    private inner class Results : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = places.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 32, 48, 32) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val place = places[position]
            (holder.itemView as TextView).text = listOfNotNull(place.name, place.region, place.country).filter { it.isNotEmpty() }.distinct().joinToString(", ")
            holder.itemView.setOnClickListener { pick(place) }
        }
    }

    companion object {
        /** Opens the search in place of the screen that asks (in its activity's container); back returns there. */
        fun open(from: Fragment) {
            val search = LocationSearchFragment().apply { setTargetFragment(from, 0) }
            from.fragmentManager.beginTransaction().replace(R.id.fragment_container, search).addToBackStack(null).commit()
        }
    }
}
