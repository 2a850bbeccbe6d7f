// Stands in for the helpers R8 gives enums that it turned into ints: the values 1..n of an enum of n constants, the
// index of a value among them, their equality, and a string builder started from two parts.
package enums

object Ordinals {
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1

    @JvmStatic
    fun isEqual(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun builder(first: String, second: String): StringBuilder = StringBuilder(first).append(second)
}
