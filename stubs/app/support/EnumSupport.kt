// Stands in for the shrinker's helpers for enums kept as numbers (ordinal + 1).
package app.support

object EnumSupport {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1

    @JvmStatic
    fun matches(value: Any?, expected: Int): Boolean = value == expected
}
