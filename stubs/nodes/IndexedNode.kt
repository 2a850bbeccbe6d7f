// Stands in for the Realtime Database's IndexedNode (hashing side).
package nodes

class IndexedNode(val node: Node)
