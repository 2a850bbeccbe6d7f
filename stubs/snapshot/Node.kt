// Stands in for the Realtime Database's snapshot Node: a value with a priority.
package snapshot

interface Node {
    val priority: Node
    val value: Any?
    val isLeafNode: Boolean
    val isEmpty: Boolean

    fun updatePriority(priority: Node): Node
}
