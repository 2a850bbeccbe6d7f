/*
 * Maps geocoder addresses to places, named by locality, else feature name, else first address
 * line.
 */
package app.weather.location

import android.location.Address

/** The places of geocoder addresses. */
internal fun List<Address>.toPlaces() = map {
    PlaceInfo(it.locality ?: it.featureName ?: it.getAddressLine(0).orEmpty(), it.adminArea, it.countryName, it.latitude, it.longitude)
}
