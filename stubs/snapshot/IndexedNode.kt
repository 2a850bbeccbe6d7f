// Stands in for the Realtime Database's IndexedNode: a node with the index its children are read in.
package snapshot

class IndexedNode @JvmOverloads constructor(val node: Node, val index: Index, val childIndex: Any? = null) {
    fun updateChild(key: ChildKey, child: Node): IndexedNode {
        val children = LinkedHashMap((node as? ChildrenNode)?.children ?: emptyMap())
        if (child.isEmpty) children.remove(key) else children[key] = child
        return IndexedNode(ChildrenNode(children, node.priority), index, childIndex)
    }

    /** The children in index order once built; the empty set while the node is read in its own order. */
    var indexSet: IndexSet = emptyIndexSet
        private set

    fun ensureIndexed() {
        if (indexSet === emptyIndexSet && index != DefaultIndex.INSTANCE) indexSet = IndexSet(node.iterator().asSequence().toList())
    }

    class IndexSet(private val nodes: List<NamedNode>) {
        val backing: IndexSet get() = this

        /** The child before [node], or null when it is the first. */
        fun getPredecessor(node: NamedNode): NamedNode? = nodes.getOrNull(nodes.indexOfFirst { it.name == node.name } - 1)
    }

    companion object {
        @JvmField
        val emptyIndexSet = IndexSet(emptyList())
    }
}
