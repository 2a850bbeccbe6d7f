/*
 * Joins three strings in order, or copies text through a presized StringBuilder.
 */
package util

// Outlined string builders.
object Strings {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
