package tasks;

/**
 * Tells a task's producer that its work is no longer wanted: the runnable registered here runs
 * once the token is cancelled.
 */
public interface CancellationToken {
  void register(Runnable runnable);
}
