// Stands in for a library's releasable resource.
package app.release;

public interface Releasable {
    void release(int reason);
}
