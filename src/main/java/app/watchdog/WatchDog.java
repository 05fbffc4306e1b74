/*
 * Base for periodic monitors. The constructor creates a watch thread that runs WatchLoop, then
 * configure validates the timings, names the thread from the subclass and starts it if it is still
 * new. The loop calls checkThreads and then sleeps for interval milliseconds. A RuntimeException
 * from a check is logged, and looping continues.
 */
package app.watchdog;

import task.ThreadLogger;

public abstract class WatchDog {
  public final Thread watchThread;
  /**
   * These defaults remain in effect for any value that configure rejects.
   */
  public int interval = 10000;
  public long timeToWarning = 10000;
  public long timeToKillTask = 1000000;

  public WatchDog(int interval, int timeToWarning, int timeToKillTask) {
    this.watchThread = new Thread(new WatchLoop());
    configure(interval, timeToWarning, timeToKillTask);
  }

  // Values of 100 or less are rejected and the defaults are kept.
  public final void configure(int interval, int timeToWarning, int timeToKillTask) {
    // For example, an interval of 50 is logged and the interval stays at 10000, while 101 is
    // accepted.
    if (interval > 100) {
      this.interval = interval;
    } else {
      ThreadLogger.error(
          getLogTag()
              + "Create thread pool watch dog, interval is too small~!  value:"
              + interval);
    }

    if (timeToWarning > 100) {
      this.timeToWarning = timeToWarning;
    } else {
      ThreadLogger.error(
          getLogTag()
              + "Create thread pool watch dog, timeToWarning is too small~!  value:"
              + timeToWarning);
    }

    if (timeToKillTask > 100) {
      this.timeToKillTask = timeToKillTask;
    } else {
      ThreadLogger.error(
          getLogTag()
              + "Create thread pool watch dog, timeToKillTask is too small~!  value:"
              + timeToKillTask);
    }

    this.watchThread.setName(getThreadName());
    // A thread can be started only once, so later configure calls update the values without
    // starting it again.
    if (this.watchThread.getState() == Thread.State.NEW) {
      startWatchDog();
    }
  }

  public final void startWatchDog() {
    this.watchThread.start();
  }

  public abstract void checkThreads();

  public abstract String getLogTag();

  public abstract String getThreadName();

  public class WatchLoop implements Runnable {
    public WatchLoop() {}

    @Override
    public void run() {
      try {
        while (true) {
          try {
            WatchDog.this.checkThreads();
          } catch (RuntimeException e) {
            ThreadLogger.error(getLogTag() + " WatchDog check Exception: " + e.toString());
          }

          Thread.sleep(interval);
        }
      } catch (Exception ex) {
        ThreadLogger.error(getLogTag() + " WatchDog stop Exception: " + ex.toString());
      }
    }
  }
}
