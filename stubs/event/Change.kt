// Stands in for the Realtime Database's event Change: the event type (1 removed, 2 added, 4 changed), the node and its key.
package event

import snapshot.ChildKey
import snapshot.IndexedNode

data class Change(val eventType: Int, val indexedNode: IndexedNode, val childKey: ChildKey, val oldIndexedNode: IndexedNode?)
