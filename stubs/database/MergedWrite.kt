// Stands in for the Realtime Database's CompoundWrite as the write tree's visible writes: the complete node written
// at a path, the writes below a path, and their application over a node.
package database

import core.Path
import snapshot.Node
import utilities.NodeTree

interface MergedWrite {
    val tree: NodeTree

    fun getCompleteNode(path: Path): Node?

    fun childWrite(path: Path): MergedWrite

    fun applyTo(node: Node): Node
}
