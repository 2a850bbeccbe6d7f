// Stands in for an RPC library's task that flushes its owner.
package app.rpc;

public final class FlushTask {
    public interface Owner {
        void flush();
    }

    public final Owner owner;

    public FlushTask(Owner owner) {
        this.owner = owner;
    }
}
