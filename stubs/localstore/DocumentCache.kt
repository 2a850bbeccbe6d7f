// Stands in for Firestore's RemoteDocumentCache.
package localstore

import model.DocKey
import model.MutableDoc
import model.SnapshotVersion

/**
 * Declares signatures only; implementers supply every behavior.
 */
interface DocumentCache {
    fun get(key: DocKey): MutableDoc

    fun add(document: MutableDoc, readTime: SnapshotVersion)

    fun getAll(keys: Iterable<*>): Map<Any?, Any?>

    fun removeAll(keys: Collection<*>)
}
