package app.functional

class SingleValueIterator(private val value: Any?) : MutableIterator<Any?> {
    private var atEnd: Boolean = true

    override fun hasNext(): Boolean {
        return this.atEnd
    }

    override fun next(): Any? {
        if (!this.atEnd) {
            throw NoSuchElementException()
        }

        this.atEnd = false
        return this.value
    }

    override fun remove() {
        throw UnsupportedOperationException()
    }
}
