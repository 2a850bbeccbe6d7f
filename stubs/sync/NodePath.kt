// Stands in for the Realtime Database's Path: child keys from the root.
package sync

import nodes.ChildKey

class NodePath(val keys: List<ChildKey>) {
    fun isEmpty(): Boolean = keys.isEmpty()

    fun front(): ChildKey = keys.first()

    /** True when [other] lies at or below this path. */
    fun contains(other: NodePath): Boolean = other.keys.size >= keys.size && other.keys.subList(0, keys.size) == keys
}
