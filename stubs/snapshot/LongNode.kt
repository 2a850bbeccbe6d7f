// Stands in for the Realtime Database's LongNode: a whole-number leaf.
package snapshot

class LongNode(val longValue: Long, override val priority: Node) : Node {
    override val value: Any? get() = longValue
    override val isLeafNode: Boolean get() = true
    override val isEmpty: Boolean get() = false

    override fun updatePriority(priority: Node): Node = LongNode(longValue, priority)
}
