package timezone

import android.icu.util.TimeZone

/** Looks up a time zone by id through ICU, which knows ids the java.time rules may lack. */
object TimeZoneCompat {
    @JvmStatic
    fun forId(id: String, type: Int, frozen: Boolean): TimeZone {
        val zone = TimeZone.getTimeZone(id, TimeZone.TIMEZONE_ICU)
        return if (frozen) zone.freeze() else zone
    }
}
