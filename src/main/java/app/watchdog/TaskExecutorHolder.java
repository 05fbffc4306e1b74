package app.watchdog;

public class TaskExecutorHolder {

  /**
   * A non-null value here replaces the shared pool for every later getExecutor call.
   */
  public static TaskExecutor executor;

  // Falls back to the shared thread pool when no executor has been set.
  public static TaskExecutor getExecutor() {
    if (null == executor)
      return ThreadPoolStats.getInstance();
    return executor;
  }
}
