// Stands in for the Realtime Database's SyncTree: cached server data and pending writes.
package core

import utilities.ImmutableTree

class SyncTree(var syncPointTree: ImmutableTree<SyncPoint>, val pendingWriteTree: WriteTree)
