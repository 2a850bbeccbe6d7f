// Stands in for kotlin-stdlib's collectionSizeOrDefault: the size of a collection, else the default.
package collect

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}
