// Stands in for Firestore's IndexBackfiller: the local store its scheduler and documents source reach (index manager,
// local documents over remote documents and overlays) and the documents one backfill may process.
package local

import model.DocKey
import model.DocumentCollections
import model.IndexOffset
import model.MutableDocument
import mutation.Mutation

class IndexBackfiller(val localStore: LocalStore, val maxDocumentsToProcess: Int) {
    val scheduler = Holder(localStore)
    val documentsSource = Holder(localStore)

    class Holder(val localStore: LocalStore)

    class LocalStore(val indexManager: IndexManager, val localDocuments: LocalDocuments)

    interface IndexManager {
        fun getNextCollectionGroupToUpdate(): String?

        fun getMinOffset(collectionGroup: String): IndexOffset

        fun updateIndexEntries(documents: DocumentCollections.DocumentMap)

        fun updateCollectionGroup(collectionGroup: String, offset: IndexOffset)
    }

    interface RemoteDocuments {
        fun getAll(collectionGroup: String, offset: IndexOffset, limit: Int): MutableMap<DocKey, MutableDocument>

        fun get(key: DocKey): MutableDocument
    }

    fun interface Overlays {
        fun getOverlays(sinceBatchId: Int, count: Int, collectionGroup: String): MutableMap<DocKey, Overlay>
    }

    class Overlay(val mutation: Mutation, val largestBatchId: Int)

    class OverlayedDocument(val document: MutableDocument)

    class LocalDocuments(val remoteDocuments: RemoteDocuments, val overlays: Overlays) {
        /**
         * Empty: adds no overlays to the map, unlike Firestore's, which fills in those missing for
         * the keys.
         */
        fun populateOverlays(keys: Set<DocKey>, overlays: MutableMap<DocKey, Overlay>) {
        }

        /**
         * Ignores overlays and existence changes and wraps each document unchanged, whereas
         * Firestore's applies each overlay's mutation.
         */
        fun computeViews(documents: Map<DocKey, MutableDocument>, overlays: Map<DocKey, Overlay>, existenceStateChanged: Set<DocKey>) =
            documents.mapValues { OverlayedDocument(it.value) }
    }
}
