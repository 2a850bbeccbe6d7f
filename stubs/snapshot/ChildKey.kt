// Stands in for the Realtime Database's ChildKey: the name of a child.
package snapshot

data class ChildKey(val key: String) {
    companion object {
        @JvmStatic
        fun fromString(key: String): ChildKey = ChildKey(key)
    }
}
