package tasks;

/**
 * An asynchronous operation's result as its consumers see it: its state, its result or exception,
 * and the listeners that run once it completes. TaskImpl is the implementation.
 */
public abstract class Task<TResult> {
  public abstract Task<TResult> addOnCompleteListener(OnCompleteCallback<TResult> listener);

  public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

  public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

  public abstract Exception getException();

  public abstract TResult getResult();

  public abstract boolean isCanceled();

  public abstract boolean isComplete();

  public abstract boolean isSuccessful();
}
