/*
 * Runs under Robolectric so that Android types such as Bitmap, Address, Color and the main looper
 * work in a JVM test. It checks ViewStateUtils: air-quality index tables and colours, sun rise and
 * set times, mapping of weather responses and search results into the app's models, bitmap and
 * image-type helpers, delayed progress-bar visibility, the JSON builder and ceilLog2. The
 * timeframe, day and current helpers build one fixed set of response objects. Several expected
 * values are derived from those fixture numbers, so changing a fixture means recomputing the
 * assertions.
 */
package workimpl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import com.lanrarel.shared_resources.weatherdata.model.AirQuality
import com.lanrarel.weather_api.weatherapi.location.LocationItem
import com.lanrarel.weather_api.weatherunlocked.CurrentResponse
import com.lanrarel.weather_api.weatherunlocked.DaysItem
import com.lanrarel.weather_api.weatherunlocked.ForecastResponse
import com.lanrarel.weather_api.weatherunlocked.TimeframesItem
import imaging.ImageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.serialization.builtins.serializer
import org.robolectric.RobolectricTestRunner
import serializersmodules.ArglessProvider
import serializersmodules.SerializersModules
import java.io.BufferedInputStream
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ViewStateUtilsTest {
    /**
     * Values beyond the last breakpoint of a table must throw IllegalArgumentException rather than
     * return an index.
     */
    private fun outOfRange(block: () -> Unit) {
        assertThrows(IllegalArgumentException::class.java) { block() }
    }

    @Test
    fun pollutantIndexesMeetAtTheirCategoryBoundaries() {
        // PM2.5 (µg/m³, tenths)
        assertEquals(50, ViewStateUtils.calculatePm25Aqi(12.0))
        // Each pair checks the top of one band and the bottom of the next. Here 12.0 gives 50 and
        // 12.1 gives 51, so bands meet without a gap at the input's resolution.
        assertEquals(51, ViewStateUtils.calculatePm25Aqi(12.1))
        assertEquals(100, ViewStateUtils.calculatePm25Aqi(35.4))
        assertEquals(101, ViewStateUtils.calculatePm25Aqi(35.5))
        // 500.4 is the highest accepted PM2.5 value and 500.5 is the first one rejected.
        assertEquals(500, ViewStateUtils.calculatePm25Aqi(500.4))
        outOfRange { ViewStateUtils.calculatePm25Aqi(500.5) }
        // PM10 (µg/m³)
        assertEquals(50, ViewStateUtils.calculatePm10Aqi(54.9))
        assertEquals(51, ViewStateUtils.calculatePm10Aqi(55.0))
        // PM10 works in whole units: 424 closes the band ending at 300, and 425 opens the one
        // starting at 301.
        assertEquals(300, ViewStateUtils.calculatePm10Aqi(424.0))
        assertEquals(301, ViewStateUtils.calculatePm10Aqi(425.0))
        // CO (ppm, tenths)
        assertEquals(50, ViewStateUtils.calculateCoAqi(4.4))
        assertEquals(51, ViewStateUtils.calculateCoAqi(4.5))
        assertEquals(200, ViewStateUtils.calculateCoAqi(15.4))
        assertEquals(201, ViewStateUtils.calculateCoAqi(15.5))
        outOfRange { ViewStateUtils.calculateCoAqi(50.5) }
        // SO2 (ppb): 1-hour values up to 304, 24-hour values from 305
        assertEquals(50, ViewStateUtils.calculateSo2Aqi(35.0))
        // SO2 takes whole ppb: 35 ends the first band at 50, and 1005 lies past the last band.
        assertEquals(51, ViewStateUtils.calculateSo2Aqi(36.0))
        assertEquals(200, ViewStateUtils.calculateSo2Aqi(304.0))
        assertEquals(201, ViewStateUtils.calculateSo2Aqi(305.0))
        outOfRange { ViewStateUtils.calculateSo2Aqi(1005.0) }
    }

    @Test
    fun eightHourOzoneUsesTheOzoneBreakpoints() {
        assertEquals(50, ViewStateUtils.calculateOzone8hAqi(54.0))
        assertEquals(51, ViewStateUtils.calculateOzone8hAqi(55.0))
        assertEquals(100, ViewStateUtils.calculateOzone8hAqi(70.0))
        assertEquals(101, ViewStateUtils.calculateOzone8hAqi(71.0))
        assertEquals(200, ViewStateUtils.calculateOzone8hAqi(105.0))
        assertEquals(300, ViewStateUtils.calculateOzone8hAqi(200.0))
        // The 8-hour table stops at 200 ppb, so 201 throws.
        outOfRange { ViewStateUtils.calculateOzone8hAqi(201.0) }
        // The combined ozone index agrees up to 200 ppb and takes the 1-hour table above.
        assertEquals(ViewStateUtils.calculateOzone8hAqi(71.0), ViewStateUtils.calculateOzoneAqi(71.0))
        // Above 200 the combined index switches to the 1-hour table, so 201 gives 196, below the
        // 300 the 8-hour table gave at 200; 205 then gives 201.
        assertEquals(196, ViewStateUtils.calculateOzoneAqi(201.0))
        assertEquals(201, ViewStateUtils.calculateOzoneAqi(205.0))
    }

    @Test
    fun overallIndexIsTheHighestPollutantAndPicksItsColour() {
        // The overall index is the largest non-null pollutant value: o3's 101 beats 55 and 20, and
        // the null co is skipped.
        val aqi = AirQuality().apply { no2 = 20; o3 = 101; pm25 = 55; co = null }
        assertEquals(101, ViewStateUtils.maxAqiValue(aqi))
        // A map holding only a zero reading gives null rather than 0.
        assertNull(ViewStateUtils.maxAqiValue(AirQuality().apply { pm10 = 0 }))
        // Each colour assertion uses the lowest value of a band: 50 is still green, and 51, 101,
        // 151, 201 and 301 each start the next colour.
        assertEquals(0xFF32CD32.toInt(), ViewStateUtils.aqiColor(50))
        assertEquals(Color.rgb(255, 222, 51), ViewStateUtils.aqiColor(51))
        assertEquals(Color.rgb(255, 153, 51), ViewStateUtils.aqiColor(101))
        assertEquals(Color.rgb(204, 0, 51), ViewStateUtils.aqiColor(151))
        assertEquals(Color.rgb(170, 0, 255), ViewStateUtils.aqiColor(201))
        assertEquals(Color.rgb(189, 0, 53), ViewStateUtils.aqiColor(301))
    }

    @Test
    fun sunriseAndSunsetAtGreenwichOnTheSolstice() {
        // A Julian date ending in .5 marks 00:00 UTC, so the results are UTC times of that day.
        val jd = 2460482.5 // 2024-06-21 00:00 UTC
        // The first argument picks sunrise (true) or sunset (false). The result is minutes after
        // midnight UTC, which decimalHoursToTime turns into a LocalTime.
        val sunrise = ViewStateUtils.decimalHoursToTime(ViewStateUtils.computeSunHourAngle(true, jd, 51.4769, 0.0))
        val sunset = ViewStateUtils.decimalHoursToTime(ViewStateUtils.computeSunHourAngle(false, jd, 51.4769, 0.0))
        assertEquals(LocalTime.of(3, 43), sunrise)
        assertEquals(LocalTime.of(20, 21), sunset)
        // West of Greenwich the sun rises later in UTC: New York, 09:25 UTC.
        val newYork = ViewStateUtils.decimalHoursToTime(ViewStateUtils.computeSunHourAngle(true, jd, 40.7128, -74.006))
        // A negative longitude is west of Greenwich, so sunrise comes later in UTC.
        assertEquals(LocalTime.of(9, 25), newYork)
    }

    @Test
    fun dayWithoutSunriseOrSunsetGivesMidnight() {
        val jd = 2460482.5
        // At 78.22° N the sun neither rises nor sets on this day, so the angle is NaN and converts
        // to midnight instead of throwing.
        val polarDay = ViewStateUtils.computeSunHourAngle(true, jd, 78.22, 15.65)
        assertTrue(polarDay.isNaN())
        assertEquals(LocalTime.MIDNIGHT, ViewStateUtils.decimalHoursToTime(polarDay))
    }

    @Test
    fun minutesSinceMidnightRoundToTheNearestMinute() {
        // The input is in minutes and rounds half up: 223.49 gives 223 min (3:43), 223.5 gives 224
        // (3:44), 239.9 gives 240 (4:00), and a negative value clamps to midnight.
        assertEquals(LocalTime.of(3, 43), ViewStateUtils.decimalHoursToTime(223.49))
        assertEquals(LocalTime.of(3, 44), ViewStateUtils.decimalHoursToTime(223.5))
        assertEquals(LocalTime.of(4, 0), ViewStateUtils.decimalHoursToTime(239.9))
        assertEquals(LocalTime.MIDNIGHT, ViewStateUtils.decimalHoursToTime(-5.0))
    }

    /**
     * time is an hhmm integer, so 0, 300 and 1500 become 00:00, 03:00 and 15:00. snowMm 5 becomes
     * qpfSnowCm 0.5, and the string probPrecipPct "30" becomes pop 30.
     */
    private fun timeframe(time: Int, code: Int, desc: String) = TimeframesItem().apply {
        date = "21/06/2024"; this.time = time; tempF = 68f; tempC = 20f; wxDesc = desc; wxCode = code
        winddirDeg = 180.4f; windspdMph = 5f; windspdKmh = 8f; humidPct = 60f; cloudtotPct = 20f
        slpMb = 1015f; slpIn = 29.97f; dewpointF = 54f; dewpointC = 12f; feelslikeF = 68f; feelslikeC = 20f
        probPrecipPct = "30"; windgstMph = 9f; windgstKmh = 14f; visMi = 6f; visKm = 10f
        precipMm = 0f; precipIn = 0f; snowMm = 5f; snowIn = 0.2f
    }

    /**
     * date uses the day/month/year form that the mapping parses. snowTotalMm 20 becomes 2 cm, and
     * probPrecipPct 30.4 becomes pop 30.
     */
    private fun day() = DaysItem().apply {
        date = "21/06/2024"; tempMaxF = 77f; tempMaxC = 25f; tempMinF = 59f; tempMinC = 15f
        humidMaxPct = 80f; humidMinPct = 40f; slpMaxMb = 1020f; slpMinMb = 1010f; slpMaxIn = 30.1f; slpMinIn = 29.8f
        windspdMaxMph = 10f; windspdMaxKmh = 16f; windgstMaxMph = 20f; windgstMaxKmh = 32f; probPrecipPct = 30.4f
        precipTotalMm = 1.5f; precipTotalIn = 0.06f; snowTotalMm = 20f; snowTotalIn = 0.8f
        // Three timeframes: the middle one (index 1) supplies the day's condition and icon, and
        // all three become hourly entries.
        timeframes = listOf(timeframe(0, 2, "Cloudy"), timeframe(300, 0, "Clear skies"), timeframe(1500, 63, "Moderate rain"))
    }

    /**
     * The current response has no feels-like fields, so the mapping must compute them from
     * temperature, wind and humidity.
     */
    private fun current() = CurrentResponse().apply {
        lat = 51.5; lon = -0.12; tempF = 50f; tempC = 10f; wxDesc = "Overcast"; wxCode = 3; winddirDeg = 90f
        windspdMph = 20f; windspdKmh = 32f; windspdMs = 9f; humidPct = 70f; slpMb = 1012f; slpIn = 29.88f
        visMi = 5f; visKm = 8f
    }

    @Test
    fun weatherUnlockedResponsesMapToTheAppsWeather() {
        val weather = ViewStateUtils.toWeatherData(current(), ForecastResponse().apply { days = listOf(day()) })
        assertEquals("wunlocked", weather.source)
        assertEquals(180, weather.ttl)
        assertEquals(51.5, weather.location.latitude, 0.0)
        // One day in the response gives exactly one daily forecast entry.
        val forecast = weather.forecast!!.single()
        assertEquals(LocalDateTime.of(2024, 6, 21, 0, 0), forecast.date)
        assertEquals(77f, forecast.highF)
        assertEquals(60, forecast.extras.humidity)
        assertEquals(2f, forecast.extras.qpfSnowCm)
        assertEquals(30, forecast.extras.pop)
        // The middle timeframe gives the day its condition and icon.
        assertEquals("Clear skies", forecast.condition)
        assertEquals("\uF00D", forecast.icon)
        val hours = weather.hrForecast!!
        assertEquals(3, hours.size)
        // Hourly dates combine the day's date with the timeframe's hhmm and are given in UTC.
        assertEquals(ZonedDateTime.of(2024, 6, 21, 0, 0, 0, 0, ZoneOffset.UTC), hours[0].date)
        assertEquals(ZonedDateTime.of(2024, 6, 21, 15, 0, 0, 0, ZoneOffset.UTC), hours[2].date)
        // winddirDeg 180.4 ends up as the whole number 180.
        assertEquals(180, hours[0].windDegrees)
        assertEquals(30, hours[0].extras.pop)
        assertEquals(0.5f, hours[0].extras.qpfSnowCm)
        val condition = weather.condition!!
        assertEquals("Overcast", condition.weather)
        // A wind of 9 m/s (20 mph) maps to Beaufort scale 5.
        assertEquals(5, condition.beaufort.scale)
        // No feels-like in the response: worked out from temperature, wind and humidity (wind chill).
        assertEquals(43.6f, condition.feelslikeF, 0.1f)
        assertEquals(6.4f, condition.feelslikeC, 0.1f)
        // The condition's high and low come from the first day's maximum and minimum temperatures.
        assertEquals(77f, condition.highF)
        assertEquals(59f, condition.lowF)
        assertEquals(70, weather.atmosphere!!.humidity)
        assertEquals(weather.updateTime, condition.observationTime)
    }

    @Test
    fun emptyOrBadWeatherUnlockedForecast() {
        val empty = ViewStateUtils.toWeatherData(current(), ForecastResponse().apply { days = emptyList() })
        // With no days, both forecast lists are empty rather than null, and the condition has no
        // high because there is no first day.
        assertTrue(empty.forecast!!.isEmpty())
        assertTrue(empty.hrForecast!!.isEmpty())
        assertNull(empty.condition!!.highF)
        val badPop = ViewStateUtils.toWeatherData(current(), ForecastResponse().apply {
            // A probPrecipPct that is not a number gives a null pop instead of an exception.
            days = listOf(day().apply { timeframes = listOf(timeframe(600, 0, "Clear").apply { probPrecipPct = "n/a" }) })
        })
        assertNull(badPop.hrForecast!![0].extras.pop)
        // An ISO-style date does not match the expected pattern, and the DateTimeParseException
        // escapes toWeatherData.
        assertThrows(DateTimeParseException::class.java) {
            ViewStateUtils.toWeatherData(current(), ForecastResponse().apply { days = listOf(day().apply { date = "2024-06-21" }) })
        }
    }

    @Test
    fun geocoderAndSearchResultsBecomeLocationQueries() {
        val address = Address(Locale.US).apply {
            locality = "Springfield"; adminArea = "Illinois"; subAdminArea = "Sangamon County"
            countryName = "United States"; countryCode = "US"; latitude = 39.78; longitude = -89.65
        }
        // The name joins locality and adminArea. source is always "google", while the passed
        // weather source is stored as weatherSource.
        val query = ViewStateUtils.addressToLocation(address, "wunlocked")
        assertEquals("Springfield, Illinois", query.name)
        assertEquals("google", query.source)
        assertEquals(39.78, query.latitude, 0.0)
        assertEquals("wunlocked", query.weatherSource)
        // An empty Address with a null weather source still converts, leaving the name null.
        assertNull(ViewStateUtils.addressToLocation(Address(Locale.US), null).name)

        // For the US country string, the region goes into the name, region is left null, and the
        // query is the item's id as text.
        val us = LocationItem().apply { id = 7L; name = "Austin"; region = "Texas"; country = "United States of America"; lat = 30.27; lon = -97.74 }
        val usQuery = ViewStateUtils.locationItemToLocation(us, "weatherapi")
        assertEquals("Austin, Texas", usQuery.name)
        assertNull(usQuery.region)
        assertEquals("7", usQuery.query)
        // Elsewhere the name uses the country and the region is kept in its own field.
        val abroad = LocationItem().apply { id = 8L; name = "Lyon"; region = "Rhone-Alpes"; country = "France"; lat = 45.75; lon = 4.85 }
        val abroadQuery = ViewStateUtils.locationItemToLocation(abroad, "weatherapi")
        assertEquals("Lyon, France", abroadQuery.name)
        assertEquals("Rhone-Alpes", abroadQuery.region)
    }

    @Test
    fun bitmapHelpersDrawRotateAndFallBackToOnePixel() {
        // LEGACY mode keeps what is drawn on a bitmap as its description: one pixel, filled red
        val red = ViewStateUtils.createColorBitmap(Color.RED)
        // Robolectric's legacy graphics mode records draw calls as the bitmap description, so this
        // checks a 1×1 bitmap filled with the colour.
        assertEquals("Bitmap (1 x 1)draw color ${Color.RED}", org.robolectric.Shadows.shadowOf(red).description)
        val wide = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // A rotation of 0 returns the same instance. A rotation of 90 builds a new bitmap with
        // width and height swapped, 4×2 becoming 2×4.
        assertSame(wide, ViewStateUtils.rotateBitmap(wide, 0f))
        val turned = ViewStateUtils.rotateBitmap(wide, 90f)
        assertNotSame(wide, turned)
        assertEquals(2, turned.width)
        assertEquals(4, turned.height)
        // ColorDrawable has no intrinsic size, so the explicit 3×5 size is used. Without a size
        // the helper falls back to 1×1.
        val sized = ViewStateUtils.drawableToBitmapSized(ColorDrawable(Color.BLUE), 3f, 5f)
        assertEquals(3, sized.width)
        assertEquals(Color.BLUE, sized.getPixel(1, 1))
        val noSize = ViewStateUtils.drawableToBitmapSized(ColorDrawable(Color.BLUE))
        assertEquals(1, noSize.width)
    }

    @Test
    fun imageTypeIsReadFromTheFirstBytesAndTheStreamIsRewound() {
        // Twelve zero bytes pad short signatures so the detector can read a full header. The pair
        // returns the type and the next byte read, which shows the stream was reset to its start.
        fun type(vararg bytes: Int): Pair<ImageType, Int> {
            val stream = BufferedInputStream((bytes.map { it.toByte() } + List(12) { 0.toByte() }).toByteArray().inputStream())
            return ViewStateUtils.detectImageType(stream) to stream.read()
        }
        // Reading 0x89, the first byte, after detection proves the stream was rewound.
        // BufferedInputStream supplies the mark/reset support this needs.
        assertEquals(ImageType.PNG to 0x89, type(0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a))
        assertEquals(ImageType.JPEG, type(0xff, 0xd8, 0xff, 0xe0).first)
        // A longer header with a different fourth byte is still read as JPEG.
        assertEquals(ImageType.JPEG, type(0xff, 0xd8, 0xff, 0xe1, 0, 0, 'E'.code, 'x'.code, 'i'.code, 'f'.code, 0).first)
        assertEquals(ImageType.GIF, type('G'.code, 'I'.code, 'F'.code, '8'.code).first)
        assertEquals(ImageType.BMP, type('B'.code, 'M'.code).first)
        // Bytes that match no signature give UNKNOWN rather than an exception.
        assertEquals(ImageType.UNKNOWN, type(1, 2, 3).first)
    }

    @Test
    fun progressBarIsShownOrHiddenOnTheNextMainLoop() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val bar = androidx.core.widget.ContentLoadingProgressBar(activity)
        activity.setContentView(bar)
        // setProgressVisible does not change visibility at once. The bar stays VISIBLE until the
        // main looper runs the posted change.
        ViewStateUtils.setProgressVisible(bar, false)
        assertEquals(android.view.View.VISIBLE, bar.visibility)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(android.view.View.GONE, bar.visibility)
        ViewStateUtils.setProgressVisible(bar, true)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(android.view.View.VISIBLE, bar.visibility)
    }

    @Test
    fun jsonBuilderKeepsItsOptionsAndRefusesAnIndentWithoutPrettyPrinting() {
        // buildJsonModule hands the builder to the lambda, and the options set there appear in the
        // resulting configuration.
        val json = ViewStateUtils.buildJsonModule { it.ignoreUnknownKeys = true; it.classDiscriminator = "kind" }
        assertTrue(json.configuration.ignoreUnknownKeys)
        assertEquals("kind", json.configuration.classDiscriminator)
        // Setting an indent without turning on pretty printing is rejected with
        // IllegalArgumentException.
        outOfRange { ViewStateUtils.buildJsonModule { it.prettyPrintIndent = "  " } }
    }

    @Test
    fun jsonBuilderTakesAModuleWithAContextualSerializer() {
        val module = SerializersModules(mapOf(String::class to ArglessProvider(String.serializer())), emptyMap())
        // The serializers module given to the builder is kept as the same instance.
        assertSame(module, ViewStateUtils.buildJsonModule { it.serializersModule = module }.serializersModule)
    }

    @Test
    fun ceilLog2RoundsUp() {
        assertEquals(2, ViewStateUtils.ceilLog2(4))
        // The result rounds up: 3 needs 2 bits because 2² = 4 ≥ 3, and 5 needs 3 because 2³ = 8.
        assertEquals(2, ViewStateUtils.ceilLog2(3))
        assertEquals(3, ViewStateUtils.ceilLog2(5))
    }
}
