// Stands in for the Realtime Database's DoubleNode: a number leaf.
package snapshot

class DoubleNode(override val value: Double, override val priority: Node) : Node {
    override val isLeafNode: Boolean get() = true
    override val isEmpty: Boolean get() = false

    override fun updatePriority(priority: Node): Node = DoubleNode(value, priority)
}
