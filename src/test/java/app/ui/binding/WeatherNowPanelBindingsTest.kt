package app.ui.binding

import adapters.DetailsItemGridAdapter
import android.app.Activity
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.ExpandingGridView
import databinding.LayoutBinding
import model.LocationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import settings.FeatureFlagChecker
import viewmodel.WeatherViewModel

@RunWith(RobolectricTestRunner::class)
class WeatherNowPanelBindingsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

    init {
        FeatureFlagChecker.preferences = prefs
    }

    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, null)

    @Test
    fun detailsGridShowsTheDetailsOfEachLocation() {
        val view = inflate(R.layout.weathernow_detailscontainer)
        val v = LayoutBinding.mapBindings(view, 3, null, null)
        val binding = DetailsGridBinding(null, view, v[2] as ExpandingGridView, v[1] as AppCompatTextView)
        val adapter = DetailsItemGridAdapter()
        binding.detailsGrid.adapter = adapter
        val model = WeatherViewModel()
        binding.setViewModel(model)
        model.setLocation(LocationModel().apply { details = linkedMapOf("Humidity" to "80%", "Pressure" to "1012 hPa") })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("80%", "1012 hPa"), List(adapter.count) { adapter.getItem(it) })
        assertEquals(View.VISIBLE, binding.detailsGrid.visibility)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)

        model.setLocation(LocationModel().apply { details = linkedMapOf("UV" to "3") })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("3"), List(adapter.count) { adapter.getItem(it) })

        model.setLocation(LocationModel())
        ShadowLooper.idleMainLooper()
        assertEquals(0, adapter.count)
        assertEquals(View.GONE, binding.detailsGrid.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
    }
}
