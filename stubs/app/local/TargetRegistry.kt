// Stand-in for Firestore's LocalStore (firebase-firestore AAR), the members its releaseTarget reads: the targets
// by id and by key, the keys each target references, and the persistence's reference delegate (w()).
package app.local

import app.collections.ForwardingIterator
import app.model.ResourceKey

class TargetRegistry(@JvmField val persistence: Persistence) {
    @JvmField
    val targetsById = HashMap<Int, TargetEntry>()

    @JvmField
    val entriesByKey = HashMap<Any, Int>()

    @JvmField
    val references = References()

    /** A target (a query) and its key. */
    class TargetEntry(@JvmField val key: Any)

    /** The document keys each target id references. */
    class References {
        private val keys = HashMap<Int, MutableList<ResourceKey>>()

        fun add(key: ResourceKey, targetId: Int) {
            keys.getOrPut(targetId) { ArrayList() }.add(key)
        }

        fun keysForId(targetId: Int): Iterable<ResourceKey> {
            val removed: List<ResourceKey> = keys.remove(targetId) ?: emptyList()
            return Iterable { ForwardingIterator(removed.iterator()) }
        }
    }

    interface ReferenceDelegate {
        fun removeKey(key: ResourceKey)

        fun removeTarget(target: TargetEntry)
    }

    fun interface Persistence {
        fun getReferenceDelegate(): ReferenceDelegate
    }
}
