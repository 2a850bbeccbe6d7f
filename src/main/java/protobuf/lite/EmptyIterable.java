/*
 * Iterable that yields nothing, handing out the one shared empty iterator.
 */
package protobuf.lite;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    public EmptyIterable() {
    }

    public Iterator iterator() {
        return Utf8Validator.EMPTY_ITERATOR;
    }
}
