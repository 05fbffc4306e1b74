/*
 * Callback set reporting when an operation starts, succeeds or fails, with no payload.
 */
package callback;

public interface StatusListener {

    void onStart();

    void onSuccess();


    void onError();
}
