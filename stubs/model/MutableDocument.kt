// Stands in for Firestore's MutableDocument: a document's key, read time and whether it exists.
package model

class MutableDocument(val key: DocKey, val readTime: Long, val isValid: Boolean) {
    companion object {
        @JvmStatic
        fun newInvalidDocument(key: DocKey) = MutableDocument(key, 0L, false)
    }
}
