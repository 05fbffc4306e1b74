package com.huawei.velsaren.sdk;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.IBinder;

import app.log3.CrashReporter;

/**
 * The bound service that holds the screen-share media projection while this device shares its
 * screen: ScreenShareManager binds it, starts the projection from the permission result it keeps,
 * stops it when sharing ends, and sets and reads whether the device's audio is shared with the
 * screen.
 */
public class ScreenRecorderService extends Service {
    public static final String TAG = "ScreenRecorderService";

    public MediaProjection mediaProjection;

    public boolean inAudioShare;

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * Builds the projection from the permission result ScreenShareManager kept; without one, or
     * while a projection is running, nothing happens.
     */
    public void startProjection() {
        Intent resultData = ScreenShareManager.getInstance().projectionIntent;
        if (resultData == null || mediaProjection != null) {
            CrashReporter.reportWarning(TAG, "startProjection: no permission result or already projecting");
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null) {
            mediaProjection = manager.getMediaProjection(Activity.RESULT_OK, resultData);
        }
        CrashReporter.reportInfo(TAG, "startProjection projection: " + (mediaProjection != null));
    }

    public void stopProjection() {
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        CrashReporter.reportInfo(TAG, "stopProjection");
    }

    /** A new share starts without the device's audio. */
    public void initShareAudio() {
        inAudioShare = false;
    }

    public void setInAudioShare(boolean inAudioShare) {
        this.inAudioShare = inAudioShare;
    }

    public boolean getInAudioShare() {
        return inAudioShare;
    }

    @Override
    public void onDestroy() {
        stopProjection();
        super.onDestroy();
    }

    /**
     * Gives ScreenShareManager the service it bound.
     */
    public class LocalBinder extends Binder {
        public ScreenRecorderService getService() {
            return ScreenRecorderService.this;
        }
    }
}
