/*
 * Checks the observers that feed view models. ViewModelObserver chooses what to update by its kind
 * index, and CombinedWeatherObserver pairs a change with the other source's current value.
 * ForwardingObserver either fills details or sends values on to a ValueCollector.
 */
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
        // The two functions map the weather and the forecast list into weatherResult and
        // forecastResult; they take nullable input because null changes are passed through.
        val model = ForecastViewModel(Function<Any?, Any?> { "w:" + (it as Weather?)?.summary }, Function<Any?, Any?> { (it as List<*>?)?.size })
        // Kind 0 handles weather, setting summaryData and weatherResult; kind 1 handles the
        // forecast list, setting forecastData and forecastResult.
        ViewModelObserver(model, 0).onChanged(weather)
        ViewModelObserver(model, 1).onChanged(hours)
        assertEquals("Sunny", model.summaryData.value)
        assertEquals("w:Sunny", model.weatherResult.value)
        assertEquals(hours, model.forecastData.value)
        assertEquals(2, model.forecastResult.value)

        // A null weather clears the summary but still runs the mapping, which yields "w:null".
        ViewModelObserver(model, 0).onChanged(null)
        assertNull(model.summaryData.value)
        assertEquals("w:null", model.weatherResult.value)
    }

    @Test
    fun combinedObserverPairsEachChangeWithTheOtherSourceAndTakesAMissingSource() {
        val weatherSource = LiveData<Any?>().apply { value = weather }
        val forecastSource = LiveData<Any?>().apply { value = hours }
        val model = CombinedForecastViewModel(weatherSource, forecastSource, Function<Any?, Any?> { it })
        // At index 0 the change is taken as the weather and paired with forecastSource's current
        // value, the full list.
        CombinedWeatherObserver(model, 0).onChanged(weather)
        assertEquals(Pair(weather, hours), model.combined.value)
        // At index 1 the change replaces the forecast, and the weather comes from weatherSource.
        CombinedWeatherObserver(model, 1).onChanged(hours.take(1))
        assertEquals(Pair(weather, hours.take(1)), model.combined.value)

        val alone = CombinedForecastViewModel(null, null, Function<Any?, Any?> { it })
        // With no sources the missing side is null rather than an error.
        CombinedWeatherObserver(alone, 1).onChanged(null)
        assertEquals(Pair(null, null), alone.combined.value)
    }

    @Test
    fun forwardingObserverSetsDetailsAndSendsValuesOn() {
        val details = DetailsViewModel()
        // Kind 0 copies the weather's details text into detailsData, and a null change clears it.
        ForwardingObserver(details, 0).onChanged(weather)
        assertEquals("Light wind", details.detailsData.value)
        ForwardingObserver(details, 0).onChanged(null)
        assertNull(details.detailsData.value)

        val sent = ArrayList<Any?>()
        val sink = object : ValueCollector { override fun send(value: Any?) { sent.add(value) } }
        // Kind 1 sends each value to the collector in order, null included.
        ForwardingObserver(sink, 1).onChanged(weather)
        ForwardingObserver(sink, 1).onChanged(null)
        assertEquals(listOf(weather, null), sent)
    }
}
