// Stands in for the Realtime Database's ChildKey (hashing side): a name, with the range-split marker.
package nodes

data class ChildKey(val name: String) {
    companion object {
        @JvmField
        val MARKER = ChildKey("[MIN_NAME]")
    }
}
