package callback;

/**
 * Answer of a meeting SDK call: onSuccess with its result, or onFailed with the error code and
 * message.
 */
public interface ResultCallback<T> extends SuccessCallback<T> {

    void onSuccess(T result);

    void onFailed(int errorCode, String errorMessage);
}
