// Stand-in for the meeting SDK's audio router front class com.huawei.hwrouter.audiorouter.HWAudioManager
// (not served by any registry): holds the listener, permission checker and logger the app hands in,
// answers headset, Bluetooth and playback state from Android's AudioManager, and keeps the call,
// conference and recording flags it is told. It routes no audio itself.
package com.huawei.hwrouter.audiorouter;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import audio.router.AudioLogger;
import audio.router.AudioRouterListener;
import audio.router.PermissionChecker;

public class HWAudioManager {
    private static final String TAG = "HWAudioManager";
    private static final HWAudioManager INSTANCE = new HWAudioManager();

    private AudioManager audioManager;
    private AudioRouterListener routerListener;
    private PermissionChecker permissionChecker;
    private AudioLogger logger;
    private int route = -1;
    private int phoneState;
    private boolean inConference;
    private boolean recordingStarting;

    public static HWAudioManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int defaultRoute) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        route = defaultRoute;
        log("init route " + defaultRoute);
    }

    public void setAudioRouterListener(AudioRouterListener listener) {
        routerListener = listener;
    }

    public void setPermissionChecker(PermissionChecker checker) {
        permissionChecker = checker;
    }

    public void setLogger(AudioLogger audioLogger) {
        logger = audioLogger;
    }

    /** A result of 0 grants the permission the router asked for; the route is then applied again. */
    public void onPermissionResult(String permission, int result) {
        log("onPermissionResult " + permission + " " + result);
        if (result == 0) {
            restoreAudioRoute();
        }
    }

    public boolean isHeadsetConnected() {
        return hasOutput(AudioDeviceInfo.TYPE_WIRED_HEADSET) || hasOutput(AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
                || hasOutput(AudioDeviceInfo.TYPE_USB_HEADSET);
    }

    public boolean isBluetoothConnected() {
        return hasOutput(AudioDeviceInfo.TYPE_BLUETOOTH_SCO) || hasOutput(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP);
    }

    public boolean isPlayingAudio() {
        return audioManager != null && audioManager.isMusicActive();
    }

    /** Puts the route back to the given one; notify tells the listener. */
    public void resetAudioDevice(int newRoute, boolean notify) {
        route = newRoute;
        if (notify && routerListener != null) {
            routerListener.onAudioRouterChanged(newRoute);
        }
    }

    public void restoreAudioRoute() {
        if (route >= 0 && routerListener != null) {
            routerListener.onAudioRouterChanged(route);
        }
    }

    public void setInConference(boolean inConf) {
        inConference = inConf;
    }

    public void setPhoneState(int state) {
        phoneState = state;
    }

    public void setRecordingStarting(boolean starting) {
        recordingStarting = starting;
    }

    private boolean hasOutput(int type) {
        if (audioManager == null) {
            return false;
        }
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (device.getType() == type) {
                return true;
            }
        }
        return false;
    }

    private void log(String content) {
        if (logger != null) {
            logger.i(TAG, content);
        }
    }
}
