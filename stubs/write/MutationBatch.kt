// Stands in for Firestore's MutationBatch: writes sent together under one id.
package write

import model.DocKey

class MutationBatch(val batchId: Int, val mutations: List<Mutation>) {
    fun keys(): Set<DocKey> = mutations.mapTo(LinkedHashSet()) { it.key }
}
