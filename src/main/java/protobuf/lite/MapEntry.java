/*
 * Entry stored in the sorted array part of its owning map. It is ordered by key and keeps a
 * reference to the owner, so writes can check whether the owner allows change.
 */
package protobuf.lite;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SmallSortedMap owner;
    public Object value;

    public MapEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public int compareTo(Object obj) {
        // Ordering uses only keys, so the owner can binary-search its entry list by key.
        return this.key.compareTo(((MapEntry) obj).key);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        // Matches any Map.Entry with an equal key and an equal value, with two nulls counting as
        // equal. Entries from other map types can therefore compare equal to this one.
        Map.Entry<?, ?> other = (Map.Entry) obj;
        Object thisKey = this.key;
        Object otherKey = other.getKey();
        if (thisKey == null) {
            if (otherKey != null) {
                return false;
            }
        } else if (!thisKey.equals(otherKey)) {
            return false;
        }
        Object thisValue = this.value;
        Object otherValue = other.getValue();
        if (thisValue == null) {
            if (otherValue != null) {
                return false;
            }
            return true;
        } else if (thisValue.equals(otherValue)) {
            return true;
        } else {
            return false;
        }
    }

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public int hashCode() {
        int valueHash = 0;
        Object currentKey = this.key;
        int keyHash = 0;
        if (currentKey == null) {
            keyHash = 0;
        } else {
            keyHash = currentKey.hashCode();
        }
        Object currentValue = this.value;
        if (currentValue != null) {
            valueHash = currentValue.hashCode();
        }
        // XOR of the key and value hashes, with null hashing to 0. Equal entries under equals
        // above thus get equal hashes.
        return keyHash ^ valueHash;
    }

    public Object setValue(Object newValue) {
        // Throws UnsupportedOperationException before changing anything if the owner is frozen.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    public String toString() {
        return this.key + "=" + this.value;
    }
}
