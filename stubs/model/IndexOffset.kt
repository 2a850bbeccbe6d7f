// Stands in for Firestore's IndexOffset: read time, then document key, then the largest batch id.
package model

class IndexOffset(val readTime: Long, val documentKey: DocKey?, val largestBatchId: Int) : Comparable<IndexOffset> {
    override fun compareTo(other: IndexOffset): Int =
        compareValuesBy(this, other, { it.readTime }, { it.documentKey?.path }, { it.largestBatchId })

    override fun toString() = "IndexOffset(readTime=$readTime, key=$documentKey, largestBatchId=$largestBatchId)"

    companion object {
        @JvmStatic
        fun fromDocument(document: MutableDocument) = IndexOffset(document.readTime, document.key, -1)
    }
}
