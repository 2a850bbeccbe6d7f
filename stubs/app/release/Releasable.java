// Stands in for a library resource that can be cleared or released; each caller overrides the one it uses.
package app.release;

public interface Releasable {
    default void clear() {
    }

    default void release(int reason) {
    }
}
