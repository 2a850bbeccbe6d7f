/*
 * Tests the air quality, wind and location header cards bound to a WeatherViewModel. Each binding
 * is given the model, setLocation pushes a LocationModel, and the main looper is idled so the
 * bindings apply. A card hides when the location lacks its data, or when its feature flag is off
 * in the default shared preferences read by FeatureFlagChecker. A separate test builds the AQI
 * forecast row from mapBindings slots and checks that only pollutants present in the model show.
 */
package app.ui.binding

import android.app.Activity
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lanrarel.simpleweather.R
import model.AqiDetails
import model.BeaufortDetails
import model.BeaufortLabel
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
class WeatherCardBindingsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

    /**
     * FeatureFlagChecker is pointed at the activity's default preferences before any card is
     * built, so flags a test writes there take effect.
     */
    init {
        FeatureFlagChecker.preferences = prefs
    }

    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, null)

    private fun location(name: String, aqi: AqiDetails?, beaufort: BeaufortDetails?) =
        LocationModel().apply { this.name = name; aqiData = aqi; beaufortData = beaufort }

    /**
     * progress copies the index, so the bar value equals the number shown. The description is
     * built from the level, e.g. "Good" gives "Good air".
     */
    private fun aqi(index: Int, level: String, color: Int, source: String?) = AqiDetails().apply {
        this.index = index; this.level = level; this.color = color; progress = index
        description = "$level air"; this.source = source
    }

    @Test
    fun airQualityCardShowsEachLocationItIsGiven() {
        val binding = AqiItemBinding(inflate(R.layout.weathernow_aqicontrol))
        val model = WeatherViewModel()
        // The model is set on the binding before any location, so the binding must follow later
        // updates.
        binding.setViewModel(model)
        model.setLocation(location("Paris", aqi(42, "Good", 0xFF00FF00.toInt(), "Station A"), null))
        ShadowLooper.idleMainLooper()
        assertEquals("42", binding.labelText.text.toString())
        assertEquals(0xFF00FF00.toInt(), binding.labelText.currentTextColor)
        assertEquals("Good", binding.valueText.text.toString())
        assertEquals("Good air", binding.extraText.text.toString())
        assertEquals(42, binding.progressBar.progress)
        // A source is shown as "Data from " followed by its name.
        assertEquals("Data from Station A", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.cardView.visibility)

        model.setLocation(location("Oslo", aqi(160, "Unhealthy", 0xFFFF0000.toInt(), null), null))
        ShadowLooper.idleMainLooper()
        assertEquals("160", binding.labelText.text.toString())
        assertEquals("Unhealthy", binding.valueText.text.toString())
        // Without a source the title is hidden with GONE.
        assertEquals(View.GONE, binding.titleText.visibility)

        model.setLocation(location("Nowhere", null, null))
        ShadowLooper.idleMainLooper()
        // A location without AQI data hides the whole card.
        assertEquals(View.GONE, binding.cardView.visibility)
    }

    @Test
    fun cardsHideWhenTheirFeatureIsOff() {
        // commit() writes synchronously, so both flags are off before the model and cards are
        // built.
        prefs.edit().putBoolean("key_feature_aqindex", false).putBoolean("key_feature_beaufort", false).commit()
        val model = WeatherViewModel()
        // The location carries both AQI and Beaufort data, so only the flags can make the cards
        // hide.
        model.setLocation(location("Paris", aqi(42, "Good", 0, "A"), BeaufortDetails().apply { label = BeaufortLabel("Calm", "calm") }))
        val aqiCard = AqiItemBinding(inflate(R.layout.weathernow_aqicontrol))
        val windCard = WindItemBinding(inflate(R.layout.weathernow_beaufortcontrol))
        aqiCard.setViewModel(model)
        windCard.setViewModel(model)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, aqiCard.cardView.visibility)
        assertEquals(View.GONE, windCard.cardView.visibility)
    }

    @Test
    fun windCardShowsTheBeaufortScale() {
        val binding = WindItemBinding(inflate(R.layout.weathernow_beaufortcontrol))
        val model = WeatherViewModel()
        binding.setViewModel(model)
        // Both scale points share a max of 12; the second one's progress and colour must replace
        // the first one's.
        val calm = BeaufortDetails().apply { label = BeaufortLabel("Calm", "wind_beaufort_0"); max = 12; progress = 0; color = 0xFF00FFFF.toInt() }
        val gale = BeaufortDetails().apply { label = BeaufortLabel("Gale", "wind_beaufort_8"); max = 12; progress = 8; color = 0xFFFF8800.toInt() }
        model.setLocation(location("Paris", null, calm))
        ShadowLooper.idleMainLooper()
        assertEquals("Calm", binding.titleText.text.toString())
        assertEquals("wind_beaufort_0", binding.iconControl.weatherIcon)
        model.setLocation(location("Brest", null, gale))
        ShadowLooper.idleMainLooper()
        assertEquals("Gale", binding.titleText.text.toString())
        assertEquals("wind_beaufort_8", binding.iconControl.weatherIcon)
        assertEquals(8, binding.progressBar.progress)
        // The indicator colour is read from the first entry of the progress bar's colour array.
        assertEquals(0xFFFF8800.toInt(), binding.progressBar.indicatorColor[0])
        assertEquals(View.VISIBLE, binding.cardView.visibility)
        model.setLocation(location("Nowhere", null, null))
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, binding.cardView.visibility)
    }

    @Test
    fun locationHeaderShowsTheLocationName() {
        val view = inflate(R.layout.layout_location_header) as AppCompatTextView
        // The header layout's root is itself the text view, so it serves as both root and summary
        // view.
        val binding = LayoutLocationHeaderBinding(null, view, view)
        val model = WeatherViewModel()
        binding.setModel(model)
        model.setLocation(location("Paris", null, null))
        ShadowLooper.idleMainLooper()
        assertEquals("Paris", binding.summaryView.text.toString())
        model.setLocation(location("Oslo", null, null))
        ShadowLooper.idleMainLooper()
        assertEquals("Oslo", binding.summaryView.text.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
class AqiForecastItemBindingTest {
    @Test
    fun aqiForecastRowShowsEachDayAndOnlyItsPollutants() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_aqi_forecast_item, null)
        // The forecast row has 25 slots, filled in part through the binding's id map.
        val v = databinding.LayoutBinding.mapBindings(view, 25, null, LayoutAqiForecastItemBinding.VIEW_ID_MAP)
        fun t(i: Int) = v[i] as android.widget.TextView
        fun f(i: Int) = v[i] as androidx.constraintlayout.helper.widget.Flow
        // Flow helpers and text views alternate in the argument list, each Flow followed by the
        // text view in the slot just below it, e.g. 15 then 14.
        val row = LayoutAqiForecastItemBinding(null, view, v[1] as AppCompatTextView, v[4] as AppCompatTextView,
            v[2] as AppCompatTextView, v[3] as AppCompatTextView, v[5] as com.lanrarel.simpleweather.controls.AQIProgressBar,
            f(15), t(14), f(11), t(10), f(13), t(12), f(9), t(8), f(7), t(6), f(17), t(16))
        // Slot 23 is not passed to the binding but must still hold the CO label.
        assertEquals(R.id.co_label, t(23).id)
        row.invalidateAll()
        row.setViewModel(AqiDetails().apply {
            title = "Monday"; subtitle = "Moderate"; index = 57; indexColor = 0xFFFFFF00.toInt(); progress = 57
            // Only the first and fifth pollutants are set, so only their rows should show.
            description = "Sensitive groups"; firstPollutant = 3; fifthPollutant = 57
        })
        ShadowLooper.idleMainLooper()
        assertEquals("Monday", row.titleView.text.toString())
        assertEquals("Moderate", row.subtitleView.text.toString())
        assertEquals("57", row.indexView.text.toString())
        assertEquals(0xFFFFFF00.toInt(), row.indexView.currentTextColor)
        assertEquals(57, row.progressBar.progress)
        assertEquals("3", row.firstPollutantView.text.toString())
        assertEquals(View.VISIBLE, row.firstPollutantFlow.visibility)
        // A pollutant that is not set hides its whole Flow with GONE.
        assertEquals(View.GONE, row.secondPollutantFlow.visibility)
        assertEquals("57", row.fifthPollutantView.text.toString())

        // The Tuesday model sets only the second pollutant, so visibility swaps between the first
        // two rows.
        row.setViewModel(AqiDetails().apply { title = "Tuesday"; index = 12; secondPollutant = 12 })
        ShadowLooper.idleMainLooper()
        assertEquals("Tuesday", row.titleView.text.toString())
        assertEquals("12", row.indexView.text.toString())
        assertEquals(View.GONE, row.firstPollutantFlow.visibility)
        assertEquals(View.VISIBLE, row.secondPollutantFlow.visibility)
    }
}
