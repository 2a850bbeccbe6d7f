// Stands in for the Realtime Database's StringNode: a text leaf.
package snapshot

class StringNode(override val value: String, override val priority: Node) : Node {
    override val isLeafNode: Boolean get() = true
    override val isEmpty: Boolean get() = false

    override fun updatePriority(priority: Node): Node = StringNode(value, priority)
}
