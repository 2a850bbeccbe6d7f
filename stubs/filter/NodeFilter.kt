// Stands in for the Realtime Database's NodeFilter: applies child and node updates to a view's snapshot.
package filter

import core.Path
import snapshot.ChildKey
import snapshot.Index
import snapshot.IndexedNode
import snapshot.Node

interface NodeFilter {
    fun getIndex(): Index

    fun onChildChanged(
        indexedNode: IndexedNode,
        childKey: ChildKey,
        newChild: Node,
        affectedPath: Path,
        source: ChildSource,
        accumulator: com.google.firebase.database.core.view.ChildChangeAccumulator?
    ): IndexedNode

    fun self(): NodeFilter

    fun filtersNodes(): Boolean

    fun computeChildChanges(oldSnap: IndexedNode, newSnap: IndexedNode, accumulator: com.google.firebase.database.core.view.ChildChangeAccumulator?): IndexedNode

    fun withoutChild(indexedNode: IndexedNode, priority: Node): IndexedNode
}
