// Stands in for Firestore's Document: only its key is read.
package documents

interface Document {
    val key: Comparable<*>
}
