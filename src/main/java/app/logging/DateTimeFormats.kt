package app.logging

import java.time.format.DateTimeFormatter
import java.util.Locale

object DateTimeFormats {
    /** Writes and reads a date-time with its offset and zone, e.g. 2024-05-01T10:00:00+02:00[Europe/Paris]. */
    @JvmStatic
    fun zonedDateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    /** A formatter for the given pattern in the default locale. */
    @JvmStatic
    fun getFormatter(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
}
