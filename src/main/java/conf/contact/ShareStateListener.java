package conf.contact;

import app.conf.view.ConfView;

/**
 * 事件监听工具
 */
public interface ShareStateListener {
    /**
     * Share state arrives as a raw int together with the view it applies to.
     */
    void onStateChanged(ConfView confView, int shareState);

    void onError(ConfView confView, int retCode, String reason);

    void onReset();
}
