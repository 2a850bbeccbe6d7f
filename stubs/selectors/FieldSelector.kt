// Stands in for a compiled selector lambda: kind 9 reads the first value of an android.util.Pair.
package selectors

class FieldSelector(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? = (item as android.util.Pair<*, *>).first as Comparable<*>?
}
