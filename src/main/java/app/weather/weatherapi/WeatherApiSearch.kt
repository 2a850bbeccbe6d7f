/*
 * Runs a blocking place search over HTTP and parses the JSON array reply into places; the callers
 * use it for queries, for coordinates and for named languages.
 */
package app.weather.weatherapi

import app.weather.location.PlaceInfo
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray

/**
 * The places the weatherapi search service gives for q, named in lang. Its address and key are settings: the
 * system properties weatherapi.url and weatherapi.key.
 */
internal fun weatherApiSearch(q: String, lang: String?): List<PlaceInfo> {
    val base = System.getProperty("weatherapi.url", "https://api.weatherapi.com/v1")
    val key = System.getProperty("weatherapi.key", "")
    // Each value is URL-encoded, and lang is added only when one is given.
    val url = "$base/search.json?key=${URLEncoder.encode(key, "UTF-8")}&q=${URLEncoder.encode(q, "UTF-8")}" +
        (lang?.let { "&lang=" + URLEncoder.encode(it, "UTF-8") } ?: "")
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        // Any status other than 200 ends the search with an IOException instead of parsing an
        // error body.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) throw java.io.IOException("weatherapi search: HTTP ${connection.responseCode}")
        val results = JSONArray(connection.inputStream.bufferedReader().use { it.readText() })
        return (0 until results.length()).map { i ->
            val place = results.getJSONObject(i)
            // A missing region or country becomes an empty string; a missing name, lat or lon
            // throws.
            PlaceInfo(place.getString("name"), place.optString("region"), place.optString("country"), place.getDouble("lat"), place.getDouble("lon"))
        }
    } finally {
        connection.disconnect()
    }
}
