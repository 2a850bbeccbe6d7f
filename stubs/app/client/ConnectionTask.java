// Stands in for a billing library's connection task: its client and where the result goes.
package app.client;

public abstract class ConnectionTask {
    public ClientState client;

    public abstract void onResult(Result result);
}
