// Stands in for the Realtime Database's change comparator: orders changes by their child's key.
package events

class ChangeComparator(private val owner: Any) : Comparator<Change> {
    override fun compare(a: Change, b: Change): Int = a.childKey.key.compareTo(b.childKey.key)
}
