// Stand-in for Crashlytics' shared executor (threads start only when work is submitted).
package crashreports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService sharedExecutor = Executors.newCachedThreadPool();
}
