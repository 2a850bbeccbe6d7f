// Stands in for an RPC library's reconnect scheduler: the scheduled retry, its stopwatch and the retry.
package app.rpc;

import com.google.common.base.Stopwatch;

public abstract class RetryScheduler {
    public Object scheduledRetry;
    public Stopwatch stopwatch = Stopwatch.createUnstarted();

    public abstract void retry();
}
