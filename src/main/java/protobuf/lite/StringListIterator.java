/*
 * Read-only ListIterator over Strings. It delegates navigation to the wrapped iterator and rejects
 * every change.
 */
package protobuf.lite;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    /**
     * Must be set before use, since every navigating method calls it.
     */
    public ListIterator delegate;

    public void add(Object obj) {
        // The argument is cast before throwing, so a non-String argument fails with
        // ClassCastException instead of UnsupportedOperationException.
        String string = (String) obj;
        throw new UnsupportedOperationException();
    }

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    public Object next() {
        return (String) delegate.next();
    }

    public int nextIndex() {
        return delegate.nextIndex();
    }

    public Object previous() {
        return (String) delegate.previous();
    }

    public int previousIndex() {
        return delegate.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object obj) {
        String string = (String) obj;
        throw new UnsupportedOperationException();
    }
}
