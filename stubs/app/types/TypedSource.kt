// Stands in for ICU's IslamicCalendar.Algorithm type: which calculation it is, as a number.
package app.types

interface TypedSource {
    val type: Int
}
