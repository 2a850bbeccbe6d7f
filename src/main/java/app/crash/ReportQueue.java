/*
 * Rate-limits crash reports and sends them through an event transport. The constructor turns the
 * settings into a refill period in milliseconds and a bounded queue that backs a one-thread
 * executor. refillAndGetAvailable moves a counter by the number of whole periods elapsed since the
 * counter last changed. enqueueReport schedules each report at the highest priority, with a
 * ReportSender to complete its task.
 */
package app.crash;

import delivery.EventTransport;

import model.CrashReport;

import transport.Event;
import transport.Priority;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import crashreports.IdentifiedReport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import components.ReportTimer;

import settings.ReportSettings;

public final class ReportQueue {
    public final double bucketCapacity;

    public final EventTransport transport;

    public int availableCapacity;

    public long lastRefillMillis;

    public final long startMillis;

    public final ThreadPoolExecutor executor;

    public final ArrayBlockingQueue queue;

    public final long refillPeriodMillis;

    public final int queueCapacity;

    public final double rateLimitPerSecond;

    public final ReportTimer timer;

    public ReportQueue(EventTransport transport, ReportSettings config, ReportTimer timer) {
        this.rateLimitPerSecond = config.ratePerSecond;
        this.bucketCapacity = config.bucketSize;
        this.refillPeriodMillis = config.periodSeconds * 1000L;
        this.transport = transport;
        this.timer = timer;
        this.startMillis = SystemClock.elapsedRealtime();
        // The rate is truncated, so 2.9 gives 2. Any rate below 1 gives 0, which
        // ArrayBlockingQueue rejects.
        this.queueCapacity = (int) this.rateLimitPerSecond;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.availableCapacity = 0;
        this.lastRefillMillis = 0L;
    }

    /**
     * With a full queue the counter grows by the elapsed periods, up to 100; otherwise it shrinks,
     * to no less than 0. For example, with a 60000 ms period, 150000 ms elapsed and a counter of
     * 3, it becomes 5 or 1.
     */
    public final int refillAndGetAvailable() {
        if (this.lastRefillMillis == 0L) {
            this.lastRefillMillis = System.currentTimeMillis();
        }
        int elapsedPeriods = (int) ((System.currentTimeMillis() - this.lastRefillMillis) / this.refillPeriodMillis);
        int capacity;
        if (this.queue.size() == this.queueCapacity) {
            capacity = Math.min(100, this.availableCapacity + elapsedPeriods);
        } else {
            capacity = Math.max(0, this.availableCapacity - elapsedPeriods);
        }
        // The timestamp moves only when the counter changes, so partial periods keep adding up
        // across calls that change nothing.
        if (this.availableCapacity != capacity) {
            this.availableCapacity = capacity;
            this.lastRefillMillis = System.currentTimeMillis();
        }
        return capacity;
    }

    public final void enqueueReport(IdentifiedReport report, TaskCompletionSource tcs) {
        String message = "Sending report through Google DataTransport: " + report.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // True within 2000 ms of construction, in which case ReportSender waits before completing
        // the task.
        boolean startedRecently = SystemClock.elapsedRealtime() - this.startMillis < 2000L;
        Priority priority = Priority.HIGHEST;
        CrashReport payload = report.payload;
        Event event = new Event(payload, priority, null);
        ReportSender sender = new ReportSender(this, tcs, startedRecently, report);
        this.transport.schedule(event, sender);
    }
}
