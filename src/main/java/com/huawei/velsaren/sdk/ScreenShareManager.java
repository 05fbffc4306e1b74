/*
 * Manages the device's screen-share session: it sizes the capture, starts and stops the cast
 * through the share API, binds a ScreenRecorderService that runs the projection, and tracks
 * annotation and audio-share state. startCapture stores the result intent and the callback,
 * computes the cast size and asks the share API to start casting. onShareStateChanged then starts
 * or stops sharing by the reported state, and startShareScreen reports success through the stored
 * callback. Start, stop and annotation changes run under the write lock of one read-write lock,
 * which getLock exposes. Binding the service is asynchronous, so pendingUnbind and
 * rejoinAudioSwitch carry requests made before the service connects.
 */
package com.huawei.velsaren.sdk;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.datashare.ShareRouter;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.common.DataConfManager;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.CastType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.SharingStopReason;
import com.huawei.hwmsdk.model.result.CastShareConfig;
import com.huawei.hwmsdk.model.result.ConfEndInfo;

import conf.share.ShareErrorCode;
import conf.share.DocShareType;

import conference.messages.ConfInstance;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.util3.ScreenLayoutUtils;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import app.dataconf.ScreenShareNotifier;

import app.init2.TupConfig;

public class ScreenShareManager {
    public static final String TAG = ScreenShareManager.class.getSimpleName();
    /**
     * Lazily created singleton. It is volatile and double-checked under the class lock in
     * getInstance, so only one instance is built and registers the conference callback.
     */
    public static volatile ScreenShareManager instance = null;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public int currentBufferHeight;
    public int currentBufferWidth;
    public int frameCount;
    public int densityDpi;
    public Intent projectionIntent;
    /**
     * Set at the start of startShareScreen and cleared by the stop methods; the writes happen
     * under the write lock.
     */
    public boolean sharing = false;
    public int castWidth;
    public int castHeight;
    public boolean annotating = false;
    /**
     * Stored by startCapture and notified by startShareScreen, even when sharing was already on.
     */
    public SdkCallback<Void> callback = null;
    /**
     * Set when a release happens before the recorder service connects, so that onServiceConnected
     * unbinds at once instead of starting projection. Each new bind clears it.
     */
    public boolean pendingUnbind = false;
    public WindowManager windowManager;
    /**
     * Audio-share setting saved for a rejoin, with null meaning none is pending. It is applied and
     * cleared when the service next connects, and cleared when a conference ends.
     */
    public Boolean rejoinAudioSwitch = null;
    public ScreenRecorderService service;

    public ScreenShareManager() {
        // Registers for conference notifications once per instance, so the singleton sees
        // conference-end events.
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confNotifyCallback);
    }

    public static ScreenShareManager getInstance() {
        if (instance == null) {
            synchronized (ScreenShareManager.class) {
                if (instance == null) {
                    instance = new ScreenShareManager();
                }
            }
        }

        return instance;
    }

    public void startCapture(Intent resultData, SdkCallback<Void> callback) {
        // A null intent fails the callback at once and leaves the earlier callback and intent
        // untouched.
        if (resultData == null) {
            if (callback != null) {
                callback.onFailed(SDKERR.SDKERR_UNKOWN);
            }
            return;
        }
        this.callback = callback;
        projectionIntent = resultData;

        computeCastSize();
        currentBufferWidth = castWidth;
        // Fixed at 8 frames per second; frameCount keeps half of that, 4.
        final int frameRate = 8;
        frameCount = frameRate / 2;
        currentBufferHeight = castHeight;
        CrashReporter.reportInfo(TAG, " mCurrentBufferWidth: " + currentBufferWidth
                + " mCurrentBufferHeight: " + currentBufferHeight);

        CastShareConfig castShareConfig = new CastShareConfig();
        castShareConfig.setFrameRate(frameRate);
        castShareConfig.setWidth(castWidth);
        castShareConfig.setHeight(castHeight);
        castShareConfig.setCastType(CastType.CAST_TYPE_SCREEN);
        // Only asks for the cast here; sharing becomes true later, in startShareScreen.
        ShareRouter.getShareApi().startCastShare(castShareConfig);
    }

    public SDKERR stopShareScreen() {
        CrashReporter.reportInfo(TAG, " enter stopShareScreen mIsScreenSharing: " + sharing);
        SDKERR sdkerr = SDKERR.SDKERR_SUCCESS;
        lock.writeLock().lock();
        try {
            // When not sharing, nothing happens and success is still returned. A RuntimeException
            // from the release, cast-stop or notify steps yields SDKERR_UNKOWN, and the lock is
            // released either way.
            if (sharing) {
                releaseProjection();
                stopSdkCast();
                sharing = false;
                DataConfManager.getIns().notifyStopScreenShare(SharingStopReason.TOKEN_SNATCHED);
            }
        } catch (RuntimeException e) {
            sdkerr = SDKERR.SDKERR_UNKOWN;
            CrashReporter.reportWarning(TAG, " stopShareScreen error " + e.toString());
        } finally {
            lock.writeLock().unlock();
        }
        return sdkerr;
    }

    public void stopShareScreenForState(DocShareType state, boolean isSdk) {
        CrashReporter.reportInfo(TAG, " enter stopShareScreen mIsScreenSharing: " + sharing + " state: " + state);
        lock.writeLock().lock();
        try {
            if (sharing) {
                releaseProjection();
                // Only TYPE_STOP tells the SDK to end the cast; other states just release the
                // local projection.
                if (state == DocShareType.TYPE_STOP) {
                    stopSdkCast();
                }
                sharing = false;

                // The stop is reported only for SDK-side stops or when screen share is injected. A
                // network error is reported as NETWORK_ERROR and any other state as
                // TOKEN_SNATCHED.
                if (isSdk || TupConfig.isScreenShareInjected()) {
                    SharingStopReason reason = (state == DocShareType.TYPE_NETWORK_ERROR)
                        ? SharingStopReason.NETWORK_ERROR
                        : SharingStopReason.TOKEN_SNATCHED;
                    DataConfManager.getIns().notifyStopScreenShare(reason);
                }
            }
        } catch (RuntimeException e) {
            CrashReporter.reportWarning(TAG, " stopShareScreen error " + e.toString());
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void computeCastSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        Context context = AppUtils.getApplication();
        // The window manager is cached until releaseProjection or restartProjectionLocked clears
        // it. If it can't be fetched, the method returns and the previous cast size stays.
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        if (windowManager == null) {
            CrashReporter.reportWarning(TAG, "localWindowManager is null");
            return;
        }
        if (ScreenLayoutUtils.isTablet(context)) {
            Display display = windowManager.getDefaultDisplay();
            Display.Mode dmode = display.getMode();
            display.getRealMetrics(metrics);
            // On tablets in magic-window or PC freeform mode, the size comes from the physical
            // display mode, with the longer side as width: a 1600 by 2560 mode gives 2560 wide and
            // 1600 high.
            if (ScreenLayoutUtils.isMagicWindowMode(context) || ScreenLayoutUtils.isPcFreeformMode(context)) {
                metrics.widthPixels = Math.max(dmode.getPhysicalWidth(), dmode.getPhysicalHeight());
                metrics.heightPixels = Math.min(dmode.getPhysicalWidth(), dmode.getPhysicalHeight());
            } else {
                windowManager.getDefaultDisplay().getRealMetrics(metrics);
            }
        } else {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        }
        densityDpi = metrics.densityDpi;

        final int halfScreenSize = 540;
        // Halves the resolution on large, dense screens. 1080 by 2340 at density 3 gives min/2 =
        // 540, so the cast is 540 by 1170. 720 by 1600 gives 360 and falls to the memory check,
        // which halves only when the memory class is 128 or less and otherwise casts at full size.
        if (Math.min(metrics.widthPixels, metrics.heightPixels) / 2 >= halfScreenSize
                && metrics.density >= 2) {
            castWidth = metrics.widthPixels / 2;
            castHeight = metrics.heightPixels / 2;
        } else {
            // For low memory mode shares screen at a smaller resolution
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getMemoryClass() <= 128) {
                castWidth = metrics.widthPixels / 2;
                castHeight = metrics.heightPixels / 2;
                CrashReporter.reportInfo(TAG, "memoryClass=" + am.getMemoryClass());
            } else {
                castWidth = metrics.widthPixels;
                castHeight = metrics.heightPixels;
            }
        }
    }

    public void beginAnnotation() {
        CrashReporter.reportInfo(TAG, " enter asBeginAnnotation ");
        lock.writeLock().lock();
        try {
            SDKERR result = ShareRouter.getShareApi().beginAnnotation();
            CrashReporter.reportInfo(TAG, " asBeginAnnotation result: " + result);
            // annotating changes only when the share API reports success, so a failed result or an
            // exception keeps the previous state.
            if (result == SDKERR.SDKERR_SUCCESS) {
                annotating = true;
            }
        } catch (RuntimeException e) {
            CrashReporter.reportWarning(TAG, " asBeginAnnotation error " + e.toString());
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void endAnnotation() {
        CrashReporter.reportInfo(TAG, " enter asEndAnnotation ");
        lock.writeLock().lock();
        try {
            SDKERR result = ShareRouter.getShareApi().endAnnotation();
            CrashReporter.reportInfo(TAG, " asEndAnnot result: " + result);
            // As in beginAnnotation, the flag is cleared only on a successful result.
            if (result == SDKERR.SDKERR_SUCCESS) {
                annotating = false;
            }
        } catch (RuntimeException e) {
            CrashReporter.reportWarning(TAG, " asEndAnnotation error " + e.toString());
        } finally {
            lock.writeLock().unlock();
        }
    }

    public ReadWriteLock getLock() {
        return lock;
    }

    public boolean isAnnotating() {
        return annotating;
    }

    public final ConfMgrNotifyCallback confNotifyCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String confId, ConfEndInfo confEndInfo) {
            // A conference end drops any saved audio-share setting, so it is not applied to a
            // later projection.
            rejoinAudioSwitch = null;
        }
    };

    public void onShareStateChanged(DocShareType state) {
        // TYPE_START starts only if not already sharing. Ejection stops with isSdk false, so it is
        // reported only when screen share is injected. Every other state stops with isSdk true.
        switch (state) {
            case TYPE_START:
                if (!isSharing()) {
                    startShareScreen();
                }
                break;
            case TYPE_USER_EJECTED:
                if (isSharing()) {
                    stopShareScreenForState(state, false);
                }
                break;
            default:
                if (isSharing()) {
                    stopShareScreenForState(state, true);
                }
                break;
        }
    }

    public void stopRecorder() {
        if (service != null) {
            service.initShareAudio();
        }
    }

    public boolean isSharing() {
        return sharing;
    }

    public static class LongPressBackBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context == null && intent == null) {
                return;
            }
            if ("android.intent.action.LONGPRESS_BACK_KEY".equals(intent.getAction())) {
                CrashReporter.reportInfo(TAG, " Receive android.intent.action.LONGPRESS_BACK_KEY");
                // A long press of the back key ends any active share through the singleton.
                getInstance().stopShareScreen();
            }
        }
    }

    public void releaseProjection() {
        // Clearing the window manager makes the next computeCastSize fetch it again.
        windowManager = null;
        releaseProjectionLocked();
    }

    public final void releaseProjectionLocked() {
        CrashReporter.reportInfo(TAG, "releaseProjectionLockedService");
        Context context = AppUtils.getApplication();
        Intent serviceIntent = new Intent(context, ScreenRecorderService.class);
        // A bound service has its projection stopped and is unbound. If the service has not
        // connected yet, pendingUnbind makes the late connection undo itself. The service is
        // stopped in both cases.
        if (service != null) {
            service.stopProjection();
            context.unbindService(serviceConnection);
            service = null;
        } else {
            pendingUnbind = true;
            CrashReporter.reportInfo(TAG, "releaseProjectionLockedService mService is null");
        }
        context.stopService(serviceIntent);
    }

    public boolean isSizeChanged(int width, int height) {
        // Recomputes the cast size first, so castWidth and castHeight are overwritten before being
        // compared with the given size.
        computeCastSize();
        return width != castWidth || height != castHeight;
    }

    public final void stopSdkCast() {
        ShareRouter.getShareApi().stopCastShare();
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder != null) {
                service = ((ScreenRecorderService.LocalBinder) binder).getService();
                // A release requested while binding wins: unbind right away and keep no service
                // reference.
                if (pendingUnbind) {
                    AppUtils.getApplication().unbindService(serviceConnection);
                    service = null;
                } else {
                    service.startProjection();
                    // A saved rejoin setting is applied to the newly connected service once, then
                    // cleared.
                    if (rejoinAudioSwitch != null) {
                        service.setInAudioShare(rejoinAudioSwitch);
                        rejoinAudioSwitch = null;
                    }
                }
            } else {
                CrashReporter.reportWarning(TAG, "bind ScreenRecorderService return null binder");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public void setAudioEnabled(boolean isEnable) {
        // Reads the field once, so a disconnect that nulls it between the check and the call
        // cannot lead to a null dereference.
        ScreenRecorderService recorderService = service;
        if (recorderService != null) {
            recorderService.setInAudioShare(isEnable);
        }
    }

    /**
     * Whether the bound recorder service shares audio; false with no service.
     */
    public boolean isAudioCaptureEnabled() {
        ScreenRecorderService recorderService = service;
        return recorderService != null && recorderService.getInAudioShare();
    }

    public void saveRejoinAudioSwitch() {
        // Nothing is saved without a bound service. When not sharing, any earlier saved value is
        // kept and only logged.
        if (service == null) {
            CrashReporter.reportNotice(TAG, " setRejoinAudioSwitch service is null ");
            return;
        }
        if (sharing) {
            rejoinAudioSwitch = service.getInAudioShare();
        }
        CrashReporter.reportInfo(TAG, " setRejoinAudioSwitch isScreenSharing : "
            + sharing + " , rejoinAudioSwitch : " + rejoinAudioSwitch);
    }

    public final void startDataConfAsShareLocked() {
        CrashReporter.reportInfo(TAG, " enter startDataConfAsShareLocked");
        // Passes two fixed parameter pairs to the conference instance before starting the share.
        // With no conference instance this step is skipped without error, and startShareScreen
        // still goes on to bind the recorder.
        final int asContent = 9;
        final int asSubContent1 = 6;
        final int asSubContent2 = 40;
        final int asSubContentValue2 = 8;

        ConfInstance conf = DataConfManager.getIns().getConfInstance();
        if (conf == null) {
            CrashReporter.reportInfo(TAG, " startDataConfAsShareLocked conf is null ");
            return;
        }
        DataConfManager.getIns().setDataCodecVersion();
        conf.setAsParam(asContent, asSubContent1);
        conf.setAsParam(asSubContent2, asSubContentValue2);
        conf.startAs();
    }

    public final void restartProjectionLocked() {
        windowManager = null;
        startProjectionLocked();
    }

    public final void startProjectionLocked() {
        CrashReporter.reportInfo(TAG, "startProjectionLockedService");
        // Clears any pending unbind from an earlier release, so the new connection starts
        // projection. The bind is asynchronous; the service appears later in onServiceConnected.
        pendingUnbind = false;

        Context context = AppUtils.getApplication();
        final Intent serviceIntent = new Intent(context, ScreenRecorderService.class);

        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void startShareScreen() {
        CrashReporter.reportInfo(TAG, " enter startShareScreen mIsScreenSharing: " + sharing);
        // Marks whether a failure happened inside the start sequence, and only then is sharing
        // rolled back to false. A failure thrown by the callback leaves sharing true.
        boolean starting = false;
        lock.writeLock().lock();
        try {
            if (!sharing) {
                sharing = true;
                starting = true;
                startDataConfAsShareLocked();
                restartProjectionLocked();
                DataConfManager.getIns().notifyStartScreenShare();
                starting = false;
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
        } catch (RuntimeException e) {
            CrashReporter.reportWarning(TAG, " startShareScreen error " + e.toString());
            if (starting) {
                sharing = false;
            }
            // The failure notice is sent for any RuntimeException in the try block, including one
            // thrown by the callback.
            ScreenShareNotifier.notifyStartScreenShareFailed(ShareErrorCode.START_MEDIA_PROJECTION_FAILED.getErrorCode());
        } finally {
            lock.writeLock().unlock();
        }
    }
}
