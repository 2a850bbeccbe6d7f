// Stands in for the Realtime Database's CacheNode: an indexed node and which children it holds completely.
package events

import snapshot.ChildKey
import snapshot.IndexedNode

interface CacheNode {
    val indexedNode: IndexedNode

    fun isCompleteForChild(key: ChildKey): Boolean
}
