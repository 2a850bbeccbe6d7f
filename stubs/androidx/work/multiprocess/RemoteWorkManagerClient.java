// Stands in for WorkManager multiprocess's RemoteWorkManagerClient (only a static field is read).
package androidx.work.multiprocess;

public class RemoteWorkManagerClient {
    public static Object j;
}
