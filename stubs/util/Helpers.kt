// Stands in for small compiler-inlined helpers: a StringBuilder from text, equality of two ints.
package util

object Helpers {
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun isEqual(a: Int, b: Int): Boolean = a == b
}
