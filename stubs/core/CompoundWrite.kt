// Stands in for the Realtime Database's CompoundWrite: nodes written at paths.
package core

import snapshot.Node

class CompoundWrite private constructor(private val writes: Map<Path, Node>) {
    val writeTree: Iterable<Map.Entry<Path, Node>> get() = writes.entries

    fun addWrite(path: Path, node: Node): CompoundWrite =
        CompoundWrite(LinkedHashMap(writes).apply { put(path, node) })

    companion object {
        @JvmField
        val EMPTY: CompoundWrite = CompoundWrite(emptyMap())
    }
}
