// Stands in for WorkManager multiprocess's RemoteListenableDelegatingWorker: its worker parameters.
package androidx.work.multiprocess;

public class RemoteListenableDelegatingWorker {
    public Object f;
}
