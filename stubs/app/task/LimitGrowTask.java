// Stands in for an RPC library's task that grows a limit from the value it read.
package app.task;

public final class LimitGrowTask {
    public final Object owner;
    public final long current;

    public LimitGrowTask(Object owner, long current) {
        this.owner = owner;
        this.current = current;
    }
}
