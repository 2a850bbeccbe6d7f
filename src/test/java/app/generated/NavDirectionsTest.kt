/*
 * Checks the navigation directions, whose arguments sit in a mutable `arguments` map.
 * `getArguments()` turns that map into a Bundle, and `actionId` identifies the action. The tests
 * fill the map directly or through the typed setter, read the Bundle back, and compare instances
 * by their argument contents.
 */
package app.generated

import com.lanrarel.simpleweather.main.WeatherListType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavDirectionsTest {
    @Test
    fun weatherListDirectionsCarryTheirArguments() {
        val args = ActionGlobalWeatherListFragment2()
        args.setWeatherListType(WeatherListType.FORECAST)
        args.arguments["position"] = 3
        args.arguments["data"] = "{\"query\":\"x\"}"
        // `bundle` is the same map object as `args.arguments`, so the copy built in the last
        // assertion gets every entry set above.
        val bundle = args.arguments
        val out = args.getArguments()
        assertEquals(0x7f0b004b, args.actionId)
        assertEquals(3, out.getInt("position"))
        assertEquals("{\"query\":\"x\"}", out.getString("data"))
        assertEquals(WeatherListType.FORECAST, out.getSerializable("WeatherListType"))
        // Equality follows the argument contents, so a fresh action given the same entries equals
        // the filled one.
        assertEquals(args, ActionGlobalWeatherListFragment2().apply { arguments.putAll(bundle) })
    }

    @Test
    fun unsetArgumentsTakeTheirDefaults() {
        // With nothing set, the Bundle still carries the list type, which falls back to FORECAST;
        // data is absent.
        val out = ActionGlobalWeatherListFragment2().getArguments()
        assertEquals(0, out.getInt("position"))
        assertNull(out.getString("data"))
        assertEquals(WeatherListType.FORECAST, out.getSerializable("WeatherListType"))
        assertEquals(ActionGlobalWeatherListFragment2(), ActionGlobalWeatherListFragment2())
        val aqi = ActionGlobalWeatherAqiFragment()
        aqi.arguments["data"] = "d"
        assertEquals("d", aqi.getArguments().getString("data"))
        assertEquals(0x7f0b0048, aqi.actionId)
        assertEquals(0x7f0b004a, ActionGlobalWeatherChartsFragment().actionId)
    }

    @Test(expected = IllegalArgumentException::class)
    fun weatherListTypeMustNotBeNull() {
        // The setter rejects null with IllegalArgumentException instead of storing it.
        ActionGlobalWeatherListFragment2().setWeatherListType(null)
    }
}
