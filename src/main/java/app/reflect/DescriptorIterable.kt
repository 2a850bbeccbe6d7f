/*
 * Wraps an ElementSource as an Iterable, and each iterator() call creates a new
 * ArrayIteratorDelegate over it.
 */
package app.reflect

import app.descriptors.ElementSource
import app.iteration.ArrayIteratorDelegate

class DescriptorIterable(val source: ElementSource) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = ArrayIteratorDelegate(source)
}
