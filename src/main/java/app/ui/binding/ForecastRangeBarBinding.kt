/*
 * Turns the view model's forecast list into ForecastRangeData for a ForecastRangeBarGraphView.
 * Each day becomes an entry with a weekday label, an icon, and rounded high and low labels in the
 * current unit, and the data also carries the overall minimum and maximum temperature. Bit 0x1
 * marks a forecast LiveData change reported through observer slot 0, and 0x4 a full invalidation.
 * Any bit in mask 7 rebuilds the whole graph. The layout and graph are shown only while the
 * forecast feature preference is on and a list is present.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import app.extensions.setVisible
import app.graph.ForecastRangeData
import app.graph.ForecastRangeEntry
import app.graph.RangeLabel
import app.logging.DateTimeFormats
import settings.FeatureFlagChecker as FeatureSettings
import app.util2.DefaultLocales as LocaleUtils
import app.weather.WeatherManager
import com.lanrarel.shared_resources.weatherdata.model.Forecast
import com.lanrarel.simpleweather.BR
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.ForecastRangeBarGraphView
import kotlin.math.roundToInt

class ForecastRangeBarBinding(bindingComponent: DataBindingComponent?, view: View, layout: LinearLayout, graph: ForecastRangeBarGraphView) : ForecastRangeBarBaseBinding(bindingComponent, view, layout, graph) {
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        var forecastData: List<Forecast>? = null
        var enableForecast = false
        // Bits 16 and 8 record whether the feature flag was on or off for the visibility test
        // below. They exist only in the local copy and never reach mDirtyFlags.
        if (dirtyFlags and 7L != 0L) {
            enableForecast = FeatureSettings.preferences.getBoolean("key_feature_forecast", true)
            if (enableForecast) {
                dirtyFlags = dirtyFlags or 16L
            } else {
                dirtyFlags = dirtyFlags or 8L
            }

            val forecastLiveData = viewModel?.forecasts
            updateLiveDataRegistration(0, forecastLiveData)
            forecastData = forecastLiveData?.value
        }
        val isVisible = (dirtyFlags and 16L) != 0L && forecastData != null
        // For example, flag on with a non-null list gives true. Flag off, or a null list from a
        // missing view model, gives false and hides both the layout and the graph.
        val isVisibleFinal = if (dirtyFlags and 7L != 0L && enableForecast) isVisible else false
        if (dirtyFlags and 7L != 0L) {
            layout.setVisible(isVisibleFinal)
            val graphData = if (forecastData != null) {
                // Graph data
                val useF = "F" == WeatherManager.getInstance().unitCode
                val entries = ArrayList<ForecastRangeEntry>(forecastData.size)
                for (forecast in forecastData) {
                    val entry = ForecastRangeEntry()
                    entry.date = forecast.date.format(DateTimeFormats.getFormatter("eee"))
                    entry.icon = forecast.icon
                    // Days without any temperature are left out
                    if (forecast.highF == null && forecast.lowF == null) {
                        continue
                    }
                    // A high label is made only when both unit values exist, whichever unit is
                    // shown. For example, highC 21.6 rounds to 22 and is formatted as "22°" in the
                    // format locale.
                    if (forecast.highF != null && forecast.highC != null) {
                        val temp = if (useF) forecast.highF else forecast.highC
                        val high = temp.toFloat().roundToInt()
                        entry.high = RangeLabel(String.format(LocaleUtils.getFormatLocale(), "%d°", high), high)
                    }
                    // Lows follow the same rule. A day with only a high keeps entry.low unset but
                    // is still added.
                    if (forecast.lowF != null && forecast.lowC != null) {
                        val temp = if (useF) forecast.lowF else forecast.lowC
                        val low = Math.round(temp.toFloat())
                        entry.low = RangeLabel(String.format(LocaleUtils.getFormatLocale(), "%d°", low), low)
                    }

                    entry.details = forecast.extras
                    entries.add(entry)
                }
                val rangeData = ForecastRangeData()
                val entryList: List<ForecastRangeEntry> = entries
                val dataEntries = entryList as? MutableList<ForecastRangeEntry> ?: entryList.toMutableList()
                rangeData.entries = dataEntries
                // The extremes start inverted so the first label value replaces both. If no entry
                // has any label, they stay at -Float.MAX_VALUE and Float.MAX_VALUE.
                rangeData.maxValue = -Float.MAX_VALUE
                rangeData.minValue = Float.MAX_VALUE
                if (dataEntries.isNotEmpty()) {
                    // Find the lowest and highest temperature over all entries
                    for (entry in dataEntries) {
                        if (entry.high?.value != null && entry.high!!.value < rangeData.minValue) {
                            rangeData.minValue = entry.high!!.value
                        }
                        if (entry.high?.value != null && entry.high!!.value > rangeData.maxValue) {
                            rangeData.maxValue = entry.high!!.value
                        }
                        if (entry.low?.value != null && entry.low!!.value < rangeData.minValue) {
                            rangeData.minValue = entry.low!!.value
                        }
                        if (entry.low?.value != null && entry.low!!.value > rangeData.maxValue) {
                            rangeData.maxValue = entry.low!!.value
                        }
                    }
                }
                rangeData
            } else null
            // A null forecast list passes null to the graph instead of an empty range.
            graph.setData(graphData)
            graph.setVisible(isVisibleFinal)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Bit 0x4 lies in mask 7, so a full invalidation rebuilds the graph and reapplies visibility.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelForecasts(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelForecasts(viewModelForecasts: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.pageTitle, 3)
            put(R.id.pageSubTitle, 4)
        }
    }
}
