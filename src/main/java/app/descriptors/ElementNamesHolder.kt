package app.descriptors

/**
 * Holds the set of its elements' names.
 */
interface ElementNamesHolder {
    fun elementNameSet(): Set<String>
}
