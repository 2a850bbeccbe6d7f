// Stands in for Guava's MoreObjects.ToStringHelper: "Name{value, ...}" from a chain of value holders.
package app.helpers

import app.support.MultiPurposeNode

class ToStringHelper(private val className: String) {
    private val head = MultiPurposeNode('\u0000', 0)
    var tail: Any = head

    override fun toString(): String {
        val values = ArrayList<String>()
        var node = head.next
        while (node != null) {
            values.add(node.value.toString())
            node = node.next
        }
        return values.joinToString(", ", "$className{", "}")
    }
}
