/*
 * Callbacks for a task that was rejected with a reason or failed with a Throwable.
 */
package task;

public interface TaskErrorHandler {
    void onRejected(Runnable task, String reason);
    void onFailed(Runnable task, Throwable error);
}
