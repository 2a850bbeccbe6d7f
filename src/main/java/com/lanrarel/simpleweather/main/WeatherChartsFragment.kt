/*
 * Builds the charts screen each time its view is created. It copies the day and hourly chart
 * forecasts from the main screen's forecast view model into this screen's view model, then
 * inflates one panel per chart into charts_list, skipping any chart whose list is empty. Line
 * charts get their data from a GraphDataBuilder inside lineChart, while rain derives the bars from
 * each day's precipitation in the active unit. When the activity is not a MainActivity, the view
 * model keeps its earlier lists, which start empty.
 */
package com.lanrarel.simpleweather.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.graph.BarGraphData
import app.lambda.DispatchLambda
import app.observer.GraphDataBuilder
import app.ui.binding.BarGraphBinding
import app.ui.binding.ChartsForecastGraphPanelBinding
import app.util2.DefaultLocales
import app.weather.WeatherManager
import app.weather.callbacks.ClickDispatcher
import chart.DataPoint
import chart.LineGraphData
import chart.RangeLabel
import com.lanrarel.shared_resources.weatherdata.model.Forecast
import com.lanrarel.simpleweather.R
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The forecast charts screen of the place it was opened for (its "data"): the loaded weather's chance of precipitation by
 * hour and by day, as the main screen's chart cards draw it, and each day's rain as bars; a chart without values is left out.
 */
class WeatherChartsFragment : Fragment() {
    /**
     * Created on first access by calling create on the factory DispatchLambda returns, so each
     * fragment instance keeps the one view model it built.
     */
    val viewModel: WeatherChartsViewModel by lazy {
        (DispatchLambda(12, this, lazy { this }).invoke() as ViewModelProvider.Factory).create(WeatherChartsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_weather_charts, container, false)
        root.findViewById<View>(R.id.charts_back).setOnClickListener(ClickDispatcher(this, 11))
        // The title is the place name the main screen stored under "data"; without arguments it is
        // null and the title shows nothing.
        root.findViewById<TextView>(R.id.charts_title).text = arguments?.getString("data")
        (activity as? MainActivity)?.weatherNow?.forecastViewModel?.let {
            viewModel.forecasts = it.chartForecasts.value.orEmpty()
            viewModel.hourlyForecasts = it.hourlyChartForecasts.value.orEmpty()
        }
        val list = root.findViewById<ViewGroup>(R.id.charts_list)
        val days = viewModel.forecasts
        val hours = viewModel.hourlyForecasts
        // Panels are inflated with attachToParent true, so they appear in call order: the hourly
        // chart above the daily chart and the rain bars.
        if (hours.isNotEmpty()) lineChart(inflater, list, R.string.label_hourlyforecast) { setHourlyGraphData(hours) }
        if (days.isNotEmpty()) {
            lineChart(inflater, list, R.string.label_forecast) { setForecastGraphData(days.first(), days) }
            // The rain panel depends only on the days, so it is left out together with the daily
            // line chart when there are none.
            DataBindingUtil.inflate<BarGraphBinding>(inflater, R.layout.charts_bargraphpanel, list, true).apply {
                setGraphData(rain(days))
                executePendingBindings()
            }
        }
        return root
    }

    private fun lineChart(inflater: LayoutInflater, list: ViewGroup, labelId: Int, build: GraphDataBuilder.() -> Unit) {
        DataBindingUtil.inflate<ChartsForecastGraphPanelBinding>(inflater, R.layout.charts_forecastgraphpanel, list, true).apply {
            graphLabel.text = "${getString(labelId)}: ${getString(R.string.label_chance)}"
            // build runs with the builder as receiver and fills its graphData; the cast accepts
            // null, but non-null data of another type would throw.
            setGraphData(GraphDataBuilder(list.context).apply(build).graphData as LineGraphData?)
            executePendingBindings()
        }
    }

    /** Each day's rain in the units shown, under its weekday. */
    private fun rain(days: List<Forecast>): BarGraphData {
        // Only the unit code "F" selects inches with two decimals; any other code gives
        // millimetres with one.
        val inches = "F" == WeatherManager.getInstance().unitCode
        val unit = getString(if (inches) R.string.unit_in else R.string.unit_mm)
        return BarGraphData(days.map { day ->
            val amount = (if (inches) day.extras?.qpfRainIn else day.extras?.qpfRainMm) ?: 0f
            // Labels use the short weekday in the default locale, such as "Mon" in English; a null
            // date gives an empty label.
            DataPoint(day.date?.format(DateTimeFormatter.ofPattern("eee", Locale.getDefault())).orEmpty(),
                RangeLabel(String.format(DefaultLocales.getFormatLocale(), if (inches) "%.2f" else "%.1f", amount), amount))
        }).apply { summary = "${getString(R.string.label_precipitation)} ($unit)" }
    }
}
