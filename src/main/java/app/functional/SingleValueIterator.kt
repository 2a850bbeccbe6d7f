/*
 * An iterator that yields exactly one value, which may be null, and then reports exhaustion.
 */
package app.functional

class SingleValueIterator(private val value: Any?) : MutableIterator<Any?> {
    /**
     * This flag is cleared on the first `next()`, which makes a second call throw.
     */
    private var hasValue: Boolean = true

    override fun hasNext(): Boolean {
        return this.hasValue
    }

    override fun next(): Any? {
        if (!this.hasValue) {
            throw NoSuchElementException()
        }

        this.hasValue = false
        return this.value
    }

    /**
     * Removal is always unsupported, even right after the value is returned.
     */
    override fun remove() {
        throw UnsupportedOperationException()
    }
}
