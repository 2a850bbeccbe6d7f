// Stands in for the Realtime Database's write predicate.
package sync

interface WriteFilter {
    fun matches(item: Any?): Boolean
}
