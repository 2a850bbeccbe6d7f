// Stands in for an RPC library's client transport: its executor, reader task, lock, stream limit and errors.
package app.transport;

import java.util.concurrent.Executor;

public abstract class ClientTransport {
    public final Object lock = new Object();
    public Executor executor;
    public Runnable readerTask;
    public int maxConcurrentStreams;

    public abstract void startPendingStreams();

    public abstract void onException(Throwable throwable);
}
