// Stands in for Firestore's ResourcePath: segments of a path.
package model

data class DocPath(val segments: List<String>) {
    companion object {
        @JvmField
        val EMPTY = DocPath(emptyList())
    }
}
