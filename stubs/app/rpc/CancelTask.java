// Stands in for an RPC library's task that cancels its owner.
package app.rpc;

public final class CancelTask {
    public interface Owner {
        void cancel();
    }

    public final Owner owner;

    public CancelTask(Owner owner) {
        this.owner = owner;
    }
}
