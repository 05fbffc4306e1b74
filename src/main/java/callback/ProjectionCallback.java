package callback;

/**
 * The callback of starting a projection: success, or the error code, its message and the
 * failure's details.
 */
public interface ProjectionCallback<T, U> extends SuccessCallback<T> {
    void onFailedWithResult(int errorCode, String errorMessage, U failedInfo);
}
