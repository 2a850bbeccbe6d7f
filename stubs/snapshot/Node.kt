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

    operator fun iterator(): Iterator<NamedNode> =
        ((this as? ChildrenNode)?.children ?: emptyMap()).map { NamedNode(it.key, it.value) }.iterator()
}
