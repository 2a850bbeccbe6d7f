package app.util

import androidx.preference.EditTextPreference
import app.core.MultiPurposeHandler
import app.weather.icon.WeatherIconMapper
import com.ibm.icu.util.IslamicCalendar
import com.ibm.icu.util.TimeZone
import com.lanrarel.common.controls.IconControl
import keys.CacheableKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
class ConfigHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cacheKeysAreDigestedWithSha256FromThePool() {
        val handler = MultiPurposeHandler(5)
        val key = CacheableKey { it.update("https://example.test/radar.png".toByteArray()) }
        val expected = MessageDigest.getInstance("SHA-256").digest("https://example.test/radar.png".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(expected, handler.cachedDigest(key))
        // The pooled digest starts afresh for the next key.
        assertEquals(expected, handler.digest(key))
    }

    @Test
    fun lunarDatesFollowTheAstronomicalIslamicCalendar() {
        val helper = ConfigHelper(0)
        val calendar = IslamicCalendar(TimeZone.GMT_ZONE).apply {
            calculationType = IslamicCalendar.CalculationType.ISLAMIC
        }
        // Every day of 2024 (Julian days 2460311 to 2460676).
        for (julianDay in 2460311L..2460676L) {
            val millis = (julianDay - 2440588L) * 86_400_000L
            val fields = IntArray(4)
            helper.computeLunarDate(julianDay, millis, Consumer { fields[0] = it }, Consumer { fields[1] = it },
                Consumer { fields[2] = it }, Consumer { fields[3] = it })
            calendar.timeInMillis = millis
            val expected = listOf(calendar.get(IslamicCalendar.YEAR), calendar.get(IslamicCalendar.MONTH),
                calendar.get(IslamicCalendar.DAY_OF_MONTH), calendar.get(IslamicCalendar.DAY_OF_YEAR))
            assertEquals("Julian day $julianDay", expected, fields.toList())
        }
        assertEquals(helper.daysInMonth(1445, 8).toLong(), helper.startOfMonth(1445, 9) - helper.startOfMonth(1445, 8))
    }

    @Test
    fun settingsJsonGivesItsValuesAndDefaults() {
        val helper = ConfigHelper(0)
        val given = helper.parseSettings(helper, JSONObject("""
            {"cache_duration": 7200, "on_demand_upload_rate_per_minute": 5.0, "expires_at": 1700000000000,
             "session": {"max_custom_exception_events": 4},
             "features": {"collect_reports": false, "collect_anrs": true}}"""))
        assertEquals(1700000000000L, given.expiresAtMillis)
        assertEquals(5.0, given.onDemandUploadRatePerMinute, 0.0)
        assertEquals(1.2, given.onDemandBackoffBase, 0.0)
        assertEquals(60, given.onDemandBackoffStepDurationSeconds)
        assertEquals(4, given.sessionData.maxCustomExceptionEvents)
        assertFalse(given.featureFlagData.collectReports)
        assertTrue(given.featureFlagData.collectAnrs)
        assertFalse(given.featureFlagData.collectBuildIds)

        val before = System.currentTimeMillis()
        val defaults = helper.parseSettings(helper, JSONObject("""{"features": {}}"""))
        assertTrue(defaults.expiresAtMillis >= before + 3_600_000L)
        assertEquals(8, defaults.sessionData.maxCustomExceptionEvents)
        assertTrue(defaults.featureFlagData.collectReports)
    }

    @Test
    fun iconViewsShowTheirPackOrTheAppsPackInOneColourUnlessItIsTheColourPack() {
        val view = IconControl(context)
        view.iconProvider = WeatherIconMapper(5).getPrefix()
        ConfigHelper(0).updateMonochrome(view)
        assertFalse(view.showAsMonochrome)

        view.iconProvider = null
        ConfigHelper(0).updateMonochrome(view)
        assertTrue(view.showAsMonochrome)
        assertTrue(view.colorFilter != null)
    }

    @Test
    fun textSettingSummaryIsItsTextOrNone() {
        val preference = EditTextPreference(context)
        assertEquals("None", ConfigHelper(0).getSummaryText(preference))
        preference.text = "Hamburg"
        assertEquals("Hamburg", ConfigHelper(0).getSummaryText(preference))
    }

    @Test
    fun iconCodesLoseTheirTimeOfDaySuffix() {
        assertEquals("clearsky", ConfigHelper.stripDaySuffixes("clearsky_day"))
        assertEquals("partlycloudy", ConfigHelper.stripDaySuffixes("partlycloudy_polartwilight"))
        assertEquals("", ConfigHelper.stripDaySuffixes(null))
    }
}
