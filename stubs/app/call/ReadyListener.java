// Stands in for an RPC library's ready listener.
package app.call;

public interface ReadyListener {
    void onReady();
}
