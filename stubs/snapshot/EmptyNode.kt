// Stands in for the Realtime Database's EmptyNode: no value and no priority.
package snapshot

class EmptyNode private constructor() : Node {
    override val priority: Node get() = this
    override val value: Any? get() = null
    override val isLeafNode: Boolean get() = false
    override val isEmpty: Boolean get() = true

    override fun updatePriority(priority: Node): Node = this

    companion object {
        @JvmField
        val EMPTY: EmptyNode = EmptyNode()
    }
}
