// Stand-in for the iterator of firebase-database-collection's ImmutableSortedSet: it reads through [delegate].
package app.collections

class ForwardingIterator<T>(val delegate: Iterator<T>) : Iterator<T> {
    override fun hasNext() = delegate.hasNext()

    override fun next() = delegate.next()
}
