/*
 * Key for pooled arrays that compares by size and by identity of the array class. Keys come from a
 * KeyPool and go back to it on release.
 */
package app.pool;

public final class ArrayKey implements Releasable {
    public final KeyPool pool;
    public int size;
    public Class arrayClass;

    public ArrayKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override // app.pool.Releasable
    public final void release() {
        // The pool keeps the key only while fewer than 20 are queued.
        this.pool.recycle(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ArrayKey)) {
            return false;
        }
        ArrayKey arrayKey = (ArrayKey) obj;
        if (this.size == arrayKey.size && this.arrayClass == arrayKey.arrayClass) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // E.g. size 4 with a null class hashes to 4 * 31 + 0 = 124.
        int sizeHash = this.size * 31;
        Class cls = this.arrayClass;
        return sizeHash + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
