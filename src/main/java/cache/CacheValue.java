package cache;

/**
 * A cached value: NULL for a value computed as null, else a soft reference that may be cleared.
 */
public abstract class CacheValue {
    public static final CacheValue NULL = new NullCacheValue();

    // The value held, or null once it is gone.
    public abstract Object getValue();

    // The value to use, given one just computed: the one held if it is still there, else the new one.
    public abstract Object resolve(Object computed);
}
