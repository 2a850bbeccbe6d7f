// Stands in for a library's releasable resource: released for a reason, or cleared.
package app.release;

public interface Releasable {
    default void release(int reason) {
    }

    void clear();
}
