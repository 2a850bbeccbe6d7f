// Stands in for Firestore's Mutation: applies an acknowledged write to a document.
package write

import model.DocKey
import model.MutableDoc

interface Mutation {
    val key: DocKey

    fun apply(document: MutableDoc, result: MutationResult)
}
