package cache;

import java.lang.ref.SoftReference;

/**
 * A value the garbage collector may clear; a cleared one is replaced by the next computed value.
 */
public final class SoftCacheValue extends CacheValue {
    public SoftReference reference;

    public Object getValue() {
        return this.reference.get();
    }

    public synchronized Object resolve(Object computed) {
        Object held = this.reference.get();
        if (held != null) {
            return held;
        }
        this.reference = new SoftReference<>(computed);
        return computed;
    }
}
