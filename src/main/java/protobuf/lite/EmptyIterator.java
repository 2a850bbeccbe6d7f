package protobuf.lite;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of an empty collection: it has no next element and removes nothing.
 */
public final class EmptyIterator implements Iterator {
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
