package conf.contact;

import app.conf.view.ConfView;

/**
 * 事件监听工具: the host's hooks for leaving the meeting screens (conference route differences).
 */
public interface ShareStateListener {
    /**
     * Leaves the given meeting view; the int is the route's state (0 when a call ends).
     */
    void route(ConfView confView, int shareState);

    void onError(ConfView confView, int retCode, String reason);

    /**
     * The user tapped a share float window.
     */
    void onFloatWindowClick();
}
