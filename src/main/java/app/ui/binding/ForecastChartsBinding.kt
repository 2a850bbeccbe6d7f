/*
 * Fills a charts panel from two LiveData lists on a ForecastViewModel, gated by the charts feature
 * preference: a daily forecast graph with a summary, and an hourly graph. Dirty bits separate the
 * sources: 0x1 is the daily list, 0x2 the hourly list, 0x4 a new view model and 0x8 a full
 * invalidation. executeBindings re-registers both LiveData observers, then rebuilds only the half
 * whose bits are set. onFieldChange maps observer slots 0 and 1 back to bits 0x1 and 0x2, which
 * schedules the next pass.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import app.extensions.setVisibleWithItems
import app.graph.LineGraphData
import app.observer.ForecastViewModel
import app.observer.GraphDataBuilder
import chart.GraphSeriesItem
import settings.FeatureFlagChecker as FeatureSettings
import com.google.android.material.card.MaterialCardView
import com.lanrarel.shared_resources.weatherdata.model.Forecast
import com.lanrarel.simpleweather.BR
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.graphs.ForecastGraphPanel

class ForecastChartsBinding private constructor(root: View, mapBindings: Array<Any?>) : ForecastChartsBaseBinding(null, root, mapBindings[1] as MaterialCardView, mapBindings[2] as ForecastGraphPanel, mapBindings[3] as MaterialCardView, mapBindings[5] as ForecastGraphPanel) {

    /**
     * Maps the eight views of the layout; indexes 6 and 7 are placed through the id table in
     * sViewsWithIds.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 8, null, sViewsWithIds))

    /**
     * Starts with every bit set, so the binding counts as pending until the init block's
     * invalidateAll replaces the value with 0x8.
     */
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val chartsPanel: LinearLayout = mapBindings[0] as LinearLayout

    @JvmField
    val forecastSummaryText: AppCompatTextView = mapBindings[4] as AppCompatTextView

    init {
        // Views that are only looked up by id
        mapBindings[6] as LinearLayout
        mapBindings[7] as LinearLayout
        chartsPanel.tag = null
        forecastSummaryText.tag = null
        hourlyChartsCard.tag = null
        graph.tag = null
        forecastChartsCard.tag = null
        forecastGraph.tag = null
        setRootTag(root)
        // Setting 0x8 makes the first pass run both the daily and the hourly block.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        var enableCharts = false
        var forecastList: List<Forecast>? = null
        var hrList: List<Forecast>? = null
        // Both registrations follow the current view model on every pass. With a null view model,
        // both lists stay null and slots 0 and 1 are given null sources.
        if (dirtyFlags and 0xfL != 0L) {
            enableCharts = FeatureSettings.preferences.getBoolean("key_feature_charts", true)
            val forecastLiveData = viewModel?.chartForecasts
            val hrLiveData = viewModel?.hourlyChartForecasts
            updateLiveDataRegistration(0, forecastLiveData)
            updateLiveDataRegistration(1, hrLiveData)
            forecastList = forecastLiveData?.value
            hrList = hrLiveData?.value
        }
        if (dirtyFlags and 0xfL != 0L) {
            // The panel shows only if charts are enabled and at least one list has items. For
            // example, an empty daily list with three hourly items still shows it, while a
            // disabled flag hides it whatever the lists hold.
            chartsPanel.visibility = if (enableCharts && (!hrList.isNullOrEmpty() || !forecastList.isNullOrEmpty())) View.VISIBLE else View.GONE
        }
        // Mask 0xd covers bits 0x1, 0x4 and 0x8. A change to the hourly list alone (0x2) skips
        // this block, while 0x1 runs it and skips the hourly block below.
        if (dirtyFlags and 0xdL != 0L) {
            // Forecast summary
            forecastSummaryText.text = if (!forecastList.isNullOrEmpty()) {
                GraphDataBuilder.createSummary(forecastSummaryText.context, com.google.common.util.concurrent.u_2.v(forecastList))
            } else ""
            forecastChartsCard.setVisibleWithItems(enableCharts, forecastList)
            if (!forecastList.isNullOrEmpty()) {
                val graphDataBuilder = GraphDataBuilder(forecastGraph.context)
                graphDataBuilder.setForecastGraphData(com.google.common.util.concurrent.u_2.v(forecastList), forecastList)
                // The builder result is cast with as?, so graph data that is not a LineGraphData
                // reaches the panel as null.
                forecastGraph.setGraphData(graphDataBuilder.graphData as? LineGraphData)
                val lineGraphData = graphDataBuilder.graphData as? LineGraphData
                // Series labels are drawn only when at least one series has a non-empty title. A
                // graph whose series are all untitled draws none.
                val showSeriesLabels = lineGraphData?.series?.any { !(it as GraphSeriesItem).title.isNullOrEmpty() } ?: false
                forecastGraph.setDrawSeriesLabels(showSeriesLabels)
            } else {
                // Clearing the graph on an empty or null list keeps an earlier graph from staying
                // in the panel.
                forecastGraph.setGraphData(null)
            }
        }

        // Mask 0xe covers bits 0x2, 0x4 and 0x8, so this hourly block mirrors the daily one and
        // reacts to a hourly list change or a new view model.
        if (dirtyFlags and 0xeL != 0L) {
            hourlyChartsCard.setVisibleWithItems(enableCharts, hrList)
            if (!hrList.isNullOrEmpty()) {
                val graphDataBuilder = GraphDataBuilder(graph.context)
                graphDataBuilder.setHourlyGraphData(hrList)
                graph.setGraphData(graphDataBuilder.graphData as LineGraphData?)
                val lineGraphData = graphDataBuilder.graphData as? LineGraphData
                graph.setDrawSeriesLabels(lineGraphData?.series?.any { !(it as GraphSeriesItem).title.isNullOrEmpty() } ?: false)
            } else {
                graph.setGraphData(null)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Slot 0 is the daily list registered in executeBindings. Only a BR._all
                // notification marks it dirty; other field ids return false.
                `object` as LiveData<*>?
                return onChangeViewModelChartForecasts(fieldId)
            }
            1 -> {
                return onChangeViewModelHourlyChartForecasts(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    fun onChangeViewModelChartForecasts(fieldId: Int): Boolean {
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

    private fun onChangeViewModelHourlyChartForecasts(viewModelHourlyChartForecasts: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 lies in both masks, so a new view model rebuilds both halves and moves both
     * observers.
     */
    override fun setViewModel(viewModel: ForecastViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.hr_charts_layout, 6)
            put(R.id.day_charts_layout, 7)
        }
    }
}
