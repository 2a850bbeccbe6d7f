/*
 * Drives several now-panel bindings with live view models and checks what their views and adapters
 * show. Each test inflates a layout, splits it into view slots with LayoutBinding.mapBindings and
 * builds the binding class from those slots, or directly from the view. Values are then pushed
 * into the model's LiveData, and ShadowLooper.idleMainLooper lets the observers and binding
 * updates run before anything is asserted. Most tests follow the same order: a full value, then a
 * replacing value, then an empty or null value that should hide the panel.
 */
package app.ui.binding

import adapters.DetailsItemGridAdapter
import android.app.Activity
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import com.lanrarel.shared_resources.weatherdata.model.ForecastExtras
import app.weather.model.MoonPhaseDetails
import app.weather.ui.MoonPhaseAdapter
import com.lanrarel.shared_resources.weatherdata.model.Location
import com.lanrarel.shared_resources.weatherdata.model.MoonPhaseType
import com.lanrarel.shared_resources.weatherdata.model.Weather
import alerts.WeatherAlert
import androidx.appcompat.widget.AppCompatImageView
import com.lanrarel.common.controls.IconControl
import com.lanrarel.common.controls.TextViewDrawableCompat
import com.lanrarel.simpleweather.controls.AspectRatioFrameLayout
import models.DetailsModel
import org.robolectric.annotation.Config
import viewmodels.WeatherConditions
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
    /**
     * setup() runs the activity to resumed, giving a themed Context for inflation and the default
     * preferences.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

    /**
     * FeatureFlagChecker is pointed at this activity's preferences so that flag reads inside the
     * bindings have a source.
     */
    init {
        FeatureFlagChecker.preferences = prefs
    }

    /**
     * Inflating with a null parent returns the bare root view, detached from any hierarchy.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, null)

    @Test
    fun detailsGridShowsTheDetailsOfEachLocation() {
        val view = inflate(R.layout.weathernow_detailscontainer)
        // Returns an array of 3 view slots; the grid is taken from slot 2 and the empty view from
        // slot 1.
        val v = LayoutBinding.mapBindings(view, 3, null, null)
        val binding = DetailsGridBinding(null, view, v[2] as ExpandingGridView, v[1] as AppCompatTextView)
        val adapter = DetailsItemGridAdapter()
        binding.detailsGrid.adapter = adapter
        val model = WeatherViewModel()
        // The view model is attached before any location is set, so every later change reaches the
        // views only through observation.
        binding.setViewModel(model)
        model.setLocation(LocationModel().apply { details = linkedMapOf("Humidity" to "80%", "Pressure" to "1012 hPa") })
        // Observer callbacks are posted to the main looper, so they are drained here before the
        // adapter is read.
        ShadowLooper.idleMainLooper()
        // Only the values reach the adapter, in the insertion order of the linkedMapOf: "80%",
        // then "1012 hPa".
        assertEquals(listOf("80%", "1012 hPa"), List(adapter.count) { adapter.getItem(it) })
        assertEquals(View.VISIBLE, binding.detailsGrid.visibility)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)

        model.setLocation(LocationModel().apply { details = linkedMapOf("UV" to "3") })
        ShadowLooper.idleMainLooper()
        // A new location replaces the adapter's items instead of adding to them, leaving one item.
        assertEquals(listOf("3"), List(adapter.count) { adapter.getItem(it) })

        // A LocationModel with no details empties the adapter and hides both the grid and the
        // empty view.
        model.setLocation(LocationModel())
        ShadowLooper.idleMainLooper()
        assertEquals(0, adapter.count)
        assertEquals(View.GONE, binding.detailsGrid.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
    }

    /**
     * Takes Fahrenheit and Celsius values for each temperature, all nullable, so that a day can be
     * built with no temperatures at all.
     */
    private fun forecast(day: Int, highF: Float?, highC: Float?, lowF: Float?, lowC: Float?) = Forecast().apply {
        date = LocalDateTime.of(2026, 12, day, 12, 0); condition = "Rain"
        this.highF = highF; this.highC = highC; this.lowF = lowF; this.lowC = lowC
    }

    @Test
    fun hourlyForecastPanelListsEachForecastItIsGiven() {
        val view = inflate(R.layout.weathernow_hrforecastlistpanel)
        // sViewsWithIds is passed so that views known only by id also land in the 5 slots.
        val v = LayoutBinding.mapBindings(view, 5, null, HourlyForecastBinding.sViewsWithIds)
        val binding = HourlyForecastBinding(null, view, v[1] as LinearLayout, v[2] as RecyclerView)
        val adapter = HourlyForecastAdapter()
        binding.recycler.adapter = adapter
        val model = ForecastViewModel(null, null)
        binding.setViewModel(model)
        model.hourlyForecasts.value = listOf(forecast(18, 50f, 10f, 40f, 4f), forecast(19, 52f, 11f, 41f, 5f))
        ShadowLooper.idleMainLooper()
        assertEquals(2, adapter.itemCount)
        // The panel layout is shown only while the hourly list has items.
        assertEquals(View.VISIBLE, binding.layout.visibility)

        model.hourlyForecasts.value = listOf(forecast(20, 50f, 10f, 40f, 4f))
        ShadowLooper.idleMainLooper()
        assertEquals(1, adapter.itemCount)

        model.hourlyForecasts.value = emptyList()
        ShadowLooper.idleMainLooper()
        // The adapter follows the list size: 2, then 1, then 0.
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
        // unitCode sits on the WeatherManager singleton, so it is shared with every other test and
        // is set back to "F" further down.
        WeatherManager.getInstance().unitCode = "F"
        // The middle day has no temperatures and gets no bar. 60.4 rounds to "60°" and 41.6 to
        // "42°", so the bars show 70/50 and 60/42.
        model.forecasts.value = listOf(forecast(18, 70f, 21f, 50f, 10f), forecast(19, null, null, null, null), forecast(20, 60.4f, 16f, 41.6f, 5f))
        ShadowLooper.idleMainLooper()
        val data = binding.graph.data!!
        assertEquals(listOf("70°", "60°"), data.entries.map { it.high.text })
        assertEquals(listOf("50°", "42°"), data.entries.map { it.low.text })
        // The minimum follows the rounded lows (50 and 42), which gives 42 rather than 41.6.
        assertEquals(42f, data.minValue)
        assertEquals(70f, data.maxValue)
        assertEquals(View.VISIBLE, binding.layout.visibility)

        WeatherManager.getInstance().unitCode = "C"
        model.forecasts.value = listOf(forecast(21, 70f, 21f, 50f, 10f))
        ShadowLooper.idleMainLooper()
        // With unit "C" the bars use highC and lowC, so the day with 70°F/21°C shows "21°" and has
        // a minimum of 10.
        assertEquals(listOf("21°"), binding.graph.data!!.entries.map { it.high.text })
        assertEquals(10f, binding.graph.data!!.minValue)
        WeatherManager.getInstance().unitCode = "F"

        // A null forecast list clears the graph data and hides the whole panel.
        model.forecasts.value = null
        ShadowLooper.idleMainLooper()
        assertNull(binding.graph.data)
        assertEquals(View.GONE, binding.layout.visibility)
    }

    /**
     * footerEnabled is true only when a footer is given, and the single Humidity detail is what
     * the summary tile can show.
     */
    private fun conditions(title: String, condition: String, footer: String?) = LocationModel().apply {
        this.title = title; header = "Now"; subtitle = "$title today"; value = "20°"; this.condition = condition
        description = "Feels like 18°"; summary = "$condition all day"; this.footer = footer; footerEnabled = footer != null
        details = linkedMapOf("Humidity" to "80%")
    }

    /**
     * Shortens the repeated cast of slot entries to AppCompatTextView.
     */
    private fun textView(v: Any?) = v as androidx.appcompat.widget.AppCompatTextView

    @Test
    fun conditionPanelShowsEachLocationAndItsAlert() {
        val view = inflate(R.layout.weathernow_condition_panel)
        // Maps 16 slots; each constructor argument is cast from a fixed slot, and null is passed
        // where the test supplies no view.
        val v = LayoutBinding.mapBindings(view, 16, null, FeatureDetailsBinding.sViewsWithIds)
        val binding = FeatureDetailsBinding(null, view, 3, v[1] as LinearLayout, textView(v[3]), v[4] as LinearLayout, null,
            v[14] as AppCompatImageView, v[2] as AspectRatioFrameLayout, null, textView(v[13]), null, textView(v[10]), textView(v[11]),
            v[7] as TextViewDrawableCompat, v[6] as LinearLayout, v[9] as IconControl, v[8] as TextViewDrawableCompat, textView(v[12]), textView(v[5]))
        val model = WeatherViewModel()
        val details = DetailsModel()
        binding.setViewModel(model)
        // DetailsModel is a second binding variable; its list of detail keys decides what the
        // summary tile shows.
        binding.setDetailsModel(details)
        model.setLocation(conditions("Paris", "rain", "Updated 10:00"))
        model.alerts.source.setValue(WeatherAlert().apply { title = "Storm warning" })
        // Selecting the key "Humidity" makes the tile combine that key with the location's value,
        // giving "Humidity: 80%".
        details.liveData.setValue(listOf("Humidity"))
        ShadowLooper.idleMainLooper()
        assertEquals("Paris", binding.titleText.text.toString())
        assertEquals("Paris today", binding.summaryText.text.toString())
        assertEquals("20°", binding.conditionText.text.toString())
        assertEquals("Feels like 18°", binding.statusTextView.text.toString())
        assertEquals("rain all day", binding.detailsTextView.text.toString())
        assertEquals("Humidity: 80%", binding.summaryTile.text.toString())
        assertEquals("rain", binding.statusIcon.weatherIcon)
        assertEquals("Updated 10:00", binding.obsTimeText.text.toString())
        assertEquals(View.VISIBLE, binding.footerContainer.visibility)
        // The alert's title is shown in headerText, not the location's header.
        assertEquals("Storm warning", binding.headerText.text.toString())
        assertEquals(View.VISIBLE, binding.alertView.visibility)
        // flowContainer is visible while the selected detail list has entries.
        assertEquals(View.VISIBLE, binding.flowContainer.visibility)

        model.setLocation(conditions("Oslo", "snow", null))
        // Alert, location and selected details are all replaced before the looper is idled, so one
        // pass applies all three.
        model.alerts.source.setValue(null)
        details.liveData.setValue(emptyList<String>())
        ShadowLooper.idleMainLooper()
        assertEquals("Oslo", binding.titleText.text.toString())
        assertEquals("snow", binding.statusIcon.weatherIcon)
        // A null footer means footerEnabled is false, which hides the footer container.
        assertEquals(View.GONE, binding.footerContainer.visibility)
        assertEquals(View.GONE, binding.alertView.visibility)
        // An empty selected-details list hides flowContainer.
        assertEquals(View.GONE, binding.flowContainer.visibility)
    }

    @Test
    @Config(qualifiers = "large")
    fun largeConditionPanelTurnsItsTextWhiteWhileAnAlertShows() {
        val view = inflate(R.layout.weathernow_condition_panel)
        val v = LayoutBinding.mapBindings(view, 18, null, ForecastDetailsBinding.sViewsWithIds)
        val binding = ForecastDetailsBinding(null, view, 4, v[4] as LinearLayout, textView(v[15]), v[6] as LinearLayout,
            v[1] as AppCompatImageView, null, null, v[5] as Space, textView(v[3]), textView(v[2]), textView(v[12]), textView(v[13]),
            v[9] as TextViewDrawableCompat, v[8] as LinearLayout, v[11] as IconControl, v[10] as TextViewDrawableCompat, textView(v[14]), textView(v[7]))
        val model = WeatherViewModel()
        binding.setViewModel(model)
        binding.setDetailsModel(DetailsModel())
        model.setLocation(conditions("Paris", "rain", "Updated 10:00"))
        model.alerts.source.setValue(WeatherAlert().apply { title = "Storm warning" })
        // Alert and showIcon are switched on together, and both are cleared together below.
        model.conditions.source.setValue(WeatherConditions().apply { showIcon = true })
        ShadowLooper.idleMainLooper()
        assertEquals("Paris", binding.titleText.text.toString())
        assertEquals("Now", binding.subtitleText.text.toString())
        // While they are set, the title is pure white and the status icon forces dark mode.
        assertEquals(android.graphics.Color.WHITE, binding.titleText.currentTextColor)
        assertEquals(true, binding.statusIcon.forceDarkMode)
        assertEquals(View.VISIBLE, binding.barrier.visibility)
        assertEquals(View.VISIBLE, binding.alertIcon.visibility)

        model.setLocation(conditions("Oslo", "snow", null))
        model.alerts.source.setValue(null)
        model.conditions.source.setValue(WeatherConditions())
        ShadowLooper.idleMainLooper()
        assertEquals("Oslo", binding.titleText.text.toString())
        // Once they are cleared, the title takes the aqi_pollutant_text colour and forceDarkMode
        // goes back to false.
        assertEquals(activity.getColor(R.color.aqi_pollutant_text), binding.titleText.currentTextColor)
        assertEquals(false, binding.statusIcon.forceDarkMode)
        // The barrier and the alert icon follow the alert: visible while one is set, GONE once it
        // is cleared.
        assertEquals(View.GONE, binding.barrier.visibility)
        assertEquals(View.GONE, binding.alertIcon.visibility)
    }

    /**
     * Wraps the phase, its description, rise text and place name in a Weather that carries nothing
     * else.
     */
    private fun moon(phase: MoonPhaseType, description: String, rise: String, place: String) = Weather().apply {
        moonPhase = MoonPhaseDetails(phase, description, rise, Location().apply { name = place })
    }

    @Test
    fun moonPhaseCardShowsThePhaseOfEachWeatherItIsGiven() {
        val binding = MoonPhaseBinding(inflate(R.layout.weathernow_moonphasecontrol))
        val adapter = MoonPhaseAdapter()
        binding.recyclerview.adapter = adapter
        val model = WeatherViewModel()
        model.weather.value = moon(MoonPhaseType.FULL_MOON, "Full moon", "Rises 17:02", "Paris")
        // The model is bound again after every change to weather, so each assertion reflects a
        // fresh bind rather than observation.
        binding.setViewModel(model)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.cardview.visibility)
        // The phase type is handed on to the adapter, while the texts go to the card's own views.
        assertEquals(MoonPhaseType.FULL_MOON, adapter.phaseType)
        assertEquals("Paris", binding.txtPhaseLocation.text.toString())
        assertEquals("Rises 17:02", binding.txtSummary.text.toString())
        assertEquals("\uf0c9", binding.txtSummary.icon)
        assertEquals("Full moon", binding.txtDetails.text.toString())

        model.weather.value = moon(MoonPhaseType.NEWMOON, "New moon", "Rises 07:40", "Oslo")
        binding.setViewModel(model)
        ShadowLooper.idleMainLooper()
        assertEquals(MoonPhaseType.NEWMOON, adapter.phaseType)
        assertEquals("Oslo", binding.txtPhaseLocation.text.toString())
        assertEquals("New moon", binding.txtDetails.text.toString())

        // A Weather with no moon phase hides the card.
        model.weather.value = Weather()
        binding.setViewModel(model)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, binding.cardview.visibility)
    }

    /**
     * Each forecast carries only a date, a condition and a chance of precipitation stored in
     * ForecastExtras.pop.
     */
    private fun rain(day: Int, hour: Int, condition: String, pop: Int) = Forecast().apply {
        date = LocalDateTime.of(2026, 12, day, hour, 0); this.condition = condition; extras = ForecastExtras().apply { this.pop = pop }
    }

    /**
     * Reads series 0 of the chart and turns each point's range label back into an int, which gives
     * the pop values plotted.
     */
    private fun pops(panel: com.lanrarel.simpleweather.controls.graphs.ForecastGraphPanel) =
        panel.lineChart.data!!.getSeries(0).points.map { (it as chart.DataPoint).rangeLabel.value.toInt() }

    @Test
    fun precipitationChartsShowEachDayAndHourTheyAreGiven() {
        val binding = ForecastChartsBinding(inflate(R.layout.weathernow_precipitationgraphpanel))
        val model = ForecastViewModel(null, null)
        binding.setViewModel(model)
        model.chartForecasts.value = listOf(rain(18, 12, "Showers", 60), rain(19, 12, "Rain", 90))
        model.hourlyChartForecasts.value = listOf(rain(18, 9, "Rain", 20), rain(18, 10, "Rain", 40), rain(18, 11, "Rain", 70))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.chartsPanel.visibility)
        // The summary shows the condition of the first daily forecast, "Showers".
        assertEquals("Showers", binding.forecastSummaryText.text.toString())
        assertEquals(listOf(60, 90), pops(binding.forecastGraph))
        // Daily forecasts go to forecastGraph (60, 90) and hourly ones to graph (20, 40, 70), each
        // in list order.
        assertEquals(listOf(20, 40, 70), pops(binding.graph))
        assertEquals(View.VISIBLE, binding.hourlyChartsCard.visibility)

        model.chartForecasts.value = listOf(rain(20, 12, "Snow", 30))
        model.hourlyChartForecasts.value = emptyList()
        ShadowLooper.idleMainLooper()
        assertEquals("Snow", binding.forecastSummaryText.text.toString())
        assertEquals(listOf(30), pops(binding.forecastGraph))
        // An empty hourly list hides only the hourly card; the daily chart keeps showing the
        // single new day (30).
        assertEquals(View.GONE, binding.hourlyChartsCard.visibility)

        model.chartForecasts.value = null
        ShadowLooper.idleMainLooper()
        // A null daily list hides the whole charts panel.
        assertEquals(View.GONE, binding.chartsPanel.visibility)
    }
}
