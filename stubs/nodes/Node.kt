// Stands in for the Realtime Database's Node (hashing side).
package nodes

interface Node {
    fun isLeaf(): Boolean

    fun isEmpty(): Boolean

    fun toValue(exportFormat: Boolean): Any?
}
