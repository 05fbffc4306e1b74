/*
 * Listener for two conference events: a mute state change and an index change.
 */
package conf.callback;

public interface ConfCallback {
    void onMuteChanged(boolean micState);

    void onIndexChanged(int index);
}
