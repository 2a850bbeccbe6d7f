/*
 * Hands out a source's elements one by one, by an index that counts up from zero to the source's
 * count.
 */
package app.iteration

import app.descriptors.ElementSource

/**
 * Iterates a source's elements in order.
 */
class ArrayIteratorDelegate(private val source: ElementSource) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < source.count

    override fun next(): Any? {
        // Past the end it throws rather than reading at index count.
        if (!hasNext()) throw NoSuchElementException()
        return source.elementAt(index++)
    }
}
