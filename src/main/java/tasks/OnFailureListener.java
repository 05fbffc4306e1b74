/*
 * Single-method listener handed an Exception from a failed operation.
 */
package tasks;

public interface OnFailureListener {
  void onFailure(Exception exception);
}
