package app.descriptors

/**
 * Something with numbered elements.
 */
interface ElementSource {
    val count: Int

    fun elementAt(index: Int): Any?
}
