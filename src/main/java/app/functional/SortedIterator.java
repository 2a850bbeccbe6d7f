/*
 * Iterates over one of two sources, chosen by the constructor and recorded in kind. For kind 0 it
 * yields only the first element of a SmartList, and only once. In that mode descending serves as
 * an "already returned" flag, and index holds the list size captured at construction, which
 * checkForComodification compares against. For kind 1 it walks the keys and cache arrays of a
 * SortedArrayMap from a given index, forward or backward, returning each pair as an immutable
 * entry; removal is refused in that mode.
 */
package app.functional;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.impl.utils.SmartList;

public final class SortedIterator implements Iterator {
    /**
     * 0 selects the single-element list mode and any other value the sorted map mode; hasNext,
     * next and remove all switch on it.
     */
    public final int kind;
    public final Iterable source;
    public boolean descending;
    public int index;

    public SortedIterator(SmartList source) {
        this.kind = 0;
        this.source = source;
        // The list's own modification count is private to it; its size stands in for it.
        this.index = source.size();
    }

    public SortedIterator(collection.SortedArrayMap source, int index, boolean descending) {
        this.kind = 1;
        this.source = source;
        this.descending = descending;
        this.index = index;
    }

    public void checkForComodification() {
        SmartList list = (SmartList) this.source;
        int size = list.size();
        int expected = this.index;
        if (size != expected) {
            throw new ConcurrentModificationException("ModCount: " + size + "; expected: " + expected);
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // In list mode descending starts false and turns true after the one call to next,
                // so at most one element is returned.
                return !this.descending;
            default:
                if (!this.descending) {
                    int i = this.index;
                    collection.SortedArrayMap sortedarraymap = (collection.SortedArrayMap) this.source;
                    if (i < sortedarraymap.keys.length) {
                        return true;
                    }
                    return false;
                }
                // The backward walk ends once index drops below 0; e.g. starting at 2 it yields
                // slots 2, 1 and 0, then stops.
                if (this.index < 0) {
                    return false;
                }
                return true;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!this.descending) {
                    this.descending = true;
                    checkForComodification();
                    return ((SmartList) this.source).get(0);
                }
                throw new NoSuchElementException();
            default:
                collection.SortedArrayMap sortedarraymap = (collection.SortedArrayMap) this.source;
                // Both arrays are read at the same index before stepping, so key and value come
                // from one slot; calling next past either end makes the array access throw.
                Object key = sortedarraymap.keys[this.index];
                Object value = sortedarraymap.cache[this.index];
                int i = this.index;
                if (this.descending) {
                    i--;
                } else {
                    i++;
                }
                this.index = i;
                return new AbstractMap.SimpleImmutableEntry(key, value);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // The size check runs first, so a list whose size changed since construction
                // throws instead of being cleared.
                checkForComodification();
                ((SmartList) this.source).clear();
                return;
            default:
                throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
        }
    }
}
