// Stands in for the Realtime Database's ImmutableTree.TreeVisitor: called with each path and its value.
package tree

interface NodeVisitor {
    fun processEntries(path: NodePath, obj: Any?, obj2: Any?): Any?
}
