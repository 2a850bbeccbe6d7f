// Stands in for an RPC library's task that tells a listener it is ready.
package app.rpc;

public final class ReadyTask {
    public final Object listener;

    public ReadyTask(Object listener) {
        this.listener = listener;
    }
}
