// Stands in for the Realtime Database's ImmutableTree of nodes: a value and its children.
package utilities

interface NodeTree {
    val value: Any?
    val children: Any?

    fun isEmpty(): Boolean
}
