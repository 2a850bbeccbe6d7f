/*
 * Keeps the loaded weather and its hourly forecasts as two live values and fans them out to the
 * card view models. The forecast view model maps both to forecast lists, the details view model
 * feeds the details model, and a combined source merges the weather with the day forecasts into
 * one LocationModel for the weather view model. All observers are registered once in init with
 * observeForever, so they exist before any view and stay after it is gone. onCreateView binds the
 * cards to these models, and showWeather pushes new data through the observers to every bound
 * card.
 */
package com.lanrarel.simpleweather.main

import adapters.DetailsItemGridAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.dispatch2.CallbackDispatcher
import app.generated.ActionGlobalWeatherChartsFragment
import app.fragment.coroutine.FragmentScopeLauncher
import app.weather.callbacks.PreDrawDispatcher
import app.logging.DateTimeFormats
import app.observer.CombinedForecastViewModel
import app.observer.CombinedWeatherObserver
import app.observer.DetailsViewModel
import app.observer.ForecastViewModel
import app.observer.ForwardingObserver
import app.observer.ViewModelObserver
import app.ui.binding.AqiItemBaseBinding
import app.ui.binding.DetailsGridBinding
import app.ui.binding.ForecastChartsBaseBinding
import app.ui.binding.ForecastRangeBarBaseBinding
import app.ui.binding.HourlyForecastBaseBinding
import app.ui.binding.MoonPhaseBaseBinding
import app.ui.binding.WeatherBaseBinding
import app.ui.binding.WeatherNowPollenCountControlBinding
import app.ui.binding.WindItemBaseBinding
import app.util2.DefaultLocales
import app.weather.WeatherManager
import app.weather.ui.HourlyForecastAdapter
import app.weather.ui.MoonPhaseAdapter
import binding.MainContentBinding
import com.lanrarel.shared_resources.weatherdata.model.Forecast
import com.lanrarel.shared_resources.weatherdata.model.HourlyForecast
import com.lanrarel.shared_resources.weatherdata.model.Pollen
import com.lanrarel.shared_resources.weatherdata.model.Weather
import com.lanrarel.simpleweather.R
import databinding.LayoutBinding
import main.WeatherNowViewModel
import model.BeaufortDetails
import model.BeaufortLabel
import model.LocationModel
import models.DetailsModel
import viewmodel.WeatherViewModel
import java.util.function.Function
import kotlin.math.roundToInt

/** The main weather screen: fragment_weather_now, bound to its view model, and the weather-now cards of the loaded weather. */
class WeatherNowFragment : FragmentScopeLauncher() {
    /**
     * MainActivity fills this controller with the screens it can show; the other screens navigate
     * by reaching it through this fragment.
     */
    val navController = NavController()
    lateinit var binding: MainContentBinding
    val weatherNowViewModel = WeatherNowViewModel()

    /** The loaded weather and its hourly forecasts; the cards' view models follow them through their observers. */
    val weatherData = LiveData<Weather>()
    val hourlyData = LiveData<List<HourlyForecast>>()
    val weatherViewModel = WeatherViewModel()
    /**
     * The first function takes the weather's daily forecast and the second converts each hourly
     * entry with hourForecast, so both feed one Forecast list type.
     */
    val forecastViewModel = ForecastViewModel(Function<Weather?, List<Forecast>?> { it?.forecast },
        Function<List<HourlyForecast>?, List<Forecast>?> { it?.map(::hourForecast) })
    val detailsViewModel = DetailsViewModel()
    val detailsModel = DetailsModel()
    /**
     * The combined value is recomputed from the latest weather and day forecasts; locationModel
     * gives null until the weather has current conditions.
     */
    val combinedViewModel = CombinedForecastViewModel(weatherData, forecastViewModel.forecasts,
        Function<Pair<Weather?, List<Forecast>?>, LocationModel?> { locationModel(it.first, it.second) })
    var moonPhaseCard: MoonPhaseBaseBinding? = null
    var pollenCard: WeatherNowPollenCountControlBinding? = null

    init {
        // observeForever ties these observers to no lifecycle, so the view models update even
        // while the fragment has no view.
        weatherData.observeForever(ViewModelObserver(forecastViewModel, 0))
        hourlyData.observeForever(ViewModelObserver(forecastViewModel, 1))
        weatherData.observeForever(ForwardingObserver(detailsViewModel, 0))
        // Both inputs feed the combined source, so a change in either the weather or the day
        // forecasts rebuilds the location model.
        combinedViewModel.combined.addSource(weatherData, CombinedWeatherObserver(combinedViewModel, 0))
        combinedViewModel.combined.addSource(forecastViewModel.forecasts, CombinedWeatherObserver(combinedViewModel, 1))
        combinedViewModel.combined.observeForever(Observer<Any?> { weatherViewModel.setLocation(it as LocationModel?) })
        // listOfNotNull turns null details into an empty list instead of a list holding null.
        detailsViewModel.detailsData.observeForever(Observer<Any?> { detailsModel.liveData.setValue(listOfNotNull(it)) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_now, container, false)
        binding.setViewModel(weatherNowViewModel)
        addCards(inflater)
        binding.executePendingBindings()
        binding.contentView.viewTreeObserver.addOnPreDrawListener(PreDrawDispatcher(this, 3))
        return binding.root
    }

    /** Shows the loaded weather on the cards (on the main thread). */
    fun showWeather(weather: Weather) {
        // LiveData values are set on the main thread; hourlyData is set before weatherData, so
        // observers of the weather find the new hourly list already in place.
        weatherViewModel.weather.value = weather
        // invalidateAll makes the moon card re-evaluate all of its bound expressions on the next
        // binding pass.
        moonPhaseCard?.invalidateAll()
        hourlyData.value = weather.hrForecast
        weatherData.value = weather
    }

    /** Shows the pollen levels on the pollen card, hidden without pollen. */
    fun showPollen(pollen: Pollen?) {
        // Returns before addCards has created the pollen card.
        val card = pollenCard?.cardView ?: return
        card.removeAllViews()
        card.visibility = if (pollen == null) View.GONE else View.VISIBLE
        // Only levels with a value are kept, in tree, grass, ragweed order; tree and grass values
        // without ragweed give two lines.
        val levels = listOf(R.string.label_pollen_tree to pollen?.treePollen, R.string.label_pollen_grass to pollen?.grassPollen,
            R.string.label_pollen_ragweed to pollen?.ragweedPollen).filter { it.second != null }
        card.addView(TextView(card.context).apply {
            // Each line fills text_label_value with the level first and the label text second.
            text = levels.joinToString("\n") { getString(R.string.text_label_value, it.second, getString(it.first)) }
        })
    }

    /** The weather-now cards in items_root, each bound to the view model it reads; the cards without views to show stay hidden; the chart cards open the charts screen, the radar card the radar screen. */
    private fun addCards(inflater: LayoutInflater) {
        val root = binding.itemsRoot
        // Every card is inflated attached to items_root, so the cards appear in the order of the
        // calls below.
        fun <T : LayoutBinding> card(layout: Int): T = DataBindingUtil.inflate<T>(inflater, layout, root, true)
        card<WeatherBaseBinding>(R.layout.weathernow_condition_panel).apply { setViewModel(weatherViewModel); setDetailsModel(detailsModel) }
        card<ForecastRangeBarBaseBinding>(R.layout.weathernow_forecastgraphpanel).apply {
            setViewModel(forecastViewModel)
            graph.itemClickListener = CallbackDispatcher(this@WeatherNowFragment, 0)
        }
        card<HourlyForecastBaseBinding>(R.layout.weathernow_hrforecastlistpanel).apply {
            recycler.adapter = HourlyForecastAdapter()
            setViewModel(forecastViewModel)
        }
        card<ForecastChartsBaseBinding>(R.layout.weathernow_precipitationgraphpanel).apply {
            setViewModel(forecastViewModel)
            // One listener serves both chart cards; it reads the place name at click time, so the
            // charts title follows the latest weather.
            val openCharts = View.OnClickListener {
                navigate(ActionGlobalWeatherChartsFragment().apply { arguments["data"] = weatherData.value?.location?.name })
            }
            hourlyChartsCard.setOnClickListener(openCharts)
            forecastChartsCard.setOnClickListener(openCharts)
        }
        card<DetailsGridBinding>(R.layout.weathernow_detailscontainer).apply {
            detailsGrid.adapter = DetailsItemGridAdapter()
            setViewModel(weatherViewModel)
        }
        card<WindItemBaseBinding>(R.layout.weathernow_beaufortcontrol).setViewModel(weatherViewModel)
        card<AqiItemBaseBinding>(R.layout.weathernow_aqicontrol).setViewModel(weatherViewModel)
        // Kept so showWeather can invalidate the moon card when new weather arrives.
        moonPhaseCard = card<MoonPhaseBaseBinding>(R.layout.weathernow_moonphasecontrol).apply {
            recyclerview.adapter = MoonPhaseAdapter()
            setViewModel(weatherViewModel)
        }
        // Kept for showPollen, which decides its visibility; it starts hidden.
        pollenCard = card<WeatherNowPollenCountControlBinding>(R.layout.weathernow_pollencountcontrol).apply { cardView.visibility = View.GONE }
        // The UV and sun-phase cards are inflated but always left hidden here.
        for (layout in intArrayOf(R.layout.weathernow_uvcontrol, R.layout.weathernow_sunphasecontrol)) {
            card<LayoutBinding>(layout).root.visibility = View.GONE
        }
        // The radar card navigates by destination id, while the chart cards go through navigate
        // with the generated global action.
        card<LayoutBinding>(R.layout.weathernow_radarcontrol).root.setOnClickListener { navController.navigate(R.id.weatherRadarFragment) }
    }

    fun navigate(directions: NavDirections) {
        navController.navigate(directions)
    }
}

/**
 * Picks the Fahrenheit or Celsius value by the unit code and rounds it: unit "C" with c = 21.6
 * gives "22°". A missing value for the active unit gives null, and callers then drop that entry.
 */
internal fun degrees(f: Float?, c: Float?): String? {
    val temp = (if ("F" == WeatherManager.getInstance().unitCode) f else c) ?: return null
    return String.format(DefaultLocales.getFormatLocale(), "%d°", temp.roundToInt())
}

/** An hour of the forecast as the hourly list and chart show it. */
private fun hourForecast(hour: HourlyForecast) = Forecast().apply {
    // The hour's date is converted with toLocalDateTime, and only date, high, icon, condition and
    // extras are copied.
    date = hour.date?.toLocalDateTime(); highF = hour.highF; highC = hour.highC
    icon = hour.icon; condition = hour.condition; extras = hour.extras
}

/**
 * Indexed by Beaufort scale 0 to 12, so it holds 13 names.
 */
private val BEAUFORT = listOf("Calm", "Light air", "Light breeze", "Gentle breeze", "Moderate breeze", "Fresh breeze", "Strong breeze",
    "Near gale", "Gale", "Strong gale", "Storm", "Violent storm", "Hurricane force")

/** The current conditions as the condition panel, details, Beaufort and air-quality cards show them; the first day gives the chance of rain. */
private fun locationModel(weather: Weather?, days: List<Forecast>?): LocationModel? {
    // Without current conditions there is no model, and the weather view model is given null.
    val now = weather?.condition ?: return null
    val useF = "F" == WeatherManager.getInstance().unitCode
    val air = weather.atmosphere
    return LocationModel().apply {
        name = weather.location?.name
        title = name
        header = now.weather
        subtitle = now.weather
        value = degrees(now.tempF, now.tempC)
        condition = now.icon
        // A null feels-like value leaves description null instead of producing "Feels like null".
        description = degrees(now.feelslikeF, now.feelslikeC)?.let { "Feels like $it" }
        summary = weather.summary
        footer = now.observationTime?.format(DateTimeFormats.getFormatter("h:mm a"))
        footerEnabled = footer != null
        // LinkedHashMap keeps insertion order, so details show high/low, chance of rain, humidity,
        // pressure, wind and visibility in that order, each skipped when its value is missing.
        details = LinkedHashMap<String, String>().apply {
            // Both temperatures give "75° / 58°", a high alone gives "75°", and neither leaves the
            // entry out.
            val hiLo = listOfNotNull(degrees(now.highF, now.highC), degrees(now.lowF, now.lowC))
            if (hiLo.isNotEmpty()) put("High / low", hiLo.joinToString(" / "))
            // The chance of rain is the first day's pop, so 40 gives "40%".
            days?.firstOrNull()?.extras?.pop?.let { put("Chance of rain", "$it%") }
            air?.humidity?.let { put("Humidity", "$it%") }
            (if (useF) air?.pressureIn else air?.pressureMb)?.let { put("Pressure", String.format(DefaultLocales.getFormatLocale(), if (useF) "%.2f in" else "%.0f mb", it)) }
            (if (useF) now.windMph else now.windKph)?.let { put("Wind", "${it.roundToInt()} ${if (useF) "mph" else "km/h"}") }
            (if (useF) air?.visibilityMi else air?.visibilityKm)?.let { put("Visibility", "${it.roundToInt()} ${if (useF) "mi" else "km"}") }
        }
        // The name and glyph index are clamped to 0..12, so a scale of 14 names "Hurricane force";
        // progress takes the scale unclamped against max 12.
        beaufortData = now.beaufort?.let { wind ->
            BeaufortDetails().apply {
                label = BeaufortLabel(BEAUFORT[wind.scale.coerceIn(0, 12)], (0xf0b7 + wind.scale.coerceIn(0, 12)).toChar().toString())
                max = 12; progress = wind.scale
                // The hue falls by 10 per step from 120 at calm, so green at scale 0, yellow (60)
                // at 6 and red (0) at 12.
                color = Color.HSVToColor(floatArrayOf(120f - 10f * progress, 0.8f, 0.9f))
            }
        }
    }
}
