/*
 * Fetches a one-day AccuWeather daily forecast for the request's location and converts the first
 * forecast that carries pollen data. fetch resolves the language tag, the API key and a location
 * key, builds the request URL, and then turns OkHttp's callback-based enqueue into a suspending
 * call through CallbackDispatcher. RequestChecks runs before the request is sent and again after
 * the response arrives. The response body is parsed with Moshi into a DailyResponse, and
 * PollenConverter is applied to the chosen forecast.
 */
package app.accuweather

import android.net.Uri
import app.network.CallbackDispatcher
import checks.RequestChecks
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.lanrarel.shared_resources.exceptions.WeatherException
import com.lanrarel.weather_api.accuweather.weather.DailyResponse
import core.HttpClientProvider
import errors.ErrorCode
import http.RequestCache
import java.util.concurrent.TimeUnit
import json.MoshiDeserializer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import locale.LocaleInfo
import model.WeatherTextModel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import util.ContextUtils

class PollenFetcher(
    private val request: WeatherTextModel,
    private val provider: AccuWeatherProvider
) {
    /**
     * Returns pollen from the first daily forecast with non-empty pollenData. It returns null when
     * none has pollen or when any exception is thrown; exceptions are logged. The caller's
     * cancellation propagates.
     */
    suspend fun fetch(): Any? {
        // These lookups sit outside the try, so a failure while reading the locale or getting the
        // client propagates to the caller instead of becoming null.
        val localeInfo = LocaleInfo.from(ContextUtils.getContext())
        val language = localeInfo.toLanguageTag()
        val client: OkHttpClient = HttpClientProvider.getInstance().getHttpClient()

        return try {
            RequestChecks.beforeRequest(provider)
            val accuKey =
                provider.getApiKey()
            if (accuKey.isNullOrBlank()) {
                throw WeatherException(ErrorCode.INVALIDAPIKEY)
            }

            // For the accuweather source the query is already the location key; any other source
            // asks the provider to resolve one.
            val locationKey = if (request.weatherSource == "accuweather") {
                request.query
            } else {
                provider.getLocationKey(request)
            }
            // A blank query and a failed lookup both end as QUERYNOTFOUND, which the generic catch
            // below turns into a null result.
            if (locationKey.isNullOrBlank()) {
                throw WeatherException(ErrorCode.QUERYNOTFOUND)
            }

            // Produces
            // baseUrl/forecasts/v1/daily/1day/{locationKey}?apikey=…&language=…&details=true&metric=true,
            // with appendPath encoding the location key as one segment.
            var builder = Uri.parse(AccuWeatherProvider.baseUrl() + "/forecasts/v1/daily/1day")
                .buildUpon()
                .appendPath(locationKey)
                .appendQueryParameter("apikey", accuKey)
                .appendQueryParameter("language", language)
                .appendQueryParameter("details", "true")
                .appendQueryParameter("metric", "true")

            var reqBuilder = Request.Builder()
            RequestCache.setCacheControl(reqBuilder, true, 3, TimeUnit.HOURS)
            reqBuilder.url(builder.toString())
            val call = client.newCall(reqBuilder.build())
            // Suspends until the dispatcher's onResponse resumes with the response or onFailure
            // resumes with the IOException; onFailure does not resume when the call was already
            // canceled.
            val result = suspendCancellableCoroutine<Response> { continuation ->
                val callback = CallbackDispatcher(
                    0,
                    call,
                    continuation,
                )
                FirebasePerfOkHttpClient.enqueue(call, callback)
                // The same kind-0 dispatcher serves as the cancellation handler, so cancelling
                // this coroutine cancels the in-flight HTTP call.
                continuation.invokeOnCancellation(callback)
            }

            RequestChecks.afterResponse(provider, result)

            // The outer use closes the response, and the inner use closes the body stream, even
            // when deserialization throws.
            val deserialized = result.use {
                ContextUtils.bodyStream(it).use { stream ->
                    MoshiDeserializer.deserialize(
                        stream,
                        DailyResponse::class.java,
                    ) as DailyResponse?
                }
            }
            // A null parse result throws IllegalArgumentException here, which is caught below and
            // yields null.
            requireNotNull(deserialized)

            // Null forecast entries and null pollen lists count as empty; for forecasts [A without
            // pollen, B with pollen], B is converted.
            deserialized.dailyForecasts.orEmpty()
                .firstOrNull { it?.pollenData.orEmpty().isNotEmpty() }
                ?.let { PollenConverter.fromForecast(it) }
        } catch (e: CancellationException) {
            // This catch must come before the Exception catch, because CancellationException is an
            // Exception and would otherwise be swallowed as a null result.
            throw e
        } catch (e: Exception) {
            android.support.v4.media.session.a_2.W(
                6,
                e,
                "AccuWeatherProvider: error getting pollen data",
            )
            null
        }
    }
}
