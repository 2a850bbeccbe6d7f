// Stands in for the Realtime Database's CacheNode: a node and whether it is complete and filtered.
package caching

import nodes.IndexedNode

class CachedNode(val indexed: IndexedNode, val complete: Boolean, val filtered: Boolean)
