// Stands in for the Realtime Database's DeferredValueNode: a leaf holding a server-value placeholder.
package snapshot

class DeferredValueNode(override val value: Map<*, *>, override val priority: Node) : Node {
    override val isLeafNode: Boolean get() = true
    override val isEmpty: Boolean get() = false

    override fun updatePriority(priority: Node): Node = DeferredValueNode(value, priority)
}
