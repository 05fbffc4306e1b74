/*
 * Shows the conference app's audio, video and screen-share float windows as system overlays and
 * keeps them in step with rotation, app state and conference or call state. getInstance lazily
 * builds one shared manager, and its constructor registers it with EventBus so the @Subscribe
 * methods below run on the main thread. Each create method builds a view and its LayoutProvider,
 * wraps them in a FloatWindowModel, adds the view through the cached WindowManager and attaches an
 * orientation listener that is kept both on the model and in orientationListeners. The remove
 * methods detach the view, unregister that listener and null the model, so a non-null model is
 * what the isXxxShowing checks read. showFloatWindow first checks overlay permission, then uses
 * conference or call state to pick the audio or the video window.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;

import app.state.AppState;
import app.state.TextHolder;

import com.huawei.velsaren.presentation.ApplicationObserver;
import com.huawei.velsaren.presentation.view.floatwindow.AnnotToolbarManager;
import com.huawei.velsaren.presentation.view.floatwindow.AudioFloatWindowView;
import com.huawei.velsaren.presentation.view.floatwindow.ScreenShareFloatWindowView;
import com.huawei.velsaren.presentation.view.floatwindow.VideoFloatWindowView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import app.conf.PrivateApiFactory;

import app.log3.CrashReporter;

import rom.DeviceHelper;
import app.device.RomUtils;
import app.device.MiuiUtils;

import app.avatar.InMeetingUtils;
import app.avatar.RotationUtil;

import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;

import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;

import conf.ui.CameraUtils;

import velsaren.ui.ConfUiConstants.FloatWindowType;

import app.conf.display.ConfRoleHelperRegistry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import nornerio.NorneRioEvent;

import event.RotateScreenEvent;
import events.ScreenShareMaskStateEvent;

import floatlayout.AudioLayoutProvider;
import floatlayout.LayoutProvider;
import floatlayout.ScreenShareLayoutProvider;
import floatlayout.VideoLayoutProvider;

/**
 * A null model field means that window does not exist; every create and remove method below tests
 * and resets these fields.
 */
public class FloatWindowManager {

    /**
     * Tag passed to every CrashReporter call in this class.
     */
    public static final String TAG = "FloatWindowsManager";

    /**
     * In this class it is assigned only inside the synchronized getInstance.
     */
    public static volatile FloatWindowManager instance;

    /**
     * 语音模式悬浮窗
     */
    public FloatWindowModel<AudioFloatWindowView> audioFloatWindowModel;
    /**
     * 视频悬浮窗
     */
    public FloatWindowModel<VideoFloatWindowView> videoFloatWindowModel;

    /**
     * 共享悬浮窗
     */
    public FloatWindowModel<ScreenShareFloatWindowView> screenShareFloatWindowModel;

    /**
     * 悬浮窗管理器
     */
    public WindowManager windowManager;

    /**
     * Copy-on-write lets subscribeRotateScreenEvent iterate while create methods add listeners and
     * unregisterScreenOrientationChangeListener removes them.
     */
    public final List<OrientationEventListener> orientationListeners = new CopyOnWriteArrayList<>();

    /**
     * Last Configuration orientation seen by createOrientationChangeListener or its listeners; one
     * value is shared by all windows, while each model keeps its own copy.
     */
    public int screenOrientation;

    /**
     * Reset to false by removeAllScreenShareFloatWindow, so audio sharing has to be enabled again
     * for the next share.
     */
    public boolean enableAudioShare = false;

    public AnnotToolbarManager annotToolbarManager;

    /**
     * 邀操作悬浮窗是否展示
     */
    public boolean inviteOperateVisible = false;


    /**
     * 邀操作悬浮窗是否展示
     */
    public boolean isInviteOperateVisible() {
        // Reports the flag last set by setInviteOperateVisible; refreshInviteOperateVisibility
        // works from canShowInviteOperate and does not change it.
        return inviteOperateVisible;
    }

    /**
     * 摄像头方向监听
     */
    public OrientationEventListener orientationListener;

    public FloatWindowManager() {
        // 注册广播
        EventBus.getDefault().register(this);
    }


    /**
     * Camera rotation index last applied by setRotation; -1 means none has been applied yet, so
     * the first sensor reading always passes the equality check in updateOrientationListener.
     */
    public int rotation = -1;

    /**
     * Millisecond timestamp written by markActiveTime and read by isRecentlyActive; 0 means never
     * marked.
     */
    public long lastActiveTime = 0;
    /**
     * Raw sensor angle from the previous callback of the camera orientation listener; -1 until the
     * first reading.
     */
    public int deviceRotation = -1;

    /**
     * The first non-null context fixes the cached application-context WindowManager and later
     * contexts are ignored; a null context returns null even after the cache is filled, which the
     * create methods treat as "do nothing".
     */
    public final WindowManager getWindowManager(Context context) {
        if (context == null) {
            return null;
        }
        if (windowManager == null) {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }

        return windowManager;
    }

    /**
     * Lazy creation under the class lock, so concurrent first callers share one instance and one
     * EventBus registration.
     */
    public synchronized static FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    /**
     * Builds a per-window listener that relays the window when the Configuration orientation
     * changes, enables it at once and records it on the model. The caller must add the returned
     * listener to orientationListeners itself; createAudio, createVideo and
     * createScreenShareFloatWindow do so right after calling this.
     */
    public final OrientationEventListener createOrientationChangeListener(Context context, final FloatWindowManager.FloatWindowModel floatWindowModel) {
        screenOrientation = AppUtils.getApplication().getResources().getConfiguration().orientation;
        CrashReporter.reportInfo(TAG, " enter createOrientationChangeListener floatWindowModel : " + floatWindowModel + " , screenOrientation : "
                + screenOrientation + " , window : " + (floatWindowModel == null ? null : floatWindowModel.getView()));
        OrientationEventListener screenOrientationChangeListener = new OrientationEventListener(AppUtils.getApplication()) {
            @Override
            public void onOrientationChanged(int orientation) {
                // The sensor angle is ignored; the posted task reads the Configuration orientation
                // on the main thread, so subscribeRotateScreenEvent can call this with any value.
                MainThreadHandler.getInstance().post(() -> updateWindowLayout(floatWindowModel, context));
            }

            private void updateWindowLayout(FloatWindowModel floatWindowModel, Context context) {
                if (floatWindowModel == null) {
                    CrashReporter.reportNotice(TAG, " createOrientationChangeListener floatWindowModel is null ");
                    return;
                }
                int nowScreenOrientation = AppUtils.getApplication().getResources().getConfiguration().orientation;
                int oldScreenOrientation = floatWindowModel.getOrientation();
                // Sensor callbacks arrive often, but only a change in the Configuration
                // orientation, such as portrait (1) to landscape (2), gets past here; otherwise
                // nothing is relaid.
                if (nowScreenOrientation == oldScreenOrientation) {
                    return;
                }
                screenOrientation = nowScreenOrientation;
                floatWindowModel.setOrientation(nowScreenOrientation);

                // The provider recomputes size and position for the new orientation, and the same
                // params are stored on the view before they are applied.
                LayoutProvider layoutProvider = floatWindowModel.getLayoutProvider();
                WindowManager.LayoutParams layoutParams = layoutProvider.createLayoutParams(context);
                CrashReporter.reportInfo(TAG, " onOrientationChanged window : " + floatWindowModel.getView() + "screenOrientation : " + screenOrientation + " , " +
                        "width : " + (layoutParams == null ? " -1 " : layoutParams.width) + " , " +
                        "height : " + (layoutParams == null ? " -1 " : layoutParams.height) + " , " +
                        "x : " + (layoutParams == null ? " -1 " : layoutParams.x) + " , " +
                        "y : " + (layoutParams == null ? " -1 " : layoutParams.y));
                // A window already removed from the WindowManager makes updateViewLayout throw;
                // that failure is logged and the orientation stays recorded as updated.
                try {
                    floatWindowModel.getView().setParams(layoutParams);
                    // Looks up the WindowManager from AppUtils rather than using the cached field
                    // or the captured context.
                    WindowManager windowManager = (WindowManager) AppUtils.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.updateViewLayout((View) floatWindowModel.getView(), layoutParams);
                } catch (Exception e) {
                    CrashReporter.reportWarning(TAG, " createOrientationChangeListener error : " + e);
                }
            }
        };
        screenOrientationChangeListener.enable();
        if (floatWindowModel != null) {
            floatWindowModel.setOrientationListener(screenOrientationChangeListener);
            // Seeds the baseline that updateWindowLayout compares against, so the first callback
            // only relays the window if the orientation has actually changed since creation.
            floatWindowModel.setOrientation(screenOrientation);
        }
        CrashReporter.reportInfo(TAG, " leave createOrientationChangeListener floatWindowModel : " + floatWindowModel + " , screenOrientationChangeListener : " + screenOrientationChangeListener);
        return screenOrientationChangeListener;
    }


    /**
     * Takes the listener out of the list and stops its sensor callbacks; null is ignored, which
     * covers a model whose listener was never set.
     */
    public final void unregisterScreenOrientationChangeListener(OrientationEventListener screenOrientationChangeListener) {
        CrashReporter.reportInfo(TAG, " enter unregisterScreenOrientationChangeListener : " + screenOrientationChangeListener);
        if (screenOrientationChangeListener != null) {
            orientationListeners.remove(screenOrientationChangeListener);
            screenOrientationChangeListener.disable();
        }
    }

    /**
     * 创建语音悬浮窗
     */
    public void createAudioFloatWindow(Context context, long defaultTimestamp) {
        CrashReporter.reportInfo(TAG, " enter createAudioFloatWindow ");
        WindowManager windowManager = getWindowManager(context);
        // A second call while the audio window exists, or with a null context, does nothing, so
        // the timer is not restarted.
        if (audioFloatWindowModel == null && windowManager != null) {
            AudioFloatWindowView audioFloatWindowView = new AudioFloatWindowView(context, defaultTimestamp);
            AudioLayoutProvider audioLayoutProvider = new AudioLayoutProvider(audioFloatWindowView);

            audioFloatWindowModel = new FloatWindowModel<>(audioFloatWindowView, audioLayoutProvider);

            // Params are computed and stored on the view before addView, so the view's idea of its
            // layout matches what the WindowManager receives.
            WindowManager.LayoutParams layoutParams = audioLayoutProvider.createLayoutParams(context);

            audioFloatWindowView.setParams(layoutParams);
            try {
                windowManager.addView(audioFloatWindowView, layoutParams);
            } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException e) {
                CrashReporter.reportWarning(TAG, " createAudioFloatWindow error : " + e);
                audioFloatWindowModel = null;
                return;
            }

            //创建悬浮窗时 设置常亮模式
            audioFloatWindowView.setKeepScreenOn(true);

            // Added only after addView succeeded, so a failed add leaves no stray listener in
            // orientationListeners.
            OrientationEventListener screenOrientationChangeListener = createOrientationChangeListener(context, audioFloatWindowModel);
            orientationListeners.add(screenOrientationChangeListener);

            // Runs only on a successful add, paired with onFloatWindowRemoved in
            // removeAudioFloatWindow.
            ConfUI.getInstance().onFloatWindowAdded();
            CrashReporter.reportInfo(TAG, " leave createAudioFloatWindow audioFloatWindowModel : " + audioFloatWindowModel);
        }
    }

    public void createScreenShareFloatWindow(Context context) {
        CrashReporter.reportInfo(TAG, " enter createScreenShareFloatWindow ");
        WindowManager windowManager = getWindowManager(context);
        // A null context or WindowManager with no existing window falls through both branches;
        // refreshScreenShareFloatStatus then returns early because the model is null.
        if (screenShareFloatWindowModel == null && windowManager != null) {
            ScreenShareFloatWindowView screenShareFloatWindowView = new ScreenShareFloatWindowView(context);

            ScreenShareLayoutProvider screenShareLayoutProvider = new ScreenShareLayoutProvider(screenShareFloatWindowView);
            screenShareFloatWindowModel = new FloatWindowModel<>(screenShareFloatWindowView, screenShareLayoutProvider);

            WindowManager.LayoutParams layoutParams = screenShareLayoutProvider.createLayoutParams(context);
            screenShareFloatWindowView.setParams(layoutParams);
            // Screen-on is set before addView here, whereas the audio and video paths set it after
            // a successful add.
            screenShareFloatWindowView.setKeepScreenOn(true);
            try {
                windowManager.addView(screenShareFloatWindowView, layoutParams);
            } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException e) {
                CrashReporter.reportWarning(TAG, " createScreenShareFloatWindow error : " + e);
                screenShareFloatWindowModel = null;
                return;
            }
            OrientationEventListener screenOrientationChangeListener = createOrientationChangeListener(context, screenShareFloatWindowModel);

            orientationListeners.add(screenOrientationChangeListener);
            CrashReporter.reportInfo(TAG, " leave createScreenShareFloatWindow screenShareFloatWindowModel : " + screenShareFloatWindowModel);
        } else if (screenShareFloatWindowModel != null) {
            screenShareFloatWindowModel.getView().showWindow();
            CrashReporter.reportInfo(TAG, " leave createScreenShareFloatWindow screenShareFloatWindowModel : " + screenShareFloatWindowModel + " , restart ");
        }
        // Reached after a successful add or a re-show, applying the last mask and foreground state
        // to the full-screen mode.
        refreshScreenShareFloatStatus();
    }


    /**
     * 创建视频悬浮窗
     */
    public void createVideoFloatWindow(Context context, boolean isLiveOrBroadcast, boolean isLivePlayer, FloatWindowType type) {
        CrashReporter.reportInfo(TAG, " enter createVideoFloatWindow ");
        WindowManager windowManager = getWindowManager(context);
        // Same single-instance rule as the audio window: an existing video window makes this a
        // no-op whatever the arguments.
        if (videoFloatWindowModel == null && windowManager != null) {
            VideoFloatWindowView videoFloatWindowView = new VideoFloatWindowView(context, isLiveOrBroadcast, isLivePlayer, type);

            VideoLayoutProvider videoLayoutProvider = new VideoLayoutProvider(videoFloatWindowView);

            videoFloatWindowModel = new FloatWindowModel<>(videoFloatWindowView, videoLayoutProvider);

            WindowManager.LayoutParams layoutParams = videoLayoutProvider.createLayoutParams(context);

            videoFloatWindowView.setParams(layoutParams);
            try {
                windowManager.addView(videoFloatWindowView, layoutParams);
            } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException e) {
                CrashReporter.reportWarning(TAG, " createVideoFloatWindow error : " + e);
                videoFloatWindowModel = null;
                return;
            }

            videoFloatWindowView.setKeepScreenOn(true);

            // Paired with removeListeners in removeVideoFloatWindow.
            videoFloatWindowView.addListeners();

            // Starts the shared camera-rotation listener, which is separate from the per-window
            // relayout listener attached further down.
            updateOrientationListener(context);

            // Waiting-room, data and pre-conference windows skip avatar preparation;
            // showFloatWindowConf picks WAIT_BEFORE_CONF while the user waits before joining.
            if (type != FloatWindowType.WAIT_ROOM
                    && type != FloatWindowType.DATA
                    && type != FloatWindowType.WAIT_BEFORE_CONF) {

                refreshVideoFloatWindowVisibility();
            }

            OrientationEventListener screenOrientationChangeListener = createOrientationChangeListener(context, videoFloatWindowModel);
            orientationListeners.add(screenOrientationChangeListener);

            ConfUI.getInstance().onFloatWindowAdded();

            CrashReporter.reportInfo(TAG, " leave createVideoFloatWindow videoFloatWindowModel : " + videoFloatWindowModel);
        }
    }

    /**
     * A null activity is only logged; otherwise the request goes to the ROM-specific or the
     * standard settings path.
     */
    public void applyFloatWindowPermission(Activity activity, int requestCode) {
        CrashReporter.reportInfo(TAG, "enter apply floatwindow permission ");
        if (activity == null) {
            CrashReporter.reportWarning(TAG, "applyPermission activity is null ");
            return;
        }
        applyCommonRomPermission(activity, requestCode);
    }

    public boolean checkFloatWindowPermission(Context context) {
        boolean hasPermission = hasOverlayPermission(context);
        CrashReporter.reportInfo(TAG, "checkFloatWindowPermission: " + hasPermission);
        return hasPermission;
    }

    /**
     * 通用 rom权限申请
     **/
    public final void applyCommonRomPermission(Activity activity, int requestCode) {
        // This ROM family goes through DeviceHelper instead of the system settings screen, so
        // requestCode is not used on that path.
        if (RomUtils.isMeizuRom()) {
            initPermissionSdk(activity);
            return;
        }

        // Any exception while starting the settings screen, such as no activity handling the
        // intent, is logged and swallowed, so the caller gets no result callback.
        try {
            startOverlayPermissionSettings(activity, requestCode);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " commonROMPermissionApply Exception");
        }
    }

    public final void startOverlayPermissionSettings(Activity activity, int requestCode) {
        // The package URI opens the overlay-permission page for this app instead of the list of
        // all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));

        SdkRouter.startIntentForResult(activity, intent, requestCode);
    }

    /**
     * The first ROM branch relies only on the popup-permission check. The second tries that check
     * and falls back to Settings.canDrawOverlays when it is false. Every other device uses
     * canDrawOverlays alone.
     */
    public final boolean hasOverlayPermission(Context context) {
        if (RomUtils.isMeizuRom()) {
            return checkOverlayPermissionLegacy(context);
        }

        if (RomUtils.isVivoRomLowerThanV4()) {
            boolean hasPermission = checkOverlayPermissionCompat(context);
            if (!hasPermission) {
                return Settings.canDrawOverlays(context);
            }
            return hasPermission;
        }

        return Settings.canDrawOverlays(context);
    }

    public final void initPermissionSdk(Context context) {
        DeviceHelper.requestOverlayPermission(context);
    }

    public final boolean checkOverlayPermissionCompat(Context context) {
        return MiuiUtils.hasPopupPermission(context);
    }

    public final boolean checkOverlayPermissionLegacy(Context context) {
        return MiuiUtils.hasPopupPermission(context);
    }

    public void removeAudioFloatWindow(Context context) {
        CrashReporter.reportInfo(TAG, " enter removeAudioFloatWindow audioFloatWindowModel : " + audioFloatWindowModel);
        // The finally block unregisters the listener and clears the model even when removal
        // throws, for example with a null context, so the window always counts as gone afterwards;
        // onFloatWindowRemoved runs only when removal succeeds.
        if (audioFloatWindowModel != null) {
            try {
                WindowManager windowManager = getWindowManager(context);
                // The timer is stopped before the view leaves the window.
                audioFloatWindowModel.getView().stopTimer();
                windowManager.removeView(audioFloatWindowModel.getView());
                ConfUI.getInstance().onFloatWindowRemoved();
            } catch (Exception e) {
                CrashReporter.reportInfo(TAG, " removeAudioFloatWindow error : " + e);
            } finally {
                unregisterScreenOrientationChangeListener(audioFloatWindowModel.getOrientationListener());
                audioFloatWindowModel = null;
                CrashReporter.reportInfo(TAG, " leave removeAudioFloatWindow ");
            }
        }
    }

    public void removeScreenShareFloatWindow(Context context) {
        CrashReporter.reportInfo(TAG, " enter removeScreenShareFloatWindow screenShareFloatWindowModel : " + screenShareFloatWindowModel);
        // Same cleanup guarantee as removeAudioFloatWindow, but removal is synchronous and uses
        // the context's WindowManager directly instead of the cached one, and ConfUI is not
        // notified.
        if (screenShareFloatWindowModel != null) {
            try {
                // The view releases its own resources before it is detached.
                screenShareFloatWindowModel.getView().release();
                Context applicationContext = context.getApplicationContext();
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
                windowManager.removeViewImmediate(screenShareFloatWindowModel.getView());
            } catch (Exception e) {
                CrashReporter.reportWarning(TAG, " removeScreenShareFloatWindow error : " + e);
            } finally {
                unregisterScreenOrientationChangeListener(screenShareFloatWindowModel.getOrientationListener());
                screenShareFloatWindowModel = null;
                CrashReporter.reportInfo(TAG, " leave removeScreenShareFloatWindow ");
            }
        }
    }


    public void removeVideoFloatWindow(Context context) {

        CrashReporter.reportInfo(TAG, " enter removeVideoFloatWindow videoFloatWindowModel : " + videoFloatWindowModel);
        // Same cleanup guarantee as the other remove methods; the view's listeners and float data
        // are cleared only when removeView succeeds.
        if (videoFloatWindowModel != null) {
            try {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(videoFloatWindowModel.getView());
                videoFloatWindowModel.getView().removeListeners();
                videoFloatWindowModel.getView().clearFloatData();
                // Stops the shared camera-rotation listener but keeps the object, so the next
                // updateOrientationListener enables the same instance again.
                if (orientationListener != null) {
                    orientationListener.disable();
                }
                ConfUI.getInstance().onFloatWindowRemoved();
            } catch (Exception e) {
                CrashReporter.reportInfo(TAG, " removeVideoFloatWindow error : " + e);
            } finally {
                unregisterScreenOrientationChangeListener(videoFloatWindowModel.getOrientationListener());
                videoFloatWindowModel = null;
                CrashReporter.reportInfo(TAG, " leave removeVideoFloatWindow ");
            }
        }
    }

    // 创建标注相关组件
    public void createAnnotToolbarManager() {
        CrashReporter.reportInfo(TAG, " enter createAnnotToolbarManager");
        removeAnnotToolbarManager();
        this.annotToolbarManager = new AnnotToolbarManager();
        CrashReporter.reportInfo(TAG, " leave createAnnotToolbarManager");
    }

    public void showAnnotationToolbar() {
        CrashReporter.reportInfo(TAG, " enter showAnnotationToolbar ");
        // Does nothing until createAnnotToolbarManager has run.
        if (annotToolbarManager != null) {
            annotToolbarManager.show();
        }
        CrashReporter.reportInfo(TAG, " leave showAnnotationToolbar ");
    }

    /**
     * Only the audio and video windows are removed; the screen-share window and the toolbar go
     * through removeAllScreenShareFloatWindow.
     */
    public void removeAllFloatWindows(final Context context) {
        removeAudioFloatWindow(context);
        removeVideoFloatWindow(context);
    }

    /**
     * The meeting page is up (InMeetingActivity.bindFloatWindow): it shows the conference itself,
     * so the audio and video float windows go.
     */
    public void bind(Activity activity) {
        removeAllFloatWindows(activity);
    }

    /**
     * The meeting page went away (InMeetingActivity.unbindFloatWindow): a conference or call still
     * running gets its float window, as showFloatWindow decides.
     */
    public void unbind(Activity activity) {
        showFloatWindow();
    }

    /**
     * Clears the audio-share flag before removing the window, then destroys the annotation toolbar
     * as well.
     */
    public void removeAllScreenShareFloatWindow(Context context) {
        CrashReporter.reportInfo(TAG, "enter removeAllScreenShareFloatWindow ");
        enableAudioShare = false;
        removeScreenShareFloatWindow(context);
        removeAnnotToolbarManager();
        CrashReporter.reportInfo(TAG, "leave removeAllScreenShareFloatWindow ");
    }

    public void removeAnnotToolbarManager() {
        CrashReporter.reportInfo(TAG, " enter removeAnnotToolbarManager ");
        if (annotToolbarManager != null) {
            annotToolbarManager.destroy();
            annotToolbarManager = null;
        }
        CrashReporter.reportInfo(TAG, " leave removeAnnotToolbarManager ");
    }

    public void setEnableAudioShare(boolean enable) {
        CrashReporter.reportInfo(TAG, " setEnableAudioShare : " + enable);
        this.enableAudioShare = enable;
    }


    public boolean isAudioShareEnabled() {
        // Logs on every read, not only on change.
        CrashReporter.reportInfo(TAG, " isEnableAudioShare : " + enableAudioShare);
        return this.enableAudioShare;
    }

    public boolean isAudioFloatWindowShowing() {
        return audioFloatWindowModel != null;
    }

    /**
     * Presence of the model, not the view's visibility, decides the answer.
     */
    public boolean isVideoFloatWindowShowing() {
        return videoFloatWindowModel != null;
    }

    /**
     * True while the audio or the video float window exists.
     */
    public boolean isFloatWindowShowing() {
        return isAudioFloatWindowShowing() || isVideoFloatWindowShowing();
    }

    /**
     * True while the screen-share float window exists; isFloatWindowShowing covers the audio and
     * video ones.
     */
    public boolean isFloating() {
        return screenShareFloatWindowModel != null;
    }

    /**
     * No-op without a video window; subscriberGeneralWatchSelfEvent calls this on every
     * NorneRioEvent.
     */
    public void refreshVideoFloatWindow() {
        if (videoFloatWindowModel != null) {
            videoFloatWindowModel.getView().refreshLocalVideoView();
        }
    }

    /**
     * Restarts the audio window's call timer; ignored when that window does not exist.
     */
    public void resetAudioFloatWindowCallTime() {
        CrashReporter.reportInfo(TAG, " enter resetAudioFloatWindowCallTime audioFloatWindowModel : " + audioFloatWindowModel);
        if (audioFloatWindowModel != null) {
            audioFloatWindowModel.getView().restartTimer();
            CrashReporter.reportInfo(TAG, " leave resetAudioFloatWindowCallTime ");
        }
    }

    /**
     * 切换竖屏到横屏
     */
    public final void setRotation(int rotation) {
        // The rotation is stored before the camera is told, so the comparison in
        // updateOrientationListener sees the new value on its next callback.
        this.rotation = rotation;

        updateOrientation(rotation);
    }

    public final void updateOrientation(int orientation) {
        // With automatic camera direction off, the passed orientation is ignored and
        // RotationUtil's fixed rotation goes to the camera instead.
        int targetOrientation = RotationUtil.isAutoCameraDirection() ? orientation : RotationUtil.getFixedRotation();
        CameraUtils.onOrientationChanged(targetOrientation);
    }


    public void refreshVideoFloatWindowVisibility() {
        if (videoFloatWindowModel != null) {
            videoFloatWindowModel.getView().prepareAvatar();
        }
    }


    /**
     * True only when an ask-help parameter or a breakout attendee move is pending in ConfUIConfig.
     */
    public final boolean hasActiveConf() {
        return ConfUIConfig.getInstance().getAskHelpParam() != null
                || ConfUIConfig.getInstance().getMoveBreakoutAttendee() != null;
    }

    /**
     * The six checks are independent and the first true one wins, so the order matters only for
     * which config getter runs.
     */
    public final boolean canShowInviteOperate() {
        if (ConfUIConfig.getInstance().isInviteMicOff()) {
            return true;
        }

        if (ConfUIConfig.getInstance().isTranscriptOn()) {
            return true;
        }

        if (ConfUIConfig.getInstance().isOnStage()) {
            return true;
        }

        if (ConfUIConfig.getInstance().isPendingTranscript()) {
            return true;
        }

        if (hasActiveConf()) {
            return true;
        }

        if (ConfUIConfig.getInstance().getInviteMicType() != null) {
            return true;
        }

        return false;
    }


    public void setInviteOperateVisible(int visible) {
        CrashReporter.reportInfo(TAG, " enter openOrCloseFloatWindowPrompt: " + visible + ". (0 is close, 1 is open)");
        // Any value other than 1, not only 0, closes; the flag is kept even when no audio window
        // exists.
        if (visible == 1) {
            inviteOperateVisible = true;
        } else {
            inviteOperateVisible = false;
        }

        if (audioFloatWindowModel == null) {
            return;
        }

        // Only the audio window is updated here, whereas updateInviteOperateVisibility falls back
        // to the video window.
        audioFloatWindowModel.getView().setInviteOperateImageVisibility(
                inviteOperateVisible ? View.VISIBLE : View.GONE
        );
    }

    public void refreshInviteOperateVisibility() {
        // The visibility comes from canShowInviteOperate rather than from the inviteOperateVisible
        // flag.
        int visibility = canShowInviteOperate() ? View.VISIBLE : View.GONE;
        updateInviteOperateVisibility(visibility);
    }

    public void updateInviteOperateVisibility(int visibility) {
        // At most one window is updated; when both exist the audio window wins.
        if (audioFloatWindowModel != null) {
            audioFloatWindowModel.getView().setInviteOperateImageVisibility(visibility);
        } else if (videoFloatWindowModel != null) {
            videoFloatWindowModel.getView().setInviteOperateImageVisibility(visibility);
        }
    }

    public void markActiveTime() {
        this.lastActiveTime = System.currentTimeMillis();
    }

    /**
     * 有悬浮窗权限时，按会议或通话状态展示悬浮窗
     */
    public void showFloatWindow() {
        // Without overlay permission nothing is shown. A conference takes precedence over a call,
        // so an active conference never reaches the call branch.
        if (!checkFloatWindowPermission(AppUtils.getApplication())) {
            return;
        }
        if (NativeSDK.getConfMgrApi().isInConf()) {
            showFloatWindowConf();
            return;
        }
        if (PrivateApiFactory.getCallApi().isInCall()) {
            showFloatWindowCall();
        }
    }

    public final void showFloatWindowCall() {
        // A call that is still ringing or dialing gets no float window.
        if (!PrivateApiFactory.getCallApi().isCallConnected()) {
            return;
        }
        if (!PrivateApiFactory.getCallApi().isVideoCall()) {
            if (isAudioFloatWindowShowing()) {
                CrashReporter.reportInfo(TAG, " createAudioFloatWindow now is already in audio float window mode ");
                return;
            }
            // Elapsed session time in whole seconds: a start 95,500 ms ago gives 95 for the audio
            // window's timer.
            long duration = (System.currentTimeMillis() - ConfUIConfig.getInstance().getSessionStartTime()) / 1000L;
            createAudioFloatWindow(AppUtils.getApplication(), duration);
            return;
        }
        if (isVideoFloatWindowShowing()) {
            CrashReporter.reportInfo(TAG, " createVideoFloatWindow now is already in video float window mode ");
            return;
        }
        createVideoFloatWindow(AppUtils.getApplication(), false, false, FloatWindowType.VIDEO);
    }

    public final void showFloatWindowConf() {
        CrashReporter.reportInfo(TAG, " showFloatWindowConf ");
        // These flags decide between a waiting window and a normal one: a webinar audience member
        // counts as waiting when audience joining is off or the conference is paused, and
        // self-waiting counts too.
        boolean confIsAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean confIsPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        boolean isWebinar = ConfUIConfig.getInstance().isAudienceInWebinar();
        boolean isAudienceWaiting = isWebinar && (!confIsAllowAudienceJoin || confIsPaused);
        boolean isBeforeConf = ConfRoleUtil.isSelfWaiting() || isAudienceWaiting;
        boolean isBackgroundSharing = NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()
                && ApplicationObserver.getInstance().getCurrentState() == AppState.SwitchState.BACKGROUND;
        // A conference that is neither joined nor being waited on is skipped, as is any case where
        // screen sharing runs while the app is in the background.
        if ((!isBeforeConf && !NativeSDK.getConfStateApi().getConfIsConnected()) || isBackgroundSharing) {
            CrashReporter.reportInfo(TAG, " showFloatWindowConf conf is not connect or is screen share ");
            return;
        }
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Missing meeting info is treated as a video conference. InMeetingUtils makes the final
        // audio/video choice (video only while the conference is not restricted).
        boolean isVideoConf = meetingInfo == null || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
        // When InMeetingUtils disallows video, the audio window is used, with the same one-window
        // guard and seconds-based timer as the call path.
        if (!InMeetingUtils.isAllowedWithFlag(isVideoConf)) {
            if (isAudioFloatWindowShowing()) {
                CrashReporter.reportInfo(TAG, " createAudioFloatWindow now is already in audio float window mode ");
                return;
            }
            long duration = (System.currentTimeMillis() - ConfUIConfig.getInstance().getSessionStartTime()) / 1000L;
            createAudioFloatWindow(AppUtils.getApplication(), duration);
            return;
        }
        if (isVideoFloatWindowShowing()) {
            CrashReporter.reportInfo(TAG, " createVideoFloatWindow now is already in video float window mode ");
            return;
        }
        // While the user is still waiting and not connected the type is forced to
        // WAIT_BEFORE_CONF, which makes createVideoFloatWindow skip avatar preparation; otherwise
        // ConfUIConfig's media type is used.
        FloatWindowType type = ConfUIConfig.getInstance().getMediaType();
        FloatWindowType showType = isBeforeConf && !NativeSDK.getConfStateApi().getConfIsConnected()
                ? FloatWindowType.WAIT_BEFORE_CONF : type;
        // Video conference windows go through the current role's helper, not createVideoFloatWindow
        // directly.
        ConfRoleHelperRegistry.getCurrentRoleHelper().createVideoFloatWindow(showType);
    }


    /**
     * Latest mask event, replaced on every ScreenShareMaskStateEvent; starts as false.
     */
    public ScreenShareMaskStateEvent screenShareMask = new ScreenShareMaskStateEvent(false);
    /**
     * Latest app state from subscribeApplicationState; assumed foreground until the first event.
     */
    public AppState.SwitchState appState = AppState.SwitchState.FOREGROUND;


    /**
     * Full screen only when the mask is attached and the app is in the foreground; any other
     * combination turns it off. Without state or a screen-share window nothing happens.
     */
    public final void refreshScreenShareFloatStatus() {
        if (screenShareMask == null || appState == null) {
            return;
        }
        if (screenShareFloatWindowModel == null
                || screenShareFloatWindowModel.getView() == null) {
            return;
        }

        ScreenShareFloatWindowView view = screenShareFloatWindowModel.getView();

        boolean isAttached = screenShareMask.isAttached();
        boolean isForeground = AppState.SwitchState.FOREGROUND == appState;
        CrashReporter.reportInfo(TAG, " refreshScreenShareFloatStatus isAttached : " + isAttached + " , isForeground : " + isForeground);
        if (isAttached && isForeground) {
            view.setFullScreen(true);
        } else {
            view.setFullScreen(false);
        }
    }

    /**
     * 监听应用切换到前后台
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void subscribeApplicationState(AppState event) {
        if (event == null) {
            return;
        }

        // The state is stored even with no screen-share window, so a window created later picks it
        // up through refreshScreenShareFloatStatus.
        appState = event.getState();
        refreshScreenShareFloatStatus();
    }

    /**
     * 监听悬浮窗状态
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void subscribeFloatWindowState(TextHolder event) {
        if (event == null) {
            return;
        }
        // Only this exact text acts: the session is ended, then the audio and video windows are
        // removed at once without waiting for the SDK callbacks. The screen-share window stays.
        if ("close_float_window_and_end_conf_action".equals(event.text)) {
            leaveConfAndStop();
            removeAllFloatWindows(AppUtils.getApplication());
        }


    }

    public final void leaveConfAndStop() {
        // A call and a conference are ended independently, so both requests are sent when both are
        // active.
        if (PrivateApiFactory.getCallApi().isInCall()) {
            PrivateApiFactory.getCallApi().endCall(new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                }
            });
        }
        if (NativeSDK.getConfMgrApi().isInConf()) {
            NativeSDK.getConfCtrlApi().leaveConf(new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    CrashReporter.reportInfo(TAG, " leaveConf onSuccess ");
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportWarning(TAG, " leaveConf onFailed ");
                    // A failed leave shows a notification with the SDK error value; a failed call
                    // end is not reported.
                    Injection.getNotificationProvider().addLeaveConfFail(sdkerr.getValue(), false);
                }
            });
        }
    }

    /**
     * 旋转屏幕
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void subscribeRotateScreenEvent(RotateScreenEvent event) {
        // Forces every per-window listener to re-check; the value passed is a Configuration
        // orientation, which those listeners ignore because they read the configuration
        // themselves.
        if (!orientationListeners.isEmpty()) {
            int nowScreenOrientation = AppUtils.getApplication().getResources().getConfiguration().orientation;
            for (OrientationEventListener orientationListener : orientationListeners) {
                orientationListener.onOrientationChanged(nowScreenOrientation);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void subscriberGeneralWatchSelfEvent(NorneRioEvent changeEvent) {
        // Any NorneRioEvent, whatever its content, refreshes the local video view.
        refreshVideoFloatWindow();
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void subscribeScreenShareMaskEvent(ScreenShareMaskStateEvent screenShareMaskEvent) {
        if (screenShareMaskEvent == null) {
            return;
        }
        // The event object itself is kept and read later by refreshScreenShareFloatStatus.
        this.screenShareMask = screenShareMaskEvent;
        refreshScreenShareFloatStatus();
    }

    /**
     * 打开横竖屏监听
     */
    public void updateOrientationListener(final Context context) {
        // Created once and reused, so the context captured on the first call is the one
        // isMagicWindowMode and getDisplayRotation use afterwards.
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_UI) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // -1 is OrientationEventListener's unknown orientation, reported when the
                    // device lies flat; such readings leave deviceRotation unchanged.
                    if (-1 == orientation) {
                        return;
                    }
                    // deviceRotation is updated before the comparison, so the next callback
                    // compares against this reading even when this one returns early.
                    int oldRotation = ScreenLayoutUtils.normalizeRotation(deviceRotation);
                    int newRotation = ScreenLayoutUtils.normalizeRotation(orientation);
                    deviceRotation = orientation;

                    // 设备的方向与上次一致，不处理
                    if (oldRotation == newRotation && newRotation != -1) {
                        return;
                    }

                    // Sensor angles are mapped to a rotation index; a reading in the same index as
                    // the applied rotation stops here.
                    int rotationTemp = RotationUtil.getRotationIndex(orientation);

                    if (rotationTemp == rotation) {
                        return;
                    }
                    // 多窗口模式，根据多窗口的角度变化去变化
                    if (ScreenLayoutUtils.isMagicWindowMode(context)) {
                        int currRotation = ScreenLayoutUtils.getDisplayRotation(context);
                        if (rotation != currRotation) {
                            setRotation(currRotation);
                        }
                    } else {
                        setRotation(rotationTemp);
                    }
                }
            };
        }

        // Devices without a usable sensor get the listener disabled, so the camera rotation stays
        // at its last value.
        if (orientationListener.canDetectOrientation()) {
            CrashReporter.reportInfo(TAG, "Can detect orientation");
            orientationListener.enable();
        } else {
            CrashReporter.reportInfo(TAG, "Cannot detect orientation");
            orientationListener.disable();
        }
    }

    /**
     * True for less than 6000 ms after markActiveTime: marked at t, true at t+2500 and false at
     * t+6000. It is false before any mark, and false if the clock has moved back to or before the
     * mark.
     */
    public boolean isRecentlyActive() {
        long now = System.currentTimeMillis();
        return (now > lastActiveTime && now - lastActiveTime < 6000L);
    }


    /**
     * Pairs one float view with the provider that computes its layout, and records that window's
     * orientation listener and last applied orientation for relayout and cleanup.
     */
    public static class FloatWindowModel<T extends FloatView> {

        public final T floatWindowView;

        public final LayoutProvider<T> layoutProvider;

        public OrientationEventListener orientationListener;


        /**
         * Configuration orientation last applied to this window; 0 until
         * createOrientationChangeListener seeds it.
         */
        public int orientation;

        public FloatWindowModel(T floatWindowView, LayoutProvider<T> layoutProvider) {
            this.floatWindowView = floatWindowView;
            this.layoutProvider = layoutProvider;
        }

        public T getView() {
            return floatWindowView;
        }

        public LayoutProvider<T> getLayoutProvider() {
            return layoutProvider;
        }

        public OrientationEventListener getOrientationListener() {
            return orientationListener;
        }

        public void setOrientationListener(OrientationEventListener orientationListener) {
            this.orientationListener = orientationListener;
        }

        public int getOrientation() {
            return orientation;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }
    }
}
