// Stand-in for the meeting SDK's result callback (package callback, not served by any registry): a call ends with its result or with an error code and text.
package callback;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailed(int retCode, String desc);
}
