/*
 * Completes a report's task once the transport reports how scheduling went. A failure sets the
 * exception on the task. On success, if the report was enqueued soon after the queue was created,
 * it starts a thread running a TaskRunnable with the queue and a latch. It then blocks for at most
 * two seconds before setting the report as the task's result.
 */
package app.crash;

import crashreports.ExecutorHolder;
import crashreports.IdentifiedReport;

import transport.ScheduleCallback;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportSender implements ScheduleCallback {
    public final IdentifiedReport report;

    public final TaskCompletionSource taskSource;

    public final ReportQueue queue;

    public final boolean waitForResult;

    public ReportSender(ReportQueue queue, TaskCompletionSource tcs, boolean wait, IdentifiedReport report) {
        this.queue = queue;
        this.taskSource = tcs;
        this.waitForResult = wait;
        this.report = report;
    }

    @Override
    public final void onScheduled(Exception e) {
        if (e != null) {
            this.taskSource.trySetException(e);
            return;
        }
        if (this.waitForResult) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new app.dispatch.TaskRunnable(24, this.queue, latch)).start();
            ExecutorService executor = ExecutorHolder.sharedExecutor;
            // waits up to two seconds for the latch, restoring the interrupt flag afterwards
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // A timeout returns without throwing and still breaks out of the loop, so
                        // the result is set whether or not the latch reached zero.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ignored) {
                        interrupted = true;
                        // The remaining time is recomputed from the fixed deadline, so repeated
                        // interrupts never stretch the total wait past two seconds.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        this.taskSource.trySetResult(this.report);
    }
}
