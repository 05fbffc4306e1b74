/*
 * Single-method listener given a Task; same signature as OnCompleteCallback.
 */
package tasks;

public interface OnCompleteListener<TResult> {
  void onComplete(Task<TResult> task);
}
