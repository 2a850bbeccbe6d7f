// Stands in for ICU4J's span info of a formatted list element: its span and field kinds, element index, start and length.
package text

import listformat.ListFieldKind
import listformat.ListSpanKind

class SpanPlaceholder {
    var spanKind: ListSpanKind? = null
    var fieldKind: ListFieldKind? = null
    var value: Int = 0
    var start: Int = -1
    var length: Int = 0
}
