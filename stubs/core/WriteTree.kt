// Stands in for the Realtime Database's WriteTree: pending local writes layered over server data.
package core

import snapshot.EmptyNode
import snapshot.Node

class WriteTree {
    private val writes = LinkedHashMap<Path, Node>()

    fun addOverwrite(path: Path, node: Node) {
        writes[path] = node
    }

    fun calcCompleteEventCache(path: Path, serverCache: Node?, writeIdsToExclude: List<Long>, includeHiddenWrites: Boolean): Node =
        writes[path] ?: serverCache ?: EmptyNode.EMPTY
}
