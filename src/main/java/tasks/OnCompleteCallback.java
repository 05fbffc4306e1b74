/*
 * Generic single-method callback handed a Task with its result type.
 */
package tasks;

public interface OnCompleteCallback<TResult> {
  void onComplete(Task<TResult> task);
}
