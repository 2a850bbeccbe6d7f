// Stands in for Kotlin's StringsKt under a short name.
package text

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
