// Stands in for kotlin-stdlib's CollectionsKt helpers under the names R8 left: joinToString with defaults, toList.
package collect

object CollectionUtils {
    @JvmStatic
    fun joinToString(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, defaults: Int
    ): String = items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)

    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()
}
