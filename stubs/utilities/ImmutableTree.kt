// Stands in for the Realtime Database's ImmutableTree: a value with named subtrees.
package utilities

import snapshot.ChildKey

class ImmutableTree<out T>(val value: T?, private val children: Map<ChildKey, ImmutableTree<T>>) {
    fun getChild(key: ChildKey): ImmutableTree<T> = children[key] ?: EMPTY

    companion object {
        @JvmField
        val EMPTY: ImmutableTree<Nothing> = ImmutableTree(null, emptyMap())
    }
}
