package inmeeting;

import android.view.View;

import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.conf.view2.MeetingStateListener;

/**
 * Drives whichever toolbar the meeting screen attached (ConfToolbar, or RemoteControlConfToolbar
 * in remote-control mode) through MeetingStateListener: onIndexes shows it and restarts its
 * auto-hide, setAudioMuted hides it, onRefresh toggles it, setSharing shows the microphone mute
 * state and onMeetingInfo the meeting's details. Until a toolbar is attached every call does
 * nothing.
 */
public class InMeetingController {
    public MeetingStateListener toolbar;

    public boolean switchCameraEnabled;

    public void attachToolbar(MeetingStateListener toolbar) {
        this.toolbar = toolbar;
    }

    public void showToolbar() {
        if (toolbar != null) {
            toolbar.onIndexes();
        }
    }

    /**
     * Showing again restarts the toolbar's auto-hide countdown.
     */
    public void resetHideTimer() {
        showToolbar();
    }

    public void hideToolbar(boolean needAnimate) {
        if (toolbar != null) {
            toolbar.setAudioMuted(needAnimate);
        }
    }

    public void showOrHideToolbar() {
        if (toolbar != null) {
            toolbar.onRefresh();
        }
    }

    /**
     * View.VISIBLE shows the toolbar; any other value hides it without animation.
     */
    public void setToolbarVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            showToolbar();
        } else {
            hideToolbar(false);
        }
    }

    public void updateMeetingInfo(MeetingInfo meetingInfo) {
        if (toolbar != null) {
            toolbar.onMeetingInfo(meetingInfo);
        }
    }

    public void updateMicMute(boolean isMute) {
        if (toolbar != null) {
            toolbar.setSharing(isMute);
        }
    }

    public void setSwitchCameraEnabled(boolean isEnable) {
        switchCameraEnabled = isEnable;
    }
}
