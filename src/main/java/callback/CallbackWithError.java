package callback;

/**
 * Answer of a meeting job (create, join, call, search): onSuccess with its result, onFailed with
 * the error code and message, or onCancel when the user or the SDK gives the job up.
 */
public interface CallbackWithError<T> extends ResultCallback<T> {

    void onCancel();
}
