// Stands in for Firestore's ImmutableSortedMap of document versions.
package collection

class KeyedMap(private val values: Map<Any?, Any?>) {
    fun get(key: Any?): Any? = values[key]
}
