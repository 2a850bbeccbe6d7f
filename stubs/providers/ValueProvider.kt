// Stands in for the Realtime Database's provider of the current value at a path of a SyncTree.
package providers

import core.Path
import core.SyncTree
import snapshot.ChildKey

class ValueProvider(private val kind: Int, val syncTree: Any, val path: Any) {
    fun getImmediateChild(key: ChildKey): ValueProvider = ValueProvider(kind, syncTree, (path as Path).child(key))
}
