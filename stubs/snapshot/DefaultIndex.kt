// Stands in for the Realtime Database's priority index, the default order of children.
package snapshot

class DefaultIndex private constructor() : Index {
    companion object {
        @JvmField
        val INSTANCE = DefaultIndex()
    }
}
