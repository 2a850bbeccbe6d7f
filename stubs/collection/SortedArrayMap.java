// Stand-in for firebase-database-collection's ArraySortedMap: an immutable map kept as two arrays
// sorted by key, iterated in key order.
package collection;

import java.util.Iterator;

public class SortedArrayMap implements Iterable {
    public final Object[] keys;
    public final Object[] cache;

    public SortedArrayMap(Object[] keys, Object[] values) {
        this.keys = keys;
        this.cache = values;
    }

    @Override
    public Iterator iterator() {
        return new app.functional.SortedIterator(this, 0, false);
    }
}
