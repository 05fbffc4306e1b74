/*
 * Callback contract for a conference view. It covers attaching a view, fullscreen and control
 * visibility, connection and error events, button clicks and a lifecycle of start, stop, reset and
 * release.
 */
package app.conf.view2;

import android.view.View;

public interface ConfViewCallbacks {
    void attachView(View view);

    void enterFullscreen();

    void collapse();

    void showControls();

    void hideControls();

    void onResumeView();

    void setMuted(boolean muted);

    void setVisible(boolean visible);

    void animateIn();

    void animateOut();

    void showToast(String text);

    void onShow();

    void onHide();

    void onConnected();

    void onDisconnected();

    void dismissPanel();

    void showLoading();

    void hideLoading();

    /**
     * The two flags are passed in separately, and the interface sets no rule on how they combine.
     */
    void onVisibilityChange(boolean hideControls, boolean showNormalControls);

    void onCameraClick();

    void onMicClick();

    void onLayoutChanged();

    void onLeaveClick();

    void onError();

    void setEnabled(boolean enable);

    void onRefresh();

    void reset();

    void releaseResources();

    void start();

    void stop();

    /**
     * The audio-call page's audio-to-video button (AudioCall).
     */
    void onClickAudioToVideo();
}
