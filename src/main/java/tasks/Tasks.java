/*
 * Static task helpers: await blocks the current thread until a task finishes, and callAsync runs a
 * Callable on the shared background executor.
 */
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import tasks2.TaskUtils;

public class Tasks {
  public Tasks() {}

  public static TaskUtils helper = new TaskUtils();

  public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
    // Fails fast on the main thread, where blocking would freeze the UI.
    TaskUtils.throwIfMainThread("await must not be called on the UI thread");
    if (task.isComplete()) {
      return TaskUtils.getResult(task);
    }
    TaskUtils.BlockingListener listener = new TaskUtils.BlockingListener<>();
    // Success and failure both feed the listener, and the completion callback counts down the
    // latch, so the wait below ends on either outcome.
    task.addOnSuccessListener(listener).addOnFailureListener(listener).addOnCompleteListener(done -> listener.latch.countDown());
    // Blocks until the task has finished
    listener.latch.await();
    return TaskUtils.getResult(task);
  }

  @SuppressWarnings("unchecked")
  public static <TResult> Task<TResult> callAsync(Callable<TResult> callable) {
    TaskUtils taskUtils = helper;
    ExecutorService executor = TaskExecutors.getBackgroundExecutor();
    return (Task<TResult>) taskUtils.callAsync(executor, callable);
  }

}
