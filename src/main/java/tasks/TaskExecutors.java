/*
 * Process-wide holder of three executors made once in the static initializer: a background
 * ExecutorService and a lightweight executor from ExecutorFactory, and an immediate executor that
 * runs work on the caller's thread.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import tasks2.ExecutorFactory;

public final class TaskExecutors {
  public static final TaskExecutors INSTANCE;

  public final ExecutorService backgroundExecutor;

  public final Executor lightweightExecutor;

  public final Executor immediateExecutor;

  private TaskExecutors() {
    backgroundExecutor = ExecutorFactory.newBackgroundExecutor();
    immediateExecutor = new ImmediateExecutor();
    lightweightExecutor = ExecutorFactory.newLightweightExecutor();
  }

  public static final ExecutorService getBackgroundExecutor() {
    return INSTANCE.backgroundExecutor;
  }

  public static final Executor getLightweightExecutor() {
    return INSTANCE.lightweightExecutor;
  }

  public static final class ImmediateExecutor implements Executor {
    public final void execute(Runnable runnable) {
      // Runs synchronously on the calling thread, so any exception goes straight back to whoever
      // called execute.
      runnable.run();
    }
  }

  static {
    INSTANCE = new tasks.TaskExecutors();
  }
}
