// Stands in for an RPC library's serializing executor: its scheduling.
package app.rpc;

public interface SerialRunner {
    void schedule();
}
