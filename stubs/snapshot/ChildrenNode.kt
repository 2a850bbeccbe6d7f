// Stands in for the Realtime Database's ChildrenNode: named children with a priority.
package snapshot

/**
 * Children go in map order, not key order; an empty child is kept.
 */
class ChildrenNode(val children: Map<ChildKey, Node>, override val priority: Node) : Node {
    override val value: Any? get() = children.mapKeys { it.key.key }.mapValues { it.value.value }
    override val isLeafNode: Boolean get() = false
    override val isEmpty: Boolean get() = children.isEmpty()

    override fun updatePriority(priority: Node): Node = ChildrenNode(children, priority)

    override fun updateImmediateChild(key: ChildKey, child: Node): ChildrenNode =
        ChildrenNode(LinkedHashMap(children).apply { put(key, child) }, priority)

    fun forEachChild(visitor: (ChildKey, Node) -> Unit, reverse: Boolean) {
        val entries = children.entries.toList()
        for (entry in if (reverse) entries.asReversed() else entries) visitor(entry.key, entry.value)
    }
}
