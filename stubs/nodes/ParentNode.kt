// Stands in for the Realtime Database's ChildrenNode (hashing side): visits its children.
package nodes

interface ParentNode : Node {
    fun forEachChild(visitor: HashVisitor, includePriority: Boolean)
}
