package app.ui.binding

import adapters.DetailsItemGridAdapter
import android.app.Activity
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.observer.ForecastViewModel
import app.weather.WeatherManager
import app.weather.ui.HourlyForecastAdapter
import com.lanrarel.shared_resources.weatherdata.model.Forecast
import com.lanrarel.simpleweather.controls.ForecastRangeBarGraphView
import java.time.LocalDateTime
import androidx.appcompat.widget.AppCompatTextView
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.ExpandingGridView
import databinding.LayoutBinding
import model.LocationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    private fun forecast(day: Int, highF: Float?, highC: Float?, lowF: Float?, lowC: Float?) = Forecast().apply {
        date = LocalDateTime.of(2026, 12, day, 12, 0); condition = "Rain"
        this.highF = highF; this.highC = highC; this.lowF = lowF; this.lowC = lowC
    }

    @Test
    fun hourlyForecastPanelListsEachForecastItIsGiven() {
        val view = inflate(R.layout.weathernow_hrforecastlistpanel)
        val v = LayoutBinding.mapBindings(view, 5, null, HourlyForecastBinding.sViewsWithIds)
        val binding = HourlyForecastBinding(null, view, v[1] as LinearLayout, v[2] as RecyclerView)
        val adapter = HourlyForecastAdapter()
        binding.recycler.adapter = adapter
        val model = ForecastViewModel(null, null)
        binding.setViewModel(model)
        model.hourlyForecasts.i(listOf(forecast(18, 50f, 10f, 40f, 4f), forecast(19, 52f, 11f, 41f, 5f)))
        ShadowLooper.idleMainLooper()
        assertEquals(2, adapter.itemCount)
        assertEquals(View.VISIBLE, binding.layout.visibility)

        model.hourlyForecasts.i(listOf(forecast(20, 50f, 10f, 40f, 4f)))
        ShadowLooper.idleMainLooper()
        assertEquals(1, adapter.itemCount)

        model.hourlyForecasts.i(emptyList())
        ShadowLooper.idleMainLooper()
        assertEquals(0, adapter.itemCount)
        assertEquals(View.GONE, binding.layout.visibility)
    }

    @Test
    fun forecastRangeBarsShowEachDayInTheChosenUnitAndSkipDaysWithoutTemperatures() {
        val view = inflate(R.layout.weathernow_forecastgraphpanel)
        val v = LayoutBinding.mapBindings(view, 5, null, ForecastRangeBarBinding.sViewsWithIds)
        val binding = ForecastRangeBarBinding(null, view, v[1] as LinearLayout, v[2] as ForecastRangeBarGraphView)
        val model = ForecastViewModel(null, null)
        binding.setViewModel(model)
        WeatherManager.getInstance().unitCode = "F"
        model.forecasts.i(listOf(forecast(18, 70f, 21f, 50f, 10f), forecast(19, null, null, null, null), forecast(20, 60.4f, 16f, 41.6f, 5f)))
        ShadowLooper.idleMainLooper()
        val data = binding.graph.data!!
        assertEquals(listOf("70°", "60°"), data.entries.map { it.high.text })
        assertEquals(listOf("50°", "42°"), data.entries.map { it.low.text })
        assertEquals(42f, data.minValue)
        assertEquals(70f, data.maxValue)
        assertEquals(View.VISIBLE, binding.layout.visibility)

        WeatherManager.getInstance().unitCode = "C"
        model.forecasts.i(listOf(forecast(21, 70f, 21f, 50f, 10f)))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("21°"), binding.graph.data!!.entries.map { it.high.text })
        assertEquals(10f, binding.graph.data!!.minValue)
        WeatherManager.getInstance().unitCode = "F"

        model.forecasts.i(null)
        ShadowLooper.idleMainLooper()
        assertNull(binding.graph.data)
        assertEquals(View.GONE, binding.layout.visibility)
    }
}
