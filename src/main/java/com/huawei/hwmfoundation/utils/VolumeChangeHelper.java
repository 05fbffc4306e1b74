/*
 * Reports volume and mute changes of one audio stream to a single VolumeChangeListener. The helper
 * gets the AudioManager from the context. registerVolumeChangeListener swaps in a new
 * VolumeBroadCastReceiver for the system volume-changed and stream-mute-changed broadcasts. That
 * inner receiver reads the helper's listener and streamType fields directly, so setStreamType also
 * applies to a receiver that is already registered.
 */
package com.huawei.hwmfoundation.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import app.log3.CrashReporter;

public class VolumeChangeHelper {

    private static final String TAG = "VolumeChangeHelper";

    public AudioManager audioManager;

    public final Context context;

    /**
     * Defaults to the music stream. It is used both to read the volume and to filter broadcasts by
     * their stream-type extra.
     */
    public int streamType = AudioManager.STREAM_MUSIC;

    public VolumeChangeListener listener;

    public VolumeBroadCastReceiver volumeReceiver;

    public VolumeChangeHelper(Context context) {
        this.context = context;
        if (context != null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    public interface VolumeChangeListener {
        /**
         * 音量改变回调
         *
         * @param volumeValue 当前的音量值
         */
        void onVolumeChanged(int volumeValue);

        /**
         * 静音改变回调
         *
         * @param mute 静音状态
         */
        void onVolumeMuted(boolean mute);

    }

    /**
     * getStreamMinVolume exists only from Android P, so 0 is returned on older versions, as it is
     * when no AudioManager was obtained.
     */
    public int getMinVolume() {
        if (audioManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        return audioManager.getStreamMinVolume(streamType);
    }

    public int getVolume() {
        return (audioManager == null) ? 0 : audioManager.getStreamVolume(streamType);
    }



    /**
     * 注册Volume 监听
     */
    public void registerVolumeChangeListener(VolumeChangeListener listener) {
        if (listener == null) {
            return;
        }
        // Any previous receiver is unregistered first, so each helper has at most one receiver
        // registered at a time.
        unregisterVolumeChangeListener();
        this.listener = listener;
        volumeReceiver = new VolumeBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        filter.addAction("android.media.STREAM_MUTE_CHANGED_ACTION");
        context.registerReceiver(volumeReceiver, filter);
    }

    /**
     * 解绑Volume 监听
     */
    public void unregisterVolumeChangeListener() {
        if (context != null) {
            // A non-null listener means registerVolumeChangeListener registered volumeReceiver, so
            // no receiver is unregistered that was never registered. Clearing the listener
            // afterwards also turns any late broadcast into a no-op.
            if (listener != null) {
                context.unregisterReceiver(volumeReceiver);
            }
        }
        this.listener = null;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public class VolumeBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) {
                CrashReporter.reportNotice(TAG, "VolumeBroadCastReceiver unregisterListener!");
                return;
            }
            if (intent == null) {
                CrashReporter.reportWarning(TAG, "VolumeBroadCastReceiver intent is null !");
                return;
            }
            CrashReporter.reportInfo(TAG, "BroadCastReceiver:" + intent.getAction());
            if (matchesAction(intent, "android.media.VOLUME_CHANGED_ACTION")) {
                int volume = getVolume();
                CrashReporter.reportInfo(TAG, "VolumeBroadCastReceiver onVolumeChange:" + volume);
                if (listener != null) {
                    listener.onVolumeChanged(volume);
                }
            } else if (matchesAction(intent, "android.media.STREAM_MUTE_CHANGED_ACTION")) {
                // A missing mute extra is treated as muted.
                boolean mute = intent.getBooleanExtra("android.media.EXTRA_STREAM_VOLUME_MUTED", true);
                CrashReporter.reportInfo(TAG, "VolumeBroadCastReceiver onVolumeMuted:" + mute);
                if (listener != null) {
                    listener.onVolumeMuted(mute);
                }
            }
        }

        /**
         * Matches only when the action is equal and the intent's stream-type extra equals
         * streamType. An intent without the extra yields -1, so it fails unless streamType is -1.
         */
        public final boolean matchesAction(Intent intent, String action) {
            return intent.getAction() != null && intent.getAction().equals(action) && intent.getIntExtra(
                    "android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == streamType;
        }
    }

}
