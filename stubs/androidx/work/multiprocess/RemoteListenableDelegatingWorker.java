// Stands in for WorkManager multiprocess's RemoteListenableDelegatingWorker: its worker parameters (f) and stop reason (c).
package androidx.work.multiprocess;

import androidx.work.WorkerParameters;
import java.util.concurrent.atomic.AtomicInteger;

public class RemoteListenableDelegatingWorker {
    public WorkerParameters f;
    public final AtomicInteger c = new AtomicInteger(-256);
}
