// Stands in for the Realtime Database's SyncPoint: the server data cached at one path.
package core

import snapshot.Node

class SyncPoint(private val serverCache: Node?) {
    fun getCompleteServerCache(path: Path): Node? = if (path.isEmpty) serverCache else null
}
