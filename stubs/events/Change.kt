// Stands in for the Realtime Database's Change: an event type with the child it concerns.
package events

import snapshot.ChildKey
import snapshot.IndexedNode

class Change(val eventType: Int, val indexedNode: IndexedNode, val childKey: ChildKey, val previousNode: IndexedNode?)
