/*
 * Finds up to maxResults addresses near a latitude and longitude through Android's Geocoder as one
 * suspend call, following the same pattern as forwardGeocode.
 */
package app.weather.location

import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun reverseGeocode(
    geocoder: Geocoder,
    latitude: Double,
    longitude: Double,
    maxResults: Int
): List<Address> {
    // Before API 33 the deprecated call blocks whichever thread runs it, and a null result becomes
    // an empty list. From API 33 the coroutine stays suspended until the listener answers.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        @Suppress("DEPRECATION")
        return geocoder.getFromLocation(latitude, longitude, maxResults) ?: emptyList()
    }
    // From API 33 the results arrive through a listener.
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { }
        geocoder.getFromLocation(
            latitude,
            longitude,
            maxResults,
            object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = continuation.resume(addresses)
                // Errors end the suspension as an IOException thrown from reverseGeocode, carrying
                // the listener's message, which may be null.
                override fun onError(errorMessage: String?) = continuation.resumeWithException(IOException(errorMessage))
            }
        )
    }
}
