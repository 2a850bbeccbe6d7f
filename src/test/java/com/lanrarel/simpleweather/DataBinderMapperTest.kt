/*
 * Robolectric tests for the data-binding layer. Layouts are inflated through DataBindingUtil into
 * a throwaway FrameLayout. The tests check which binding class each layout tag yields, and that
 * setting a value then calling executePendingBindings pushes model values into the views. They
 * also check that included layouts carry their own child bindings, and how DataBinderMapperImpl
 * answers tags and layout ids it cannot match. A second class starts MainActivity with the large
 * qualifier and follows the wide main-content binding as the weather-now view model's live data
 * changes; values set there reach the views only after the main looper is idled.
 */
package com.lanrarel.simpleweather

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ActivityLocationSearchBindingImpl
import app.ui.binding.ChartsForecastGraphPanelBinding
import app.ui.binding.FragmentSetupLocationImplBinding
import app.ui.binding.SearchBarBinding
import app.ui.binding.WeatherCardBinding
import app.ui.binding.WeatherNowPollenCountControlBinding
import app.ui.binding.WeatherNowRadarControlBinding
import app.ui.binding.WeatherNowSunPhaseControlBinding
import app.ui.binding.WeatherNowUvControlBinding
import app.ui.card.DetailCardItemBinding
import androidx.databinding.DataBindingUtil
import binding.FrameLayoutBindingImpl
import binding.MainContentBindingWideImpl
import chart.LineGraphData
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.main.WeatherNowFragment
import databinding.LayoutBinding
import details.WeatherDetails
import items.CardItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import weather.WeatherUiModel

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own set-up activity
     * and inflater.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    /**
     * The binding's class is chosen by the layout, not by T. T only types the result, so a wrong
     * expectation fails as a cast at the caller's assignment or shows up in an is check, as in
     * eachLayoutTagGivesItsBinding.
     */
    private fun <T : LayoutBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, FrameLayout(activity), true)

    @Test
    fun detailCardShowsEachItemItIsGiven() {
        val card: DetailCardItemBinding = inflate(R.layout.card_weather_detail)
        card.setItem(CardItemModel().apply {
            title = "Flood warning"; subtitle = "Until 18:00"; actionText = "Details"; colorKey = "#FF0000"; iconKey = "ic_place_white_24dp"
        })
        card.executePendingBindings()
        assertEquals("Flood warning", card.titleView.text.toString())
        assertEquals("Until 18:00", card.subtitleView.text.toString())
        assertEquals("Details", card.actionView.text.toString())
        // The six-digit colour key is expected back as an opaque ARGB int, with FF alpha in front
        // of the given RGB.
        assertEquals(0xFFFF0000.toInt(), (card.cardView.background as ColorDrawable).color)
        assertTrue(card.imageView.drawable != null)

        // The second item sets only title and colour, so the asserts below check that fields it
        // leaves unset clear what the first item put there: no action text and no icon.
        card.setItem(CardItemModel().apply { title = "Heat advisory"; colorKey = "#00FF00" })
        card.executePendingBindings()
        assertEquals("Heat advisory", card.titleView.text.toString())
        assertEquals("", card.actionView.text.toString())
        assertEquals(0xFF00FF00.toInt(), (card.cardView.background as ColorDrawable).color)
        assertNull(card.imageView.drawable)
    }

    @Test
    fun forecastChartPanelShowsEachGraph() {
        val panel: ChartsForecastGraphPanelBinding = inflate(R.layout.charts_forecastgraphpanel)
        // Two distinct instances, so assertSame proves each rebinding hands that exact object to
        // the chart instead of keeping the first.
        for (data in listOf(LineGraphData(), LineGraphData())) {
            panel.setGraphData(data)
            panel.executePendingBindings()
            assertSame(data, panel.graphPanel.lineChart.data)
        }
    }

    @Test
    fun includedLayoutsGetTheirOwnBindings() {
        val search: ActivityLocationSearchBindingImpl = inflate(R.layout.activity_location_search)
        assertTrue(search.searchBar is SearchBarBinding)
        // The included binding points back at the binding that holds it.
        assertSame(search, search.searchBar.containingBinding)
        assertEquals(R.id.search_results, search.recyclerView.id)
        assertEquals(R.id.search_progress, search.progressIndicator.id)
        // After executePendingBindings nothing is left queued.
        search.executePendingBindings()
        assertTrue(!search.hasPendingBindings())

        val setup: FragmentSetupLocationImplBinding = inflate(R.layout.fragment_setup_location)
        assertTrue(setup.searchBar is WeatherCardBinding)
        assertSame(setup, setup.searchBar.containingBinding)
    }

    @Test
    fun eachLayoutTagGivesItsBinding() {
        assertTrue(inflate<LayoutBinding>(R.layout.weathernow_pollencountcontrol) is WeatherNowPollenCountControlBinding)
        assertTrue(inflate<LayoutBinding>(R.layout.weathernow_radarcontrol) is WeatherNowRadarControlBinding)
        assertTrue(inflate<LayoutBinding>(R.layout.weathernow_sunphasecontrol) is WeatherNowSunPhaseControlBinding)
        assertTrue(inflate<LayoutBinding>(R.layout.weathernow_uvcontrol) is WeatherNowUvControlBinding)
        // These three fragment layouts all resolve to the one FrameLayoutBindingImpl class.
        for (layout in listOf(R.layout.fragment_locations, R.layout.fragment_weather_list, R.layout.fragment_weather_radar)) {
            assertTrue(inflate<LayoutBinding>(layout) is FrameLayoutBindingImpl)
        }
    }

    @Test
    fun mapperRefusesATagItDoesNotKnow() {
        val mapper = DataBinderMapperImpl()
        // A tag that names no layout the mapper knows.
        val view = View(activity).apply { tag = "layout/other_0" }
        val error = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(view, R.layout.location_search_bar) }
        // The message names the layout asked for and repeats the tag it received.
        assertEquals("The tag for location_search_bar is invalid. Received: layout/other_0", error.message)
        assertThrows(IllegalArgumentException::class.java) { mapper.getMergedDataBinder(arrayOf(view), R.layout.location_panel) }
        // With no tag at all the call still throws; RuntimeException also accepts its
        // IllegalArgumentException subclass, so this pins only that it fails.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(View(activity), R.layout.location_search_bar) }
        // For fragment_premium the mapper answers null even though the tag is wrong.
        assertNull(mapper.getDataBinder(view, R.layout.fragment_premium))
        assertEquals(R.layout.location_panel, mapper.getLayoutId("layout/location_panel_0"))
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/other_0"))
    }
}

/**
 * The large qualifier makes MainActivity inflate the wide main-content layout, which is why the
 * binding is cast to MainContentBindingWideImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "large")
class WideWeatherNowScreenTest {
    @Test
    fun wideScreenShowsTheImageWhileThereAreDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.fragmentManager.findFragmentById(R.id.fragment_container) as WeatherNowFragment
        val binding = fragment.binding as MainContentBindingWideImpl
        val model = fragment.weatherNowViewModel
        // Before any weather arrives the icon container is hidden.
        assertEquals(View.GONE, binding.iconContainer.visibility)

        model.weatherData.setValue(WeatherUiModel("Paris, France", "Paris"))
        model.detailsData.setValue(WeatherDetails())
        // Live data set here is applied to the views only once the main looper runs the queued
        // work.
        ShadowLooper.idleMainLooper()
        // The model's second argument is expected as the toolbar title and its first as the
        // location text.
        assertEquals("Paris", binding.toolBar.title)
        assertEquals("Paris, France", binding.txtLocation.text.toString())
        assertEquals(View.VISIBLE, binding.iconContainer.visibility)
        assertEquals(View.VISIBLE, binding.imgWeatherIcon.visibility)

        // Clearing the details hides the weather icon again, while the container assertion above
        // stays as it was.
        model.detailsData.setValue(null)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, binding.imgWeatherIcon.visibility)
    }
}
