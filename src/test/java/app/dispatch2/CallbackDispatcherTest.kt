/*
 * Tests CallbackDispatcher acting as several callbacks, chosen by the target passed in. These are
 * the OkHttp response and failure callbacks for a RadarViewProvider, an item click on
 * WeatherNowFragment, and a location long-press on LocationsFragment. Radar results are applied
 * through the main looper, so those tests idle it before checking frames, overlays and the
 * onFramesUpdated hook. The fragments are never attached, and state is read straight from fields
 * such as navController.backStack and mFavoritesAdapter.items.
 */
package app.dispatch2

import android.os.Looper
import android.view.View

import app.generated.ActionGlobalWeatherListFragment2
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.lanrarel.simpleweather.main.LocationsFragment
import com.lanrarel.simpleweather.main.WeatherListType
import com.lanrarel.simpleweather.main.WeatherNowFragment
import com.lanrarel.simpleweather.radar.rainviewer.WeatherMapsResponse
import controls.LocationPanelItem
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import radar.RadarFrame
import radar.RadarViewProvider

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    private val request = Request.Builder().url("http://127.0.0.1/public/weather-maps.json").build()

    /**
     * Builds a response to the fixed request with any status code and body.
     */
    private fun response(code: Int, body: String): Response = Response.Builder().request(request)
        .protocol(Protocol.HTTP_1_1).code(code).message("status").body(body.toResponseBody()).build()

    @Test
    fun radarResponseRebuildsFramesPastThenNowcastAndRemovesOldOverlays() {
        val provider = RadarViewProvider()
        val map = ArrayList<TileOverlay>()
        // The overlay is added to a list passed as its map, and the test later checks that list is
        // empty to confirm the overlay was removed.
        val overlay = TileOverlay(TileOverlayOptions(), map).also { map.add(it) }
        provider.tileOverlays[1L] = overlay
        // A nonzero index and an existing overlay let the test show that the response resets both.
        provider.frameIndex = 5
        var updated: WeatherMapsResponse? = null
        provider.onFramesUpdated = { updated = it }
        // The null past entry must be skipped. Past frames come before nowcast frames, and each is
        // paired with the response host, giving times 100, 200, 300.
        val json = """{"host":"https://tiles.example","radar":{"past":[{"time":100,"path":"/p1"},null,{"time":200,"path":"/p2"}],
            "nowcast":[{"time":300,"path":"/n1"}]}}"""

        CallbackDispatcher(provider, 0).onResponse(OkHttpClient().newCall(request), response(200, json))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(RadarFrame("https://tiles.example", 100, "/p1"), RadarFrame("https://tiles.example", 200, "/p2"),
                RadarFrame("https://tiles.example", 300, "/n1")), provider.availableFrames)
        // The index goes back to 0 for the rebuilt frame list.
        assertEquals(0, provider.frameIndex)
        assertFalse(provider.isUpdating)
        assertTrue(provider.tileOverlays.isEmpty())
        assertTrue(map.isEmpty())
        assertEquals("https://tiles.example", updated!!.host)
    }

    @Test
    fun failedRadarFetchKeepsTheFramesAndPostsNoUpdate() {
        val provider = RadarViewProvider()
        val frame = RadarFrame("https://tiles.example", 100, "/p1")
        provider.availableFrames.add(frame)
        var calls = 0
        provider.onFramesUpdated = { calls++ }
        val dispatcher = CallbackDispatcher(provider, 0)

        // A 500 status and a network failure both leave the frames as they are, clear the updating
        // flag and never call onFramesUpdated.
        dispatcher.onResponse(OkHttpClient().newCall(request), response(500, "error"))
        dispatcher.onFailure(OkHttpClient().newCall(request), java.io.IOException("offline"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(frame), provider.availableFrames)
        assertFalse(provider.isUpdating)
        assertEquals(0, calls)
    }

    @Test
    fun forecastItemClickNavigatesToTheForecastListAtThatPosition() {
        val fragment = WeatherNowFragment()

        // A click at position 3 navigates by the global action to the forecast list, passing the
        // list type and the position as arguments.
        CallbackDispatcher(fragment, 0).onItemClick(View(RuntimeEnvironment.getApplication()), 3)

        // single() also asserts that exactly one navigation happened.
        val (actionId, arguments) = fragment.navController.backStack.single()
        assertEquals(ActionGlobalWeatherListFragment2().actionId, actionId)
        assertEquals(WeatherListType.FORECAST, arguments.getSerializable("WeatherListType"))
        assertEquals(3, arguments.getInt("position"))
    }

    @Test
    fun longPressOnALocationStartsEditModeOnlyWithMoreThanOneLocation() {
        val view = View(RuntimeEnvironment.getApplication())
        val single = LocationsFragment()
        val only = LocationPanelItem()
        single.mFavoritesAdapter.items.add(only)

        // With only one favourite, the long press neither enters edit mode nor selects the item.
        CallbackDispatcher(single, 0).onLocationItemClick(view, only)

        assertFalse(single.isEditMode)
        assertFalse(only.selected)

        val fragment = LocationsFragment()
        val first = LocationPanelItem()
        val second = LocationPanelItem()
        fragment.mFavoritesAdapter.items.addAll(listOf(first, second))

        // With two favourites, edit mode starts and only the pressed item is selected.
        CallbackDispatcher(fragment, 0).onLocationItemClick(view, second)

        assertTrue(fragment.isEditMode)
        assertTrue(second.selected)
        assertFalse(first.selected)
    }
}
