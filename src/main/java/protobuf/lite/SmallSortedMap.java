/*
 * Map that keeps up to capacity of its smallest keys in a sorted list searched by binary search,
 * and every larger key in a TreeMap overflow. put inserts into the list and pushes its largest
 * entry into overflow when the list is full. removeAt pulls the smallest overflow entry back into
 * the list. So every list key stays below every overflow key, and overflow holds entries only
 * while the list is full. Both collections start as shared empty placeholders and are swapped for
 * real ones on first write. Every mutator first calls checkMutable.
 */
package protobuf.lite;

import androidx.datastore.preferences.protobuf.SmallSortedMapEntrySet;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int UNSET = 0;
    public final int capacity;
    /**
     * Built lazily on first entrySet call and then reused.
     */
    public volatile SmallSortedMapEntrySet entrySetCache;
    public boolean immutable;
    public List entries;
    public Map overflow;

    public SmallSortedMap(int capacity) {
        this.capacity = capacity;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
    }

    /**
     * Returns the index of key, or -(insertionPoint + 1) when it is absent. The last entry is
     * checked first, so appending in ascending order skips the search. Example with keys [1,3,5]:
     * key 6 returns -4 right away, and key 4 searches down to low 2 and returns -3.
     */
    public final int findIndex(Comparable key) {
        int length = this.entries.size();
        int last = length - 1;
        if (last >= 0) {
            int cmp = key.compareTo(((MapEntry) this.entries.get(last)).getKey());
            if (cmp > 0) {
                return -(length + 1);
            }
            if (cmp == 0) {
                return last;
            }
        }
        int low = 0;
        int high = last;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((MapEntry) this.entries.get(mid)).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void clear() {
        checkMutable();
        // The empty checks avoid touching the shared empty placeholders, which cannot be modified.
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    public boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        // The list is searched before overflow. Because list keys are all below overflow keys, a
        // key can sit in only one of the two.
        return findIndex(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final Iterable getOverflowEntries() {
        if (this.overflow.isEmpty()) {
            return Utf8Validator.EMPTY_ITERABLE;
        }
        return this.overflow.entrySet();
    }

    public Set entrySet() {
        // Not synchronized, so two threads racing here may each build an entry set. Either result
        // is usable.
        if (this.entrySetCache == null) {
            this.entrySetCache = new SmallSortedMapEntrySet(this, 2);
        }
        return this.entrySetCache;
    }

    public Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = findIndex(comparable);
        if (index >= 0) {
            return ((MapEntry) this.entries.get(index)).getValue();
        }
        return this.overflow.get(comparable);
    }

    public final Object put(Comparable key, Object value) {
        checkMutable();
        int index = findIndex(key);
        if (index >= 0) {
            return ((MapEntry) this.entries.get(index)).setValue(value);
        }
        checkMutable();
        // Swaps the empty placeholder for a real list sized to capacity the first time an entry is
        // inserted.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.capacity);
        }
        int insertionPoint = -(index + 1);
        // An insertion point at or past capacity means the list is full and the key is above all
        // of its keys, so the key goes to overflow.
        if (insertionPoint >= this.capacity) {
            return overflowMap().put(key, value);
        }
        // Example with capacity 2 and list [1,3]: putting 2 moves 3 into overflow and leaves the
        // list as [1,2].
        if (this.entries.size() == this.capacity) {
            MapEntry lastEntry = (MapEntry) this.entries.remove(this.capacity - 1);
            overflowMap().put(lastEntry.getKey(), lastEntry.getValue());
        }
        this.entries.add(insertionPoint, new MapEntry(this, key, value));
        return null;
    }

    public Object put(Object key, Object value) {
        return put((Comparable) key, value);
    }

    public Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = findIndex(comparable);
        if (index >= 0) {
            return removeAt(index);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    /**
     * Appending the first overflow entry keeps the list sorted, because it is the smallest
     * overflow key and greater than every key left in the list.
     */
    public final Object removeAt(int index) {
        checkMutable();
        Object removed = ((MapEntry) this.entries.remove(index)).getValue();
        if (!this.overflow.isEmpty()) {
            Iterator<Map.Entry<Comparable, Object>> it = overflowMap().entrySet().iterator();
            Map.Entry<Comparable, Object> next = it.next();
            this.entries.add(new MapEntry(this, next.getKey(), next.getValue()));
            it.remove();
        }
        return removed;
    }

    public int size() {
        return this.entries.size() + this.overflow.size();
    }

    public final SortedMap overflowMap() {
        checkMutable();
        // Replaces the empty placeholder with a TreeMap, so overflow iterates in ascending key
        // order. removeAt relies on that order.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
        }
        return (SortedMap) this.overflow;
    }
}
