// Stands in for kotlin.comparisons' compareBy: orders items by the value a selector gives.
package comparing

class SelectorComparator(private val selector: (Any?) -> Comparable<*>?, private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
}
