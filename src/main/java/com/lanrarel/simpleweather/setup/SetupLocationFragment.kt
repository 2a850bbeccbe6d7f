package com.lanrarel.simpleweather.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.core.LocationPermissionLauncher
import app.core2.MultiCallback
import app.location.FetchTimedLocationAction
import app.ui.binding.FragmentSetupLocationImplBinding
import app.weather.callbacks.ClickDispatcher
import app.weather.location.LocationProvider
import app.weather.location.PlaceInfo
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.LocationSearchFragment
import errors.ErrorCode
import java.util.Locale
import kotlinx.coroutines.launch
import location.LocationHelper
import results.LocationResult
import snackbar.ShowSnackbarCoroutine

/** The setup step that picks the first location: the device's (after the permission request) or a searched place. */
class SetupLocationFragment : Fragment() {
    val locationPermissionLauncher = LocationPermissionLauncher(this, { granted -> onPermission(granted == true) }, null)
    lateinit var binding: FragmentSetupLocationImplBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_location, container, false)
        binding.locationButton.setOnClickListener(ClickDispatcher(this, 1))
        val query = binding.searchBar.root.findViewById<TextView>(R.id.icon_container)
        binding.searchBar.root.findViewById<View>(R.id.cardview_container).setOnClickListener { search(query.text.toString()) }
        binding.searchBar.root.findViewById<View>(R.id.base_container).setOnClickListener { LocationSearchFragment.open(this) }
        return binding.root
    }

    /** With the permission, the device's location comes back as the location request's answer. */
    private fun onPermission(granted: Boolean) = lifecycleScope.launch {
        val location = if (granted) FetchTimedLocationAction(LocationHelper(requireContext()))(this) else null
        MultiCallback(this@SetupLocationFragment, 0).onActivityResult(location?.let { LocationResult.Success(it) } ?: LocationResult.Error(null))
    }

    /** The first place the location search finds for the query. */
    private fun search(query: String) = lifecycleScope.launch {
        val places = runCatching { LocationProvider(1).lookup(query, Locale.getDefault().toLanguageTag()) }.getOrNull()
        choose(places?.firstOrNull(), ErrorCode.QUERYNOTFOUND.messageId)
    }

    /** Takes the place and moves on; without one the message bar says why. */
    suspend fun choose(place: PlaceInfo?, messageId: Int) {
        if (place == null) return ShowSnackbarCoroutine(this, messageId)
        (activity as SetupActivity).place = place
        (activity as SetupActivity).next()
    }
}
