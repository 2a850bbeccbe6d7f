// Stands in for Firestore's DocumentCollections: the empty immutable document map; insert gives a new map.
package model

object DocumentCollections {
    @JvmField
    val EMPTY_DOCUMENT_MAP = DocumentMap(java.util.TreeMap<DocKey, Any?>(compareBy { it.path }))

    class DocumentMap(private val entries: Map<DocKey, Any?>) : Iterable<Map.Entry<DocKey, Any?>> {
        fun insert(key: DocKey, value: Any?) = DocumentMap(entries.toSortedMap(compareBy { it.path }).apply { put(key, value) })

        fun size() = entries.size

        override fun iterator() = entries.entries.iterator()
    }
}
