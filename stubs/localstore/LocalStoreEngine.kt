// Stands in for Firestore's LocalStore: its queues and caches.
package localstore

import write.MutationBatch

/**
 * Declares signatures only, with no bodies, so implementers decide all behavior.
 */
interface LocalStoreEngine {
    val targetData: Any?
    val mutationQueue: MutationQueue
    val documentCache: DocumentCache
    val overlayCache: OverlayCache
    val localDocuments: LocalDocuments

    interface MutationQueue {
        fun acknowledgeBatch(batch: MutationBatch, streamToken: com.google.protobuf.ByteString)

        fun remove(batch: MutationBatch)

        fun checkConsistency()
    }

    interface OverlayCache {
        fun removeForBatch(batchId: Int)
    }

    interface LocalDocuments {
        val cache: Any

        fun updateOverlays(documents: Map<Any?, Any?>)

        fun getDocuments(keys: Set<*>): Any?
    }
}
