// Stand-in for the meeting SDK's result callback that can also be cancelled (package callback, not served by any registry).
package callback;

public interface CallbackWithError<T> extends ResultCallback<T> {
    void onCancel();
}
