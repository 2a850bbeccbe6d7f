// Stands in for WorkManager's DirectExecutor: runs each command on the calling thread.
package work;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
