package app.weather

import com.lanrarel.simpleweather.main.WeatherNowFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import main.WeatherNowState

/** The weather-now refresh once the screen is drawn: the screen shows that it is loading. */
class WeatherNowCoroutine(private val fragment: WeatherNowFragment, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = fragment.weatherNowViewModel.uiStateData
        state.setValue((state.l() as WeatherNowState).copy(loading = true))
    }
}
