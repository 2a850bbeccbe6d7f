// Stands in for ICU4J's ListFormatter span field.
package listformat

enum class ListSpanKind { SPAN }
