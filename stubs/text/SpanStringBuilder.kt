// Stands in for ICU4J's FormattedStringBuilder: text where appends go in at offset chars before the end, and the
// element spans inserted with it.
package text

import listformat.ListFieldKind

class SpanStringBuilder {
    private val text = StringBuilder()
    val spans = mutableListOf<SpanPlaceholder>()
    var defaultField: ListFieldKind? = null
    var offset = 0

    val size: Int
        get() = text.length

    fun append(value: CharSequence, start: Int, end: Int) {
        text.insert(size - offset, value, start, end)
    }

    fun insert(value: String, span: SpanPlaceholder?, index: Int) {
        text.insert(index, value)
        if (span != null) {
            span.start = index
            spans.add(span)
        }
    }

    override fun toString() = text.toString()
}
