// Stands in for Kotlin's ArraysKt/CollectionsKt contains under a short name.
package listutil

object ListUtils {
    @JvmStatic
    fun contains(items: Any?, item: Any?): Boolean = when (items) {
        is Array<*> -> item in items
        is Iterable<*> -> item in items
        else -> false
    }
}
