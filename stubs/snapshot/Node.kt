// Stands in for the Realtime Database's snapshot Node: a value with a priority.
package snapshot

import core.Path

interface Node {
    val priority: Node
    val value: Any?
    val isLeafNode: Boolean
    val isEmpty: Boolean

    fun updatePriority(priority: Node): Node

    fun getImmediateChild(key: ChildKey): Node = (this as? ChildrenNode)?.children?.get(key) ?: EmptyNode.EMPTY

    fun getChild(path: Path): Node = path.front?.let { getImmediateChild(it).getChild(path.popFront()) } ?: this

    fun hasChild(key: ChildKey): Boolean = !getImmediateChild(key).isEmpty

    fun updateImmediateChild(key: ChildKey, child: Node): Node =
        ChildrenNode(LinkedHashMap((this as? ChildrenNode)?.children ?: emptyMap()).apply { put(key, child) }, priority)

    /** The key of the child before [key], or null when it is the first. */
    fun getPredecessorKey(key: ChildKey): ChildKey? {
        val keys = ((this as? ChildrenNode)?.children ?: emptyMap()).keys.toList()
        return keys.getOrNull(keys.indexOf(key) - 1)
    }

    operator fun iterator(): Iterator<NamedNode> =
        ((this as? ChildrenNode)?.children ?: emptyMap()).map { NamedNode(it.key, it.value) }.iterator()
}
