// Stands in for ICU4J's ListFormatter fields: a literal between elements, or an element.
package listformat

enum class ListFieldKind { LITERAL, ELEMENT }
