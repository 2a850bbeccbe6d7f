/*
 * The iterator walks the map's sorted entries list by index, then lazily opens the overflow map's
 * entry-set iterator. Its position, the next-called flag and the overflow iterator live in each
 * iterator, while size and clear go straight to the map.
 */
package androidx.datastore.preferences.protobuf;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import protobuf.lite.SmallSortedMap;

/**
 * The entry set of a SmallSortedMap: the sorted list's entries first, then the overflow's.
 */
public final class SmallSortedMapEntrySet extends AbstractSet {
    public final SmallSortedMap map;
    public final int kind;

    public SmallSortedMapEntrySet(SmallSortedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    public int size() {
        return this.map.size();
    }

    public void clear() {
        this.map.clear();
    }

    public Iterator iterator() {
        return new Iterator() {
            // Starts before the first entry, so the first next moves to index 0.
            int pos = -1;
            boolean nextCalled;
            Iterator overflowIterator;

            Iterator overflow() {
                // Created on first need and then reused, so overflow progress is kept across
                // calls.
                if (this.overflowIterator == null) {
                    this.overflowIterator = map.overflow.entrySet().iterator();
                }
                return this.overflowIterator;
            }

            public boolean hasNext() {
                // Checks emptiness before touching the overflow, so an empty overflow never builds
                // an iterator.
                return this.pos + 1 < map.entries.size()
                        || (!map.overflow.isEmpty() && overflow().hasNext());
            }

            public Object next() {
                this.nextCalled = true;
                // Once pos passes the list's end it keeps growing with each overflow entry, so
                // remove keeps choosing the overflow branch.
                if (++this.pos < map.entries.size()) {
                    return (Map.Entry) map.entries.get(this.pos);
                }
                if (map.overflow.isEmpty()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            public void remove() {
                // Cleared after each removal, so two removes need a next in between.
                if (!this.nextCalled) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                this.nextCalled = false;
                // The map's mutability check runs before either kind of removal.
                map.checkMutable();
                if (this.pos < map.entries.size()) {
                    // pos steps back one, so the next call reads whatever now sits at the removed
                    // index; with two listed entries, removing index 1 leaves pos at 0.
                    map.removeAt(this.pos--);
                } else {
                    overflow().remove();
                }
            }
        };
    }
}
