// Stands in for the coroutines-play-services direct executor: runs each command on the calling thread.
package tasks;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
