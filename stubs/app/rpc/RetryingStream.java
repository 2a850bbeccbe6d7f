// Stands in for an RPC library's retrying stream: cancelled or not, its drainer and its commit.
package app.rpc;

public abstract class RetryingStream {
    public interface Drainer {
        void drain();
    }

    public boolean cancelled;
    public Drainer drainer;

    public abstract void commit(Substream substream);
}
