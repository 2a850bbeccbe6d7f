// Stands in for ICU's IslamicCalendar astronomical month math (its month starts and the moon's age), on icu4j's
// CalendarAstronomer.
package app.util

import com.ibm.icu.impl.CalendarAstronomer
import kotlin.math.ceil

object LunarMath {
    private const val DAY_MS = 86_400_000L
    /** Midnight of Julian day 1948440, the day the lunar days are counted from. */
    private const val EPOCH_MS = (1948440L - 2440588L) * DAY_MS
    private val astronomer = CalendarAstronomer()

    /** The day (from the epoch) the lunar month with this number (from the epoch) starts: the first after its new moon. */
    @JvmStatic
    fun newMoonJd(month: Int): Long = synchronized(astronomer) {
        astronomer.setTime(EPOCH_MS + (month * CalendarAstronomer.SYNODIC_MONTH * DAY_MS).toLong())
        val newMoon = astronomer.getMoonTime(CalendarAstronomer.NEW_MOON, false)
        ceil((newMoon - EPOCH_MS).toDouble() / DAY_MS).toLong()
    }

    /** The moon's age at a time in degrees, -180 to 180: above 0 while it waxes after the new moon. */
    @JvmStatic
    fun phase(time: Long): Double = synchronized(astronomer) {
        astronomer.setTime(time)
        val age = Math.toDegrees(astronomer.moonAge)
        if (age > 180) age - 360 else age
    }
}
