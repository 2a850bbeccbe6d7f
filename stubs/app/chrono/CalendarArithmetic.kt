// Stands in for ICU's IslamicCalendar.Algorithm (package-private there): a lunar calendar's day and month arithmetic.
package app.chrono

typealias IntSink = java.util.function.IntConsumer

interface CalendarArithmetic {
    fun splitHijriDate(hijriDate: Long, offset: Long, hijriYear: IntSink, hijriMonth: IntSink, dayOfMonth: IntSink, dayOfYear: IntSink)
    fun getHijriEpoch(): Long
    fun getHijriYearLength(hijriYear: Int): Int
    fun getHijriMonthLength(hijriYear: Int, hijriMonth: Int): Int
    fun getHijriDaysBefore(hijriYear: Int, hijriMonth: Int): Long
}
