// Stands in for an RPC library's task that takes a channel out of idle.
package app.rpc;

public final class IdleExitTask {
    public final Channel channel;

    public IdleExitTask(Channel channel) {
        this.channel = channel;
    }
}
