// Stands in for the Realtime Database's IndexedNode: a node with the index its children are read in.
package snapshot

class IndexedNode @JvmOverloads constructor(val node: Node, val index: Index, val childIndex: Any? = null) {
    fun updateChild(key: ChildKey, child: Node): IndexedNode {
        val children = LinkedHashMap((node as? ChildrenNode)?.children ?: emptyMap())
        if (child.isEmpty) children.remove(key) else children[key] = child
        return IndexedNode(ChildrenNode(children, node.priority), index, childIndex)
    }
}
