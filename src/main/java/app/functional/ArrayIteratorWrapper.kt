/*
 * A read-only iterator over an array that rejects removal.
 */
package app.functional

class ArrayIteratorWrapper(array: Array<Any?>) : MutableIterator<Any?> {
    /**
     * The array's own iterator does the traversal, in index order.
     */
    private val iterator = array.iterator()

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): Any? {
        return iterator.next()
    }

    /**
     * Arrays cannot shrink, so removal is always refused.
     */
    override fun remove() {
        throw UnsupportedOperationException()
    }
}
