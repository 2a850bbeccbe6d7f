package cache;

/**
 * Marks a key whose value was computed as null.
 */
public final class NullCacheValue extends CacheValue {
    public Object getValue() {
        return null;
    }

    public Object resolve(Object computed) {
        return null;
    }
}
