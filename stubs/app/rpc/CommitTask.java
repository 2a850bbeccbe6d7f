// Stands in for an RPC library's task that commits a retrying stream to a substream.
package app.rpc;

public final class CommitTask {
    public static final class State {
        public Object stream;
    }

    public final State state;
    public final Substream substream;

    public CommitTask(State state, Substream substream) {
        this.state = state;
        this.substream = substream;
    }
}
