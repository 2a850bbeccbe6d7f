// Stands in for firebase-components' ComponentContainer and Firestore's MutationBatchResult, which share this name.
package results

interface ResultContainer {
    val batch: Any?
    val streamToken: Any?
    val results: Any?
    val docVersions: Any?
    val commitVersion: Any?

    fun get(type: Class<*>): Any?
}
