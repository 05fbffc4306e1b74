/*
 * Host-side hooks for the call lifecycle, fired by the SDK callback adapters.
 */
package app.callback2;

public interface CallStateListener {
    void onCallConnected();
    void onCallReady();
    void onCallEnded();
}
