// Stands in for the Realtime Database's NamedNode: a child with its key.
package snapshot

data class NamedNode(val name: ChildKey, val node: Node) {
    val key: ChildKey get() = name
}
