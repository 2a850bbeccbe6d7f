/*
 * Tests two forecast row bindings, an hourly item and a range bar, each built by hand from an
 * inflated layout. LayoutBinding.mapBindings collects the layout's bound views into an array of
 * slots, and the test passes those slots to the binding constructor in the order it expects. Each
 * test sets a model, idles the main looper so pending bindings run, and reads the views. A later
 * model, or null, must replace what the previous one showed.
 */
package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import chart.ForecastRangeEntry
import chart.RangeLabel
import com.lanrarel.common.controls.IconControl
import com.lanrarel.common.controls.TextViewWeatherIconDrawableCompat
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.GradientBar
import databinding.LayoutBinding
import forecast.HourlyForecastEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ForecastRowBindingsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun hourlyRow(): HourlyForecastItemBinding {
        val view = LayoutInflater.from(activity).inflate(R.layout.hourly_forecast_item, null)
        // The array has six slots, 0 to 5; entries are cast by slot, so the indices must match the
        // layout's bound views.
        val v = LayoutBinding.mapBindings(view, 6, null, null)
        // Slot 0, the root, is not passed. The constructor's order differs from slot order, so
        // swapping two arguments would bind the wrong views.
        return HourlyForecastItemBinding(null, view, v[4] as TextView, v[1] as TextViewWeatherIconDrawableCompat,
            v[5] as TextViewWeatherIconDrawableCompat, v[3] as TextView, v[2] as IconControl).also { it.invalidateAll() }
    }

    private fun hour(time: String, icon: String, pop: String, wind: String, rotation: Int) = HourlyForecastEntry().apply {
        // windLabel is derived from the wind argument with a suffix, e.g. "12 mph" becomes "12 mph
        // wind".
        description = time; conditionIcon = icon; highLabel = pop; lowLabel = wind; windLabel = "$wind wind"; lowIconRotation = rotation
    }

    @Test
    fun hourlyRowShowsEachHourItIsGiven() {
        val row = hourlyRow()
        row.setWeather(hour("9 AM", "day-sunny", "10%", "5 mph", 90))
        // Bindings are applied through the main looper, so it must be idled before the views are
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals("9 AM", row.descriptionView.text.toString())
        assertEquals("day-sunny", row.conditionIcon.weatherIcon)
        assertEquals("10%", row.highIconView.text.toString())
        assertEquals("\uf084", row.highIconView.icon)
        assertEquals(90, row.lowIconView.iconRotation)
        // The entry sets no colours, so these two come from the row itself.
        assertEquals(0xFF599EF3.toInt(), row.highIconView.currentTextColor)
        assertEquals(0xFF20B2AA.toInt(), row.lowIconView.currentTextColor)

        row.setWeather(hour("10 AM", "rain", "80%", "12 mph", 270))
        ShadowLooper.idleMainLooper()
        assertEquals("10 AM", row.descriptionView.text.toString())
        assertEquals("rain", row.conditionIcon.weatherIcon)
        assertEquals("12 mph wind", row.windView.text.toString())
        assertEquals(270, row.lowIconView.iconRotation)

        // A null model clears the text and the low icon instead of keeping the last hour.
        row.setWeather(null)
        ShadowLooper.idleMainLooper()
        assertEquals("", row.descriptionView.text.toString())
        assertEquals(null, row.lowIconView.icon)
    }

    @Test
    fun rangeRowShowsPercentOnlyWhenThereIsOne() {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_rangebar, null)
        // Here mapBindings also gets the binding's id map, so views found by id fill their slots,
        // eight in all.
        val v = LayoutBinding.mapBindings(view, 8, null, LayoutRangeBarBinding.VIEW_ID_MAP)
        val row = LayoutRangeBarBinding(null, view, v[5] as TextView, v[1] as TextView, v[4] as IconControl,
            v[2] as TextView, v[3] as TextViewWeatherIconDrawableCompat, v[6] as LinearLayout, v[7] as GradientBar)
        // The gradient bar is one of the views placed through the id map.
        assertEquals(R.id.range_gradient_bar, row.gradientBar.id)
        row.invalidateAll()
        row.setViewModel(ForecastRangeEntry().apply {
            title = "Mon"; icon = "rain"; percent = 40
            valueLabel = RangeLabel("75°", 75f); subtitleLabel = RangeLabel("60°", 60f)
        })
        ShadowLooper.idleMainLooper()
        assertEquals("Mon", row.titleView.text.toString())
        assertEquals("75°", row.valueView.text.toString())
        assertEquals("60°", row.subtitleView.text.toString())
        assertEquals("40%", row.valueIcon.text.toString())
        assertEquals(View.VISIBLE, row.valueIcon.visibility)
        assertEquals("rain", row.iconControl.weatherIcon)

        // This entry has no percent and no value label. The percent view turns INVISIBLE, keeping
        // its space, and the value text is cleared.
        row.setViewModel(ForecastRangeEntry().apply { title = "Tue"; icon = "sunny" })
        ShadowLooper.idleMainLooper()
        assertEquals("Tue", row.titleView.text.toString())
        assertEquals(View.INVISIBLE, row.valueIcon.visibility)
        assertEquals("", row.valueView.text.toString())
    }
}
