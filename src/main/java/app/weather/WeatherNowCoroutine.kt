package app.weather

import android.location.Location
import app.accuweather.AccuWeatherProvider
import app.accuweather.PollenFetcher
import app.location.FetchTimedLocationAction
import app.location.SendLocationAction
import app.weather.location.LocationProvider
import app.weather.location.PlaceInfo
import com.lanrarel.shared_resources.exceptions.WeatherException
import com.lanrarel.shared_resources.weatherdata.model.Pollen
import com.lanrarel.shared_resources.weatherdata.model.Weather
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.WeatherNowFragment
import com.lanrarel.simpleweather.wearable.WearableWorker
import details.WeatherDetails
import errors.ErrorCode
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import location.LocationData
import location.LocationHelper
import main.WeatherNowState
import model.WeatherTextModel
import settings.AppSettings
import settings.SettingsManager
import snackbar.ShowSnackbarCoroutine
import weather.WeatherUiModel
import weatherdata.WeatherDataLoader
import weatherdata.WeatherSource
import work.OneTimeWorkRequestBuilder
import workimpl.WorkScheduler

/**
 * The weather-now refresh once the screen is drawn: the saved location (the device's when following it or none is saved), its place and its weather from the
 * provider in the settings, shown on the screen; without a location, or when the load fails, loading ends and the
 * message bar says why.
 */
class WeatherNowCoroutine(private val fragment: WeatherNowFragment, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = fragment.weatherNowViewModel.uiStateData
        state.setValue((state.value as WeatherNowState).copy(loading = true))
        val message = try {
            // The saved location unless the weather follows the device's location.
            val location = SettingsManager.getInstance().takeUnless { it.isFollowGps() }?.getHomeLocation()
                ?: FetchTimedLocationAction(LocationHelper(fragment.requireContext()))(scope)
            if (location == null) R.string.error_enable_location_services else show(scope, location)
        } catch (e: WeatherException) {
            e.errorCode.messageId
        } catch (e: IOException) {
            ErrorCode.NETWORKERROR.messageId
        } catch (e: IllegalArgumentException) {
            // The provider in the settings has no weather to load here.
            ErrorCode.QUERYNOTFOUND.messageId
        }
        if (message != null) {
            state.setValue((state.value as WeatherNowState).copy(loading = false))
            ShowSnackbarCoroutine(fragment, message)
        }
    }

    /** Loads and shows the weather at the location; null once shown. */
    private suspend fun show(scope: CoroutineScope, location: Location): Int? {
        val repository = app.weather.repo.LocationProvider().apply { refresh() }
        val query = "${location.latitude},${location.longitude}"
        // Without a place for the location its coordinates name it.
        val place = placeOf(scope, location, repository.getKey())
        val weather = repository.loadByQuery(query) as Weather?
            ?: throw WeatherException(ErrorCode.QUERYNOTFOUND)
        weather.location?.name = place?.name ?: query
        val model = fragment.weatherNowViewModel
        model.weatherData.setValue(WeatherUiModel(listOfNotNull(place?.name, place?.region, place?.country).distinct()
            .joinToString(", ").ifEmpty { query }, place?.name ?: query))
        model.detailsData.setValue(WeatherDetails())
        model.uiStateData.setValue(WeatherNowState(LocationData(place?.name ?: query, weather.location?.tzLong),
            loading = false, firstLoad = false))
        fragment.showWeather(weather)
        AppSettings(fragment.requireContext()).isWeatherLoaded = true
        WorkScheduler.getInstance(fragment.requireContext()).enqueue(OneTimeWorkRequestBuilder(WearableWorker::class.java).build())
        val accuWeather = AccuWeatherProvider()
        if (accuWeather.getApiKey() != null) fragment.showPollen(PollenFetcher(WeatherTextModel(query, repository.getKey()), accuWeather).fetch() as Pollen?)
        return null
    }
}

/** The place at the location, found through the weatherapi search for the weather service named; null when none is. */
suspend fun placeOf(scope: CoroutineScope, location: Location, weatherApi: String): PlaceInfo? = runCatching {
    SendLocationAction(WeatherDataLoader(WeatherSource(LocationProvider(1), weatherApi)), Ref.ObjectRef<Location>().apply { element = location })(scope)
}.getOrNull() as PlaceInfo?
