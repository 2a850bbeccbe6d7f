// Stands in for an RPC library's subchannel: its pending transport and task, and its executor.
package app.rpc;

import java.util.concurrent.Executor;

public class Subchannel {
    public Transport pendingTransport;
    public Object pendingTask;
    public Executor executor;
}
