package app.pool;

/**
 * A pooled key that goes back to its pool once it is no longer needed.
 */
public interface Releasable {
    void release();
}
