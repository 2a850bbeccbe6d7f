package app.util

/** The entries of a map, or the items of any other collection, as a list; nothing gives an empty list. */
fun toEntryList(entries: Any?): List<Any?> = when (entries) {
    is Map<*, *> -> entries.entries.toList()
    is Iterable<*> -> entries.toList()
    else -> emptyList()
}
