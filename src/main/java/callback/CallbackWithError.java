package callback;

/**
 * Answer of a meeting job (create, join, call, search): onSuccess with its result, or onFailed
 * with the error code and message.
 */
public interface CallbackWithError<T> {

    void onSuccess(T result);

    void onFailed(int errorCode, String errorMessage);
}
