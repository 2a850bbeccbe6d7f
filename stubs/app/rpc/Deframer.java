// Stands in for an RPC library's message deframer: whether it is closed, the deliveries asked for, and delivery.
package app.rpc;

public abstract class Deframer {
    public long pendingDeliveries;

    public abstract boolean isClosed();

    public abstract void deliver();
}
