package tasks2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Makes the executors that tasks.TaskExecutors keeps. As TaskExecutors here says, there are only
 * two: a background thread pool, and the main thread, on which listeners run.
 */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static ExecutorService newBackgroundExecutor() {
        return TaskExecutors.newThreadPool();
    }

    public static Executor newLightweightExecutor() {
        return TaskExecutors.getMainExecutor();
    }
}
