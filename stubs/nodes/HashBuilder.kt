// Stands in for the Realtime Database's CompoundHash builder.
package nodes

import sync.NodePath

interface HashBuilder {
    var lastPath: Any?
    val currentPath: Any?
    val text: StringBuilder
    var hasContent: Boolean
    val splitPolicy: SplitPolicy

    fun beginEntry()

    fun pathFor(path: Any?): NodePath

    fun endRange()

    class SplitPolicy(val threshold: Int)
}
