package app.pool;

/**
 * The key a size-and-config pool hands out; released back to the pool it came from.
 */
public final class PoolKey implements Releasable {
    public final KeyPool pool;

    public PoolKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override // app.pool.Releasable
    public final void release() {
        this.pool.recycle(this);
    }
}
