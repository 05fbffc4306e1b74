package tasks;

/**
 * Gets only the result of a task that succeeded.
 */
public interface OnSuccessListener<TResult> {
  void onSuccess(TResult result);
}
