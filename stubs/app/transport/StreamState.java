// Stands in for an RPC library's stream state: its deframer and where delivery failures go.
package app.transport;

import app.rpc.Deframer;

public abstract class StreamState {
    public Deframer deframer;

    public abstract void deframeFailed(Throwable throwable);
}
