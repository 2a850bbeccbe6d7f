// Stands in for the Realtime Database's LeafNode: its hash text.
package nodes

interface LeafNode : Node {
    fun hashText(version: Int): String
}
