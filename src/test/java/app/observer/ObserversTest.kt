package app.observer

import androidx.lifecycle.LiveData
import com.lanrarel.shared_resources.weatherdata.model.HourlyForecast
import com.lanrarel.shared_resources.weatherdata.model.Weather
import flows.ValueCollector
import java.util.function.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ObserversTest {
    private val weather = Weather().apply { summary = "Sunny"; details = "Light wind" }
    private val hours = listOf(HourlyForecast(), HourlyForecast())

    @Test
    fun forecastObserverSetsSummaryAndMappedResultsAndTakesNoWeather() {
        val model = ForecastViewModel(Function<Any?, Any?> { "w:" + (it as Weather?)?.summary }, Function<Any?, Any?> { (it as List<*>?)?.size })
        ViewModelObserver(model, 0).onChanged(weather)
        ViewModelObserver(model, 1).onChanged(hours)
        assertEquals("Sunny", model.summaryData.d())
        assertEquals("w:Sunny", model.weatherResult.d())
        assertEquals(hours, model.forecastData.d())
        assertEquals(2, model.forecastResult.d())

        ViewModelObserver(model, 0).onChanged(null)
        assertNull(model.summaryData.d())
        assertEquals("w:null", model.weatherResult.d())
    }

    @Test
    fun combinedObserverPairsEachChangeWithTheOtherSourceAndTakesAMissingSource() {
        val weatherSource = LiveData<Any?>().apply { i(weather) }
        val forecastSource = LiveData<Any?>().apply { i(hours) }
        val model = CombinedForecastViewModel(weatherSource, forecastSource, Function<Any?, Any?> { it })
        CombinedWeatherObserver(model, 0).onChanged(weather)
        assertEquals(Pair(weather, hours), model.combined.d())
        CombinedWeatherObserver(model, 1).onChanged(hours.take(1))
        assertEquals(Pair(weather, hours.take(1)), model.combined.d())

        val alone = CombinedForecastViewModel(null, null, Function<Any?, Any?> { it })
        CombinedWeatherObserver(alone, 1).onChanged(null)
        assertEquals(Pair(null, null), alone.combined.d())
    }

    @Test
    fun forwardingObserverSetsDetailsAndSendsValuesOn() {
        val details = DetailsViewModel()
        ForwardingObserver(details, 0).onChanged(weather)
        assertEquals("Light wind", details.detailsData.d())
        ForwardingObserver(details, 0).onChanged(null)
        assertNull(details.detailsData.d())

        val sent = ArrayList<Any?>()
        val sink = object : ValueCollector { override fun send(value: Any?) { sent.add(value) } }
        ForwardingObserver(sink, 1).onChanged(weather)
        ForwardingObserver(sink, 1).onChanged(null)
        assertEquals(listOf(weather, null), sent)
    }
}
