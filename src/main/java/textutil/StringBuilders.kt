/*
 * Copies text through a StringBuilder presized to the given capacity.
 */
package textutil

// Outlined string builder.
object StringBuilders {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
