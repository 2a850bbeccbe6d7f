/*
 * Robolectric tests of CalendarHelper. One compares its Hijri date split and its month and year
 * lengths with ICU4J's civil Islamic calendar for each day of 2024; the other checks when
 * applyIconStyle turns an icon view monochrome.
 */
package app.calendar

import app.weather.icon.WeatherIconMapper
import com.ibm.icu.util.IslamicCalendar
import com.ibm.icu.util.TimeZone
import com.lanrarel.common.controls.IconControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.function.IntConsumer

@RunWith(RobolectricTestRunner::class)
class CalendarHelperTest {
    @Test
    fun hijriDatesAndLengthsFollowTheCivilIslamicCalendar() {
        val helper = CalendarHelper(0)
        val calendar = IslamicCalendar(TimeZone.GMT_ZONE).apply {
            // The civil variant is purely arithmetic, so the expected dates are fixed.
            calculationType = IslamicCalendar.CalculationType.ISLAMIC_CIVIL
        }
        // Every day of 2024 (Julian days 2460311 to 2460676).
        for (julianDay in 2460311L..2460676L) {
            // Julian day 2440588 starts 1970-01-01, so this gives epoch millis at midnight UTC;
            // 2460311 gives 19723 days, which is 2024-01-01.
            val millis = (julianDay - 2440588L) * 86_400_000L
            // One slot per consumer: year, month, day of month, day of year, matching the expected
            // list.
            val fields = IntArray(4)
            helper.splitHijriDate(julianDay, millis, IntConsumer { fields[0] = it }, IntConsumer { fields[1] = it },
                IntConsumer { fields[2] = it }, IntConsumer { fields[3] = it })
            calendar.timeInMillis = millis
            // ICU months start at 0, so the helper's month must too.
            val expected = listOf(calendar.get(IslamicCalendar.YEAR), calendar.get(IslamicCalendar.MONTH),
                calendar.get(IslamicCalendar.DAY_OF_MONTH), calendar.get(IslamicCalendar.DAY_OF_YEAR))
            assertEquals("Julian day $julianDay", expected, fields.toList())
            assertEquals(calendar.getActualMaximum(IslamicCalendar.DAY_OF_MONTH), helper.getHijriMonthLength(fields[0], fields[1]))
            assertEquals(calendar.getActualMaximum(IslamicCalendar.DAY_OF_YEAR), helper.getHijriYearLength(fields[0]))
        }
    }

    @Test
    fun iconViewsShowTheirPackOrTheAppsPackInOneColourUnlessItIsTheColourPack() {
        val view = IconControl(RuntimeEnvironment.getApplication())
        // The prefix from WeatherIconMapper(5) is one that applyIconStyle keeps in colour; a null
        // provider turns the view monochrome.
        view.iconProvider = WeatherIconMapper(5).getPrefix()
        CalendarHelper(0).applyIconStyle(view)
        assertFalse(view.showAsMonochrome)

        view.iconProvider = null
        CalendarHelper(0).applyIconStyle(view)
        assertTrue(view.showAsMonochrome)
    }
}
