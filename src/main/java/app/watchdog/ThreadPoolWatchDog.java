/*
 * Monitors thread-pool tasks from the periodic watchdog thread. A caller registers a Runnable with
 * addTask, which records the calling thread and the start time, and unregisters it with
 * removeTask. Each checkThreads run first tests the shared pool for overload, logging and raising
 * a capacity alarm. It then lets every registered TaskInfo compare its elapsed time with the
 * thresholds. A task past the warning time is reported once. A task past the kill time is
 * cancelled, or its thread is interrupted, and it is then dropped from the map.
 */
package app.watchdog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RunnableScheduledFuture;

import app.alarm.AlarmReporter;

import task.ThreadLogger;

public class ThreadPoolWatchDog extends WatchDog {
  public static final String TAG = "ThreadPoolWatchDog";
  /**
   * A concurrent map because other threads add and remove entries while the watchdog thread
   * iterates over them.
   */
  public final ConcurrentHashMap<Runnable, TaskInfo> runningTasks = new ConcurrentHashMap<>();

  public ThreadPoolWatchDog() {
    // Defaults: check every 5000 ms, warn after 10000 ms, kill after 60000 ms.
    this(5000, 10000, 60000);
  }

  public ThreadPoolWatchDog(int interval, int timeToWarning, int timeToKillTask) {
    super(interval, timeToWarning, timeToKillTask);
  }

  public static String getTag() {
    return TAG;
  }

  public void removeTask(Runnable runnable) {
    runningTasks.remove(runnable);
  }

  public void addTask(Runnable task, String taskName) {
    // Registering the same Runnable again replaces its entry, which resets the start time and the
    // warned flag.
    runningTasks.put(task, new TaskInfo(task, Thread.currentThread(), taskName));
  }

  @Override
  public void checkThreads() {
    ThreadPoolStats threadPool = ThreadPoolStats.getInstance();

    if (threadPool.isOverloaded()) {
      String msg = "ThreadPool over max warning! " + threadPool.getStatusInfo();
      ThreadLogger.error(
          TAG
              + ": module:CloudLink.ThreadPool,monitorPoint:线程超时警告, errorCode:10000 , msg: "
              + msg);

      AlarmReporter.getInstance().reportPoolCapacity();
    }

    // The values view is weakly consistent, so checkTimeout can call removeTask during this loop
    // without throwing.
    for (TaskInfo taskInfo : runningTasks.values()) {
      if (taskInfo != null) taskInfo.checkTimeout();
    }
  }

  @Override
  public String getLogTag() {
    return TAG;
  }

  @Override
  public String getThreadName() {
    return "ThreadPoolWatchDog";
  }

  public class TaskInfo {

    public final Runnable task;
    public final Thread thread;

    /**
     * Set when the TaskInfo is created, which is the moment addTask runs.
     */
    public long startTime = System.currentTimeMillis();
    public String taskName;
    public long costTime;
    public boolean warned;

    public TaskInfo(Runnable task, Thread thread, String name) {
      this.task = task;
      this.thread = thread;
      this.taskName = name;
    }

    // Cancels the task once it exceeds the kill time; warns once after the warning time.
    public void checkTimeout() {
      if (thread == null || task == null) {
        ThreadLogger.error(TAG + ":Tracker task or thread is null!");
        return;
      }

      // Example with the defaults: a task started 12000 ms ago exceeds 10000 but not 60000, so it
      // takes the warning branch.
      costTime = System.currentTimeMillis() - startTime;

      if (costTime > timeToKillTask) {
        String errInfo =
            "Thread time out to kill!  name:"
                + thread.getName()
                + " thread id:"
                + thread.getId()
                + " TaskName:"
                + task.toString()
                + " spend time:"
                + costTime
                + " kill time:"
                + timeToKillTask
                + " \n "
                + taskName
                + " \n "
                + formatStackTrace(thread);

        ThreadLogger.error(
            TAG
                + ": module:CloudLink.ThreadPool,monitorPoint:线程超时警告, errorCode:10001 , msg: "
                + errInfo);

        // cancel(true) interrupts a running scheduled future. Other Runnables have no cancel
        // handle, so the recorded thread is interrupted instead.
        if (task instanceof RunnableScheduledFuture) {
          ((RunnableScheduledFuture) task).cancel(true);
        } else {
          ThreadLogger.error(TAG + ":Tracker task not RunnableScheduledFuture，interrupt thread!");
          thread.interrupt();
        }

        // Removing the entry means the kill and its alarm happen only once per registration.
        removeTask(task);
        AlarmReporter.getInstance().reportThreadCancel(errInfo, costTime);

      } else if (costTime > timeToWarning && !warned) {
        // Without this flag the warning would repeat on every check interval until the kill time.
        warned = true;

        String warn =
            "Thread time out!  name:"
                + thread.getName()
                + " spend time:"
                + costTime
                + " \n "
                + taskName;

        ThreadLogger.error(
            TAG
                + ": module:CloudLink.ThreadPool,monitorPoint:线程超时警告, errorCode:10002 , msg: "
                + warn);
        AlarmReporter.getInstance().reportThreadTimeout(taskName, costTime);
      }
    }

    /**
     * Builds a header with the thread name, then one indented line per stack frame; a null thread
     * yields an empty string.
     */
    public final String formatStackTrace(Thread thread) {
      if (null == thread) {
        return "";
      }
      final StringBuilder builder = new StringBuilder();
      builder.append("ThreadStackTrace ThreadName:").append(thread.getName());
      for (StackTraceElement stackTraceElement : thread.getStackTrace()) {
        builder.append("\n");
        builder.append("    ").append(stackTraceElement.toString());
      }
      return builder.toString();
    }
  }
}
