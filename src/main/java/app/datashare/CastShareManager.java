/*
 * Runs a single process-wide cast share session. onCastEvent turns start and stop events into
 * startCastShareSession or stopCastWithReason. Both flip castActive under the write lock of
 * stateLock, then call the share API chosen by ShareRouter and start or stop capture. Screen casts
 * bind a screen recorder service; wireless and wired casts start video and audio capture through
 * the meeting info. Screen casts announce the start at once, other casts after a three-second
 * timer. castConfig and captureIntent are read at start time, and with castConfig null capture is
 * skipped and the start notice comes from the timer.
 */
package app.datashare;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.huawei.velsaren.sdk.videocapture.VisionScreenRecorderService;
import com.huawei.hwmsdk.common.DataConfManager;
import com.huawei.hwmsdk.enums.CastType;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.SharingStopReason;
import com.huawei.hwmsdk.enums.VideoCaptureType;
import com.huawei.hwmsdk.model.result.CastShareConfig;

import java.util.TimerTask;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.video.RenderManager;

import app.util3.GsonUtil;
import app.util3.NamedTimer;

import app.conference.util.AppUtils;

import conf.share.DocShareType;
import callback.ResultCallback;
import app.dao.holder.MainThreadHandler;
import app.init2.TupConfig;
import app.log3.CrashReporter;

public class CastShareManager {
    /**
     * Config of the cast to start; set from outside before a start and read by capture, the start
     * notice and getCastType.
     */
    public CastShareConfig castConfig;
    public VisionScreenRecorderService recorderService;
    /**
     * Result of bindService; unbindRecorderService only unbinds while this is true.
     */
    public boolean serviceBound;
    /**
     * Passed unchanged to the recorder service as an extra when screen capture starts.
     */
    public Intent captureIntent;
    /**
     * Only the write side is used, serialising start and stop; isCasting and the timer read
     * castActive without taking the lock.
     */
    public final ReadWriteLock stateLock = new ReentrantReadWriteLock();
    /**
     * Set before capture starts and cleared after capture stops, so a repeated start or stop while
     * one is in progress is ignored.
     */
    public boolean castActive = false;
    public NamedTimer notifyTimer;
    /**
     * Set when the service is asked to stop before its connection arrived, so onServiceConnected
     * unbinds as soon as it connects.
     */
    public boolean serviceStopPending = false;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder serviceBinder) {
            if (serviceBinder != null) {
                recorderService = ((VisionScreenRecorderService.LocalBinder) serviceBinder).getService();
                // A stop may have come in between bindService and this callback; unbinding here
                // keeps the late connection from outliving the session.
                if (serviceStopPending) {
                    unbindRecorderService();
                }
            } else {
                CrashReporter.reportWarning("CastShareManager", " onServiceConnected IBinder is null ");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            recorderService = null;
        }
    };

    /**
     * The instance is built the first time getInstance reaches this holder class, which the JVM
     * does once, giving a single shared manager.
     */
    public static class InstanceHolder {
        public static final CastShareManager instance = new CastShareManager();
        public static CastShareManager getInstance() {
            return instance;
        }
    }

    public static CastShareManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public CastShareManager() {
        CrashReporter.reportInfo("CastShareManager", " new CastShareManager " + this);
    }

    /**
     * Only TYPE_START begins a session; every other event type ends an active session and is
     * passed on as its stop reason.
     */
    public void onCastEvent(DocShareType eventType) {
        if (eventType == DocShareType.TYPE_START) {
            if (!isCasting()) {
                startCastShareSession();
            }
        } else {
            if (isCasting()) {
                stopCastWithReason(eventType);
            }
        }
    }

    public boolean isCasting() {
        return castActive;
    }

    public CastType getCastType() {
        return castConfig != null ? castConfig.getCastType() : null;
    }

    public void stopCastShare() {
        stopCastWithReason(DocShareType.TYPE_STOP);
    }

    public final void stopCastWithReason(DocShareType eventType) {
        stateLock.writeLock().lock();
        try {
            if (castActive) {
                // Only a plain stop tells the share API to stop; other events such as a network
                // error skip that call and only tear down local capture.
                if (eventType == DocShareType.TYPE_STOP) {
                    ShareRouter.getShareApi().stopCastShare();
                }
                stopCapture();
                castActive = false;
                // Reasons map as: TYPE_NETWORK_ERROR gives NETWORK_ERROR, and every other event,
                // TYPE_STOP included, gives TOKEN_SNATCHED.
                SharingStopReason stopReason = eventType == DocShareType.TYPE_NETWORK_ERROR
                        ? SharingStopReason.NETWORK_ERROR
                        : SharingStopReason.TOKEN_SNATCHED;
                // Cancelling the timer here stops a start notice from firing after this stop
                // notice.
                stopNotifyTimer();
                DataConfManager.getIns().notifyCastShareStopped(stopReason);
            }
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    // startCastShare and start recorder
    public final void startCastShareSession() {
        CrashReporter.reportInfo("CastShareManager", " enter startCastShare mIsCastSharing: " + castActive);
        stateLock.writeLock().lock();
        try {
            // Setting the flag first, inside the lock, makes a second start while one is running
            // do nothing.
            if (!castActive) {
                castActive = true;
                ShareRouter.getShareApi().startCastShare(castConfig);
                startCapture();
                // Screen casts are announced at once; any other type, or a null config, is
                // announced by the timer after the delay.
                if (castConfig != null && castConfig.getCastType() == CastType.CAST_TYPE_SCREEN) {
                    DataConfManager.getIns().notifyCastShareStarted(getCastType());
                } else {
                    startNotifyTimer();
                }
            }
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    public final void startNotifyTimer() {
        CrashReporter.reportInfo("CastShareManager", " enter startNotifyTimer ");
        // Cancels a previous timer, so at most one start notice is pending.
        stopNotifyTimer();
        notifyTimer = new NamedTimer("cast_share_notify_timer");
        TimerTask castNotifyTask = new TimerTask() {
            private void notifyIfCasting() {
                // The timer or its posted task can still run after a stop; rechecking castActive
                // keeps a stopped cast from being announced.
                if (castActive) {
                    DataConfManager.getIns().notifyCastShareStarted(getCastType());
                }
            }
            @Override
            public void run() {
                // The timer thread only posts; the check and notice run on the main thread.
                MainThreadHandler.getInstance().post(() -> notifyIfCasting());
            }
        };
        // Delay of 3000 ms before the start notice for non-screen casts.
        notifyTimer.schedule(castNotifyTask, 3000);
    }

    public final void startCapture() {
        if (castConfig == null) {
            CrashReporter.reportWarning("CastShareManager", " startCapture mCastShareConfig is null ");
            return;
        }
        CrashReporter.reportInfo("CastShareManager", " startCapture mCastShareConfig : " + castConfig);
        // Cast types outside screen, wireless, wired HDMI and wired Type-C start no capture.
        if (castConfig.getCastType() == CastType.CAST_TYPE_SCREEN) {
            startScreenCapture();
        } else if (castConfig.getCastType() == CastType.CAST_TYPE_WIRELESS
                || castConfig.getCastType() == CastType.CAST_TYPE_WIRED_HDMI
                || castConfig.getCastType() == CastType.CAST_TYPE_WIRED_TYPEC) {
                startVideoCapture();
                // Audio capture may decline on its own when the config does not ask to share
                // audio.
                startAudioCapture();
        }
    }

    public VideoCaptureType getCaptureType() {
        // An MCU server gets texture capture; any other server type, including null, gets an
        // encoded stream.
        VideoCaptureType captureType = RenderManager.getInstance().getConfServerType() == ConfServerType.MCU
                ? VideoCaptureType.CAPTURE_TYPE_TEXTURE
                : VideoCaptureType.CAPTURE_TYPE_ENCODED_STREAM;
        return captureType;
    }

    public final void startScreenCapture() {
        CrashReporter.reportInfo("CastShareManager", " startScreenCaptureService ");
        // Clears a pending stop left from an earlier session, so the new connection is not unbound
        // as soon as it arrives.
        serviceStopPending = false;
        Context context = AppUtils.getApplication();
        Intent intent = new Intent(context, VisionScreenRecorderService.class);
        intent.putExtra("KEY_FOR_CAST_SHARE_INTENT", captureIntent);
        // The config is handed over as a Gson JSON string rather than as an object.
        intent.putExtra("KEY_FOR_CAST_SHARE_CONFIG", GsonUtil.toJson(castConfig));
        // BIND_AUTO_CREATE creates the service if it is not running; the connection arrives later
        // in onServiceConnected.
        serviceBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void startVideoCapture() {
        CrashReporter.reportInfo("CastShareManager", " enter startVideoCapture ");
        if (castConfig == null) {
            CrashReporter.reportWarning("CastShareManager", " startVideoCapture mCastShareConfig is null ");
            return;
        }
        if (TupConfig.getMeetingInfo() != null) {
            TupConfig.getMeetingInfo().startVideoCapture(castConfig.getCastType(), castConfig.getCastCameraId(),
                    castConfig.getWidth(), castConfig.getHeight(), new ResultCallback<Void>() {
                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            // A failed video capture ends the whole session as a plain stop, which
                            // also tells the share API to stop.
                            stopCastWithReason(DocShareType.TYPE_STOP);
                        }

                        @Override
                        public void onSuccess(Void aVoid) {

                        }
                    });
        }
        CrashReporter.reportInfo("CastShareManager", " leave startVideoCapture ");
    }

    public final void startAudioCapture() {
        CrashReporter.reportInfo("CastShareManager", " enter startAudioCapture ");
        // Skipped when there is no config or the config does not ask to share audio.
        if (castConfig == null || !castConfig.getIsShareAudio()) {
            CrashReporter.reportInfo("CastShareManager", " startAudioCapture not share audio ");
            return;
        }
        if (TupConfig.getMeetingInfo() != null) {
            TupConfig.getMeetingInfo().startAudioCapture(castConfig.getCastType(), new ResultCallback<Void>() {
                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }

                @Override
                public void onSuccess(Void aVoid) {

                }
            });
        }
        CrashReporter.reportInfo("CastShareManager", " leave startAudioCapture ");
    }

    public final void stopNotifyTimer() {
        CrashReporter.reportInfo("CastShareManager", " enter stopNotifyTimer ");
        if (notifyTimer != null) {
            notifyTimer.cancel();
            // purge drops the cancelled tasks from the timer's queue before the timer is released.
            notifyTimer.purge();
            notifyTimer = null;
        }
    }

    public final void stopScreenService() {
        CrashReporter.reportInfo("CastShareManager", " stopScreenProjectionService ");
        Intent intent = new Intent(AppUtils.getApplication(), VisionScreenRecorderService.class);
        // With a live service it is unbound now; otherwise the unbind is deferred to
        // onServiceConnected through serviceStopPending.
        if (recorderService != null) {
            unbindRecorderService();
        } else {
            serviceStopPending = true;
            CrashReporter.reportInfo("CastShareManager",
                    " stopScreenProjectionService mService is null , waiting service stop ");
        }
        // stopService runs in both cases, whether the unbind happened now or was deferred.
        AppUtils.getApplication().stopService(intent);
    }

    public final void stopVideoCapture() {
        CrashReporter.reportInfo("CastShareManager", " enter stopVideoCapture ");
        if (TupConfig.getMeetingInfo() != null) {
            TupConfig.getMeetingInfo().stopVideoCapture();
        }
    }

    public final void stopAudioCapture() {
        CrashReporter.reportInfo("CastShareManager", " enter stopAudioCapture ");
        if (TupConfig.getMeetingInfo() != null) {
            TupConfig.getMeetingInfo().stopAudioCapture();
        }
    }

    public final void stopCapture() {
        CrashReporter.reportInfo("CastShareManager", " stopCapture mCastShareConfig : " + castConfig);
        // All three stops run for every cast type; each checks its own state first, so stopping
        // something never started is harmless.
        stopScreenService();
        stopVideoCapture();
        stopAudioCapture();
    }

    public final void unbindRecorderService() {
        if (serviceBound) {
            try {
                AppUtils.getApplication().unbindService(serviceConnection);
            } catch (Exception e) {
                CrashReporter.reportWarning("CastShareManager", " unbindVisionScreenRecorderService error : " + e);
            } finally {
                // The flag is cleared even when unbindService throws, so a failed unbind is not
                // retried.
                serviceBound = false;
            }
        }
    }
}
