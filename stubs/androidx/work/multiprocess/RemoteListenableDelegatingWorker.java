// Stands in for WorkManager multiprocess's RemoteListenableDelegatingWorker: its worker parameters and stop reason (ListenableWorker's).
package androidx.work.multiprocess;

import androidx.work.WorkerParameters;
import java.util.concurrent.atomic.AtomicInteger;

public class RemoteListenableDelegatingWorker {
    public WorkerParameters mWorkerParams;
    public final AtomicInteger mStopReason = new AtomicInteger(-256);
}
