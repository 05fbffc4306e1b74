/*
 * Producer side of a task: it owns a TaskImpl and completes it with a result or an exception,
 * while consumers see it only through getTask.
 */
package tasks;

import tasks2.TaskImpl;

public class TaskCompletionSource<TResult> {
  public final TaskImpl<TResult> task = new TaskImpl<>();

  public TaskCompletionSource() {}

  /**
   * The registered runnable reaches this source's task through the static getTaskImpl accessor.
   */
  public TaskCompletionSource(CancellationToken cancellationToken) {
    // Cancels the task once the token is cancelled
    cancellationToken.register(new java.lang.Runnable() {
      @Override
      public void run() {
        getTaskImpl(TaskCompletionSource.this).cancel();
      }
    });
  }

  /**
   * Returns the raw TaskImpl, whereas getTask exposes it only as a Task.
   */
  public static TaskImpl getTaskImpl(tasks.TaskCompletionSource source) {
    return source.task;
  }

  public void setResult(TResult result) {
    task.setResult(result);
  }

  public Task<TResult> getTask() {
    return task;
  }

  public void setException(Exception exception) {
    task.setException(exception);
  }
}
