// Stands in for an RPC library's task that shuts a subchannel down.
package app.rpc;

public final class ShutdownTask {
    public final Subchannel subchannel;

    public ShutdownTask(Subchannel subchannel) {
        this.subchannel = subchannel;
    }
}
