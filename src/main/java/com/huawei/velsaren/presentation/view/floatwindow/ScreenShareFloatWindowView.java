/*
 * A floating toolbar window shown during screen sharing, with buttons to start annotation, toggle
 * audio sharing, stop the share, and collapse or expand the toolbar. Touches on any button or the
 * root view go through onTouch: ACTION_DOWN records the pressed button and start coordinates,
 * ACTION_MOVE drags the window once the finger has moved 10px, and ACTION_UP runs the button's
 * action only if the finger stayed within 10px. A main-looper handler collapses the toolbar after
 * 3000ms without touches, and each touch restarts that timer. Starting annotation hides this
 * window and, in aux share mode, waits up to 3000ms for an SDK result before showing the
 * annotation toolbar or restoring the window. setParams must run before any touch or move, and SDK
 * listeners are paired between attach and detach while EventBus is registered in the constructor
 * and unregistered in release.
 */
package com.huawei.velsaren.presentation.view.floatwindow;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.StartAnnotationResult;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.conference.share.AnnotationToolType;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;

import app.dialog2.ConfUIConfig;

import velsaren.ui.ConfUiConstants;

import app.share.ConfRoleSwitchEvent;
import event.ToolbarStateEvent;

import floatwindow.FloatView;
import floatwindow.FloatWindowManager;

import app.dao.holder.Injection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import language.LanguageChangeEvent;

import app.log3.CrashReporter;

import app.avatar.AudioShareHelper;
import app.avatar.ConfShareUtils;
import app.avatar.ConfViewUtils;
import app.avatar.InMeetingUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.UtReporter;

import app.toast.ToastBuilder;

import app.util3.ClickThrottle;
import com.huawei.hwmsdk.common.DataConfManager;
import app.util3.ScreenLayoutUtils;

/**
 * Acts as the FloatView that FloatWindowManager places with WindowManager, and as the touch
 * listener for its own root view and every toolbar button.
 */
public class ScreenShareFloatWindowView extends FrameLayout implements FloatView, View.OnTouchListener {
    public static final String TAG = ScreenShareFloatWindowView.class.getSimpleName();

    public WindowManager windowManager;

    public View rootView;

    public RelativeLayout annoLayout;

    public RelativeLayout shareAudioLayout;

    public TextView shareAudioText;

    public RelativeLayout stopShareLayout;

    public RelativeLayout hideLayout;

    public RelativeLayout showLayout;

    public TextView annotateText;

    public TextView shareText;

    public WindowManager.LayoutParams layoutParams;

    /**
     * When true, updateToolbarButtons hides the stop-share and audio buttons.
     */
    public boolean fullScreen;

    /**
     * Position captured in setParams: showTools restores x to originalX, and the reset branch of
     * moveWindow restores y to originalY.
     */
    public int originalX;
    public int originalY;
    /**
     * Current and previous raw screen coordinates; previous minus current gives the per-event drag
     * delta. handleActionUp zeroes them at the end of each gesture.
     */
    public float rawX;
    public float rawY;
    public float lastRawX;
    public float lastRawY;

    /**
     * Press offset within the toolbar row; -1 means no press is recorded, which moveWindow checks
     * and isToolbarVisible restores.
     */
    public float downX = -1;
    public float downY = -1;

    /**
     * Raw coordinates at ACTION_DOWN, compared against the 10px tap-versus-drag threshold in
     * onTouch and handleActionUp.
     */
    public float downRawX;
    public float downRawY;

    /**
     * Id of the button pressed at ACTION_DOWN, or -1 for none; handleActionUp dispatches on it.
     */
    public int pressedViewId = -1;
    /**
     * Declared layout size of flow_window_layout, returned by getViewWidth and getViewHeight and
     * used by clampPosition instead of the measured height.
     */
    public int width;
    public int height;

    /**
     * UI night mode at construction, passed to onUiModeChangedIfNeeded so a later configuration
     * change can be compared against it.
     */
    public int nightMode;

    /**
     * Window height that bounds vertical dragging in moveWindow; refreshed in
     * onConfigurationChanged.
     */
    public int screenHeight = ScreenLayoutUtils.getWindowHeight(AppUtils.getApplication());

    /**
     * Whether the meeting toolbar is showing; selects the larger top margin and bottom reserve
     * (dp78/dp80 instead of dp28/dp30) in moveWindow.
     */
    public boolean toolbarShown;

    /**
     * True from ACTION_DOWN until ACTION_UP or another action; keeps subscriberToolbarState from
     * clamping the window during a drag.
     */
    public boolean isTouching;

    public String confId = "";

    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by scheduleAutoHide and removed by reference in cancelAutoHide, so the instance held
     * here must be the one that was posted. showWindow replaces it, and hideWindow and
     * handleStopScreenShare set it to null.
     */
    public Runnable hideRunnable = () -> onAutoHideTimeout();
    /**
     * Set by release so hideTools no longer touches views afterwards.
     */
    public boolean released = false;
    /**
     * Milliseconds without a touch before the expanded toolbar collapses.
     */
    private static final int SHOW_OP_DELAY = 3000;

    /**
     * SystemClock.elapsedRealtime when an aux-mode annotation start began waiting; 0 means no wait
     * is pending.
     */
    public long annotationWaitStart = 0;
    private static final long ANNOTATION_TIMEOUT = 3000L;

    public ScreenShareFloatWindowView(Context context) {
        super(context);
        CrashReporter.reportInfo(TAG, "enter ScreenShareFloatWindowView create " + this);
        // With a null context nothing is inflated and every view field stays null; the null checks
        // in later methods allow for that.
        if (context == null) {
            return;
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        rootView = LayoutInflater.from(context).inflate(R.layout.velsaren_float_layout, this);
        View windowLayout = rootView.findViewById(R.id.flow_window_layout);
        // Sizes come from the declared layout params, not from measurement, so they are known
        // before the view is laid out.
        width = windowLayout.getLayoutParams().width;
        height = windowLayout.getLayoutParams().height;
        annoLayout = rootView.findViewById(R.id.velsaren_inmeeting_data_anno);
        shareAudioLayout = rootView.findViewById(R.id.velsaren_inmeeting_share_audio);
        hideLayout = rootView.findViewById(R.id.velsaren_inmeeting_hide);
        showLayout = rootView.findViewById(R.id.velsaren_inmeeting_show);
        shareAudioText = rootView.findViewById(R.id.velsaren_screen_share_audio);
        stopShareLayout = rootView.findViewById(R.id.velsaren_inmeeting_share_screen_stop);
        annotateText = rootView.findViewById(R.id.velsaren_screen_annotate);
        shareText = rootView.findViewById(R.id.velsaren_screen_share);
        updateButtonVisibility();
        // getMicState reports the mic as on, so its negation is the muted flag the audio button
        // expects.
        updateAudioShareButton(!NativeSDK.getDeviceMgrApi().getMicState());
        rootView.setOnTouchListener(this);
        annoLayout.setOnTouchListener(this);
        shareAudioLayout.setOnTouchListener(this);
        stopShareLayout.setOnTouchListener(this);
        hideLayout.setOnTouchListener(this);
        showLayout.setOnTouchListener(this);
        // Sticky events are delivered on registration, so the toolbar and language subscribers can
        // run during construction.
        EventBus.getDefault().register(this);
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        confId = meetingInfo != null ? meetingInfo.getConfId() : "";
        // Starts the first auto-collapse countdown, so an untouched toolbar collapses 3000ms after
        // creation.
        scheduleAutoHide();
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        nightMode = uiModeManager.getNightMode();
        toolbarShown = InMeetingUtils.isVoteEventSticky();
        setBackgroundResource(R.drawable.velsaren_screen_share_stroke);
    }

    /**
     * Hides the audio-share button on RTC servers and on Android versions below Q; otherwise shows
     * it. The null check covers construction with a null context.
     */
    public final void updateButtonVisibility() {
        if (shareAudioLayout == null) {
            return;
        }

        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetingInfo != null && NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType() == ConfServerType.RTC) {
            shareAudioLayout.setVisibility(GONE);
        } else {
            shareAudioLayout.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? VISIBLE : GONE);
        }
    }

    /**
     * Clears every pending message on this handler, including the auto-hide runnable, and
     * unregisters from EventBus. SDK callbacks are removed separately in onDetachedFromWindow.
     */
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        cancelAutoHide();
        EventBus.getDefault().unregister(this);
        CrashReporter.reportInfo(TAG, "onRelease called");
    }

    /**
     * Returns whether the expand button is visible, which is the collapsed state set by hideTools.
     * It also resets downX and downY to -1, which lets a following moveWindow call take its reset
     * branch.
     */
    public boolean isToolbarVisible() {
        downX = -1;
        downY = -1;
        return showLayout != null && showLayout.getVisibility() == VISIBLE;
    }

    /**
     * Registers the audio-share, conference-control and data-conference listeners;
     * onDetachedFromWindow removes the same instances.
     */
    @Override
    public void onAttachedToWindow() {
        CrashReporter.reportInfo(TAG, " onAttachedToWindow " + this);
        super.onAttachedToWindow();
        AudioShareHelper.getInstance().addOnAudioShareStatusChangedListener(audioShareListener);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(privateDataCallback);
    }

    /**
     * Held in a final field so the same listener instance can be removed in onDetachedFromWindow.
     */
    public final AudioShareHelper.AudioShareStatusListener audioShareListener = state -> onShareAudioChanged(state);

    /**
     * Refreshes the audio button from the current mic state and reports the new share status as 1
     * for on and 0 for off.
     */
    private void onShareAudioChanged(boolean audioShared) {
        updateAudioShareButton(!NativeSDK.getDeviceMgrApi().getMicState());
        reportUiClick("share_audio", audioShared ? 1 : 0);
    }

    /**
     * Refreshes screenHeight so drag limits match the new orientation or window size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ConfViewUtils.onUiModeChangedIfNeeded(newConfig, nightMode);
        super.onConfigurationChanged(newConfig);
        screenHeight = ScreenLayoutUtils.getWindowHeight(AppUtils.getApplication());
    }

    /**
     * Besides removing listeners, reports a share-stop event whenever the window leaves the
     * screen.
     */
    @Override
    public void onDetachedFromWindow() {
        CrashReporter.reportInfo(TAG, " onDetachedFromWindow " + this);
        super.onDetachedFromWindow();
        AudioShareHelper.getInstance().removeOnAudioShareStatusChangedListener(audioShareListener);
        UtReporter.sendShareScreenEvent(UtReporter.ShareStatus.STOP.value());
        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(confCtrlCallback);
        DataConfSDK.getPrivateDataConfApi().removePrivateDataConfNotifyCallback(privateDataCallback);
    }

    /**
     * Multi-touch is ignored. Every single-pointer event restarts the auto-hide timer. Returning
     * false lets the touched view's own touch handling still run.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event != null && event.getPointerCount() > 1) {
            return false;
        }
        scheduleAutoHide();
        lastRawX = rawX;
        lastRawY = rawY;
        rawX = event.getRawX();
        rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE :
                // 如果手机不小心移动那么不做处理
                if (Math.abs(downRawX - rawX) >= 10 || Math.abs(downRawY - rawY) >= 10) {
                    // Delta is previous minus current: a finger moving right from 300 to 305 gives
                    // -5, and moveWindow subtracts it, so x grows by 5.
                    moveWindow((int) (lastRawX - rawX), (int) (lastRawY - rawY));
                    // The pressed look moves from the button to the whole window while dragging.
                    v.setPressed(false);
                    setPressed(true);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                onTouchDown(v, event);
                break;
            // handleActionUp runs before isTouching is cleared, so a toolbar event arriving during
            // it still skips clamping.
            case MotionEvent.ACTION_UP:
                handleActionUp();
                isTouching = false;
                setPressed(false);
                break;
            // ACTION_CANCEL and other actions end the gesture without triggering any button.
            default:
                isTouching = false;
                setPressed(false);
                break;
        }
        return false;
    }

    /**
     * Converts the touch x into an offset along the whole button row by adding the widths of the
     * buttons counted before the touched one. For example, a touch at x=12 on the stop button with
     * a 60px annotation button and a visible 60px audio button gives downX=132. For other views,
     * such as the root, only downY and the raw coordinates are recorded.
     */
    public final void onTouchDown(View v, MotionEvent event) {
        int viewId = v.getId();
        if (viewId == R.id.velsaren_inmeeting_share_screen_stop) {
            downX = annoLayout != null ? event.getX() + annoLayout.getWidth() : event.getX();
            downX = downX + (shareAudioLayout != null && (shareAudioLayout.getVisibility() == VISIBLE) ? shareAudioLayout.getWidth() : 0);
            pressedViewId = viewId;
        } else if (viewId == R.id.velsaren_inmeeting_share_audio) {
            downX = annoLayout != null ? event.getX() + annoLayout.getWidth() : event.getX();
            pressedViewId = viewId;
        } else if (viewId == R.id.velsaren_inmeeting_hide) {
            recordHideTouch(event);
            pressedViewId = viewId;
        } else if (viewId == R.id.velsaren_inmeeting_show) {
            downX = event.getX();
            pressedViewId = viewId;
            // Shows the pressed background while the expand button is held; handleActionUp
            // restores it on tap or drag.
            setShowButtonBackground(true);
        } else if (viewId == R.id.velsaren_inmeeting_data_anno) {
            downX = event.getX();
            pressedViewId = viewId;
        }
        downY = event.getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
    }

    /**
     * Offset for the hide button adds the widths of the annotation button, the audio button when
     * visible, and the stop button to the touch x.
     */
    public final void recordHideTouch(MotionEvent event) {
        float touchX = event.getX();
        touchX = touchX + (annoLayout != null ? annoLayout.getWidth() : 0);
        downX = touchX + (shareAudioLayout != null && (shareAudioLayout.getVisibility() == VISIBLE) ? shareAudioLayout.getWidth() : 0);
        downX = downX + (stopShareLayout != null ? stopShareLayout.getWidth() : 0);
    }

    @TimeConsume(limit = 500)
    public final void handleActionUp() {
        if (Math.abs(downRawX - rawX) < 10 && Math.abs(downRawY - rawY) < 10) {
            if (pressedViewId == R.id.velsaren_inmeeting_share_screen_stop) {
                CrashReporter.reportInfo(TAG, "userClick stop share btn ");
                handleStopScreenShare();
            } else if (pressedViewId == R.id.velsaren_inmeeting_share_audio) {
                CrashReporter.reportInfo(TAG, "userClick share audio btn ");
                AudioShareHelper.getInstance().onAudioShareClicked();
            } else if (pressedViewId == R.id.velsaren_inmeeting_hide) {
                CrashReporter.reportInfo(TAG, "userClick hide btn ");
                hideTools();
                reportUiClick("share_toolbar_tap", 0);
            } else if (pressedViewId == R.id.velsaren_inmeeting_show) {
                CrashReporter.reportInfo(TAG, "userClick show btn ");
                setShowButtonBackground(false);
                showTools();
                reportUiClick("share_toolbar_tap", 1);
            } else if (pressedViewId == R.id.velsaren_inmeeting_data_anno) {
                CrashReporter.reportInfo(TAG, "userClick start annotation btn ");
                clickAnnotationButton(true);
            } else {
                pressedViewId = -1;
            }
        } else {
            // When collapsed, passing deltaX equal to layoutParams.x makes moveWindow compute x -
            // x = 0, so the collapsed window stays at x=0 while only the vertical delta applies.
            if (showLayout != null && showLayout.getVisibility() == VISIBLE) {
                moveWindow(layoutParams.x, (int) (lastRawY - rawY));
            }
            if (pressedViewId == R.id.velsaren_inmeeting_show) {
                setShowButtonBackground(false);
            }
            pressedViewId = -1;
        }
        // Clears the gesture coordinates so the next gesture starts from zero.
        rawX = 0;
        rawY = 0;
        lastRawX = 0;
        lastRawY = 0;
        downRawX = 0;
        downRawY = 0;
    }

    /**
     * isActive is true for a user tap and false for a request from another participant; the flag
     * is stored via setRecordingConfig and read back later. Calls that
     * ClickThrottle.isThrottled(1000) rejects return early. Starting requires a joined, connected
     * data conference; otherwise a 2000ms toast formats the timeout message with the annotate
     * label.
     */
    public final void clickAnnotationButton(boolean isActive) {
        CrashReporter.reportInfo(TAG, " clickAnnotationBtn isActive: " + isActive);
        if (ClickThrottle.isThrottled(1000)) {
            CrashReporter.reportNotice(TAG, " clickAnnotationBtn is fast click return ");
            return;
        }
        if (DataConfManager.getIns().isDataConfJoined()
                && !DataConfManager.getIns().isDisconnected()) {
            handleStartAnnotation(isActive);
        } else {
            CrashReporter.reportNotice(TAG, " clickAnnotationBtn data conf is not connected ");
            ToastBuilder.getInstance().setContext(AppUtils.getContext())
                    .setMessage(String.format(
                            AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again),
                            AppUtils.getContext().getString(R.string.velsaren_screen_annotate)))
                    .setDuration(2000).show();
        }
    }

    /**
     * Routes the SDK start result to handleStartAnnotationResult, which ignores it unless an
     * aux-mode wait is pending.
     */
    public final PrivateDataConfNotifyCallback privateDataCallback = new PrivateDataConfNotifyCallback() {
        @Override
        public void onStartAnnotationResult(StartAnnotationResult result, int annotationMask) {
            handleStartAnnotationResult(result);
        }
    };

    /**
     * Clearing the marker makes any later SDK result or timeout for the same start a no-op.
     */
    public final void resetAnnotationTime() {
        annotationWaitStart = 0;
    }

    /**
     * Creates the annotation toolbar manager and hides this window first, then calls
     * startAnnotation after 1000ms on the ConfMsgHandler handler. If that handler is null,
     * startAnnotation is not posted.
     */
    public final void handleStartAnnotation(boolean isActive) {
        CrashReporter.reportInfo(TAG, "enter handleStartAnnotation isActive: " + isActive);
        ConfUIConfig.getInstance().setRecordingConfig(isActive);
        FloatWindowManager.getInstance().createAnnotToolbarManager();
        hideWindow();
        if (ConfMsgHandler.getInstance().getHandler() != null) {
            ConfMsgHandler.getInstance().getHandler().postDelayed(() -> startAnnotation(), 1000L);
        }
    }

    /**
     * The startAnnotation return code is only logged. In aux share mode success arrives
     * asynchronously, so the method marks a wait and posts a 3000ms timeout. Otherwise it shows
     * the annotation toolbar with the pen tool at once. The participant-initiated toast appears
     * only for a non-user start outside aux mode.
     */
    private void startAnnotation() {
        SDKERR sdkError = DataConfSDK.getPrivateDataConfApi().startAnnotation();
        CrashReporter.reportInfo(TAG, " startAnnotation sdkError: " + sdkError);

        if (DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
            setWaitingAuxStartAnnotation();
            CrashReporter.reportInfo(TAG, " handleStartAnnotation start waiting annotation ");
            ConfMsgHandler.getInstance().getHandler().postDelayed(() -> onStartAnnotationTimeout(), ANNOTATION_TIMEOUT);
        } else {
            resetAnnotationTime();
            ConfShareUtils.startAnnotationTrack(ConfUIConfig.getInstance().isRecordingConfig());
            FloatWindowManager.getInstance().showAnnotationToolbar();
            SDKERR result = DataConfSDK.getPrivateDataConfApi().setAnnotationToolType(AnnotationToolType.ANNO_TOOL_TYPE_PEN);
            CrashReporter.reportInfo(TAG, " setAnnotationToolType sdkError: " + result);
        }
        if (!ConfUIConfig.getInstance().isRecordingConfig() && !DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
            ToastBuilder.getInstance().setContext(AppUtils.getContext())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_annotation_participant_initiating))
                    .setUseOverlay(true).show();
        }
    }

    /**
     * START_ANNOTATION_BUTT is not SUCCESS, so a timeout takes the failure path, but only if no
     * SDK result has already cleared the wait.
     */
    private void onStartAnnotationTimeout() {
        handleStartAnnotationResult(StartAnnotationResult.START_ANNOTATION_BUTT);
    }

    /**
     * Whichever comes first, the SDK callback or the timeout, is handled, because both paths end
     * by resetting the wait marker. On failure the annotation toolbar manager is removed and
     * showWindow brings this window back with a new auto-hide timer.
     */
    public final void handleStartAnnotationResult(StartAnnotationResult result) {
        CrashReporter.reportInfo(TAG, " handleStartAnnotationResult : " + result);
        if (isAnnotationWaiting()) {
            if (result == StartAnnotationResult.START_ANNOTATION_SUCCESS) {
                ConfShareUtils.startAnnotationTrack(ConfUIConfig.getInstance().isRecordingConfig());
                FloatWindowManager.getInstance().showAnnotationToolbar();
                SDKERR setToolTypeResult = DataConfSDK.getPrivateDataConfApi().setAnnotationToolType(AnnotationToolType.ANNO_TOOL_TYPE_PEN);
                CrashReporter.reportInfo(TAG, " handleStartAnnotationResult setToolTypeResult : " + setToolTypeResult);
            } else {
                FloatWindowManager.getInstance().removeAnnotToolbarManager();
                showWindow();
                CrashReporter.reportInfo(TAG, " handleStartAnnotationResult failed ");
            }
            resetAnnotationTime();
        }
    }

    /**
     * Only whether the stored time is greater than 0 is checked; the timeout is enforced by the
     * posted runnable, not by comparing elapsed time.
     */
    public final void setWaitingAuxStartAnnotation() {
        if (!DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
            annotationWaitStart = 0;
            return;
        }
        annotationWaitStart = SystemClock.elapsedRealtime();
    }

    /**
     * A wait counts only while aux share mode is still active.
     */
    public final boolean isAnnotationWaiting() {
        boolean result = DataConfSDK.getPrivateDataConfApi().isAuxShareMode();
        return result && (annotationWaitStart > 0);
    }

    /**
     * Throttled like the annotation button. The auto-hide timer is stopped and cleared before the
     * window is removed. A sticky ConfRoleSwitchEvent is posted when aux share is locked.
     */
    @TimeConsume(limit = 500)
    public final void handleStopScreenShare() {
        CrashReporter.reportInfo(TAG, "enter handleStopScreenShare");
        if (ClickThrottle.isThrottled(1000)) {
            return;
        }
        cancelAutoHide();
        hideRunnable = null;
        NativeSDK.getConfShareApi().stopShare();
        FloatWindowManager.getInstance().removeScreenShareFloatWindow(AppUtils.getApplication());
        if (ConfUIConfig.getInstance().isAuxShareLocked()) {
            EventBus.getDefault().postSticky(new ConfRoleSwitchEvent());
        }
    }

    /**
     * Collapses to the expand button alone and pins the window to x=0. Views are not null-checked
     * here, so it relies on successful inflation.
     */
    public final void hideTools() {
        if (released) {
            CrashReporter.reportInfo(TAG, "isStopScreenShare true");
            return;
        }
        CrashReporter.reportInfo(TAG, "enter handleHideTool");
        stopShareLayout.setVisibility(View.GONE);
        annoLayout.setVisibility(View.GONE);
        shareAudioLayout.setVisibility(View.GONE);
        hideLayout.setVisibility(View.GONE);
        showLayout.setVisibility(View.VISIBLE);
        try {
            layoutParams.x = 0;
            windowManager.updateViewLayout(this, layoutParams);
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    /**
     * Restores the horizontal position saved in setParams. The audio button is re-evaluated
     * instead of always shown. hideLayout must be visible before updateToolbarButtons, which
     * returns early otherwise.
     */
    public final void showTools() {
        CrashReporter.reportInfo(TAG, "enter handleShowTool");
        layoutParams.x = originalX;
        updateLayout(layoutParams);
        stopShareLayout.setVisibility(View.VISIBLE);
        annoLayout.setVisibility(View.VISIBLE);
        updateButtonVisibility();
        hideLayout.setVisibility(View.VISIBLE);
        showLayout.setVisibility(View.GONE);
        updateToolbarButtons();
    }

    /**
     * Keeps a reference to the caller's params object, so later x and y edits change that same
     * object; it must be set before touches, because the move, hide and show paths dereference it.
     */
    @Override
    public void setParams(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        originalX = layoutParams.x;
        originalY = layoutParams.y;
    }

    /**
     * Does nothing while collapsed (hideLayout not visible), so full-screen changes never
     * re-expand the toolbar. In full screen the stop and audio buttons are hidden; otherwise the
     * audio button follows updateButtonVisibility.
     */
    public final void updateToolbarButtons() {
        if (stopShareLayout == null || shareAudioLayout == null
                || hideLayout == null
                || hideLayout.getVisibility() != VISIBLE) {
            return;
        }

        stopShareLayout.setVisibility(fullScreen ? View.GONE : VISIBLE);
        if (fullScreen) {
            shareAudioLayout.setVisibility(View.GONE);
        } else {
            updateButtonVisibility();
        }
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        updateToolbarButtons();
    }

    /**
     * Cancels the pending auto-hide before nulling the runnable, because cancelAutoHide removes by
     * reference.
     */
    public final void hideWindow() {
        cancelAutoHide();
        hideRunnable = null;
        this.setVisibility(GONE);
    }

    /**
     * Installs a new runnable before scheduling, because hideWindow left it null.
     */
    public void showWindow() {
        hideRunnable = () -> onResetHideTimeout();
        scheduleAutoHide();
        this.setVisibility(VISIBLE);
    }

    /**
     * Cancelling first keeps at most one auto-hide pending, so each touch pushes the deadline
     * 3000ms out.
     */
    public final void scheduleAutoHide() {
        cancelAutoHide();
        handler.postDelayed(hideRunnable, SHOW_OP_DELAY);
    }

    private void onResetHideTimeout() {
        autoHideTools();
    }

    public final void cancelAutoHide() {
        CrashReporter.reportInfo(TAG, "removeCallbacks " + hideRunnable);
        handler.removeCallbacks(hideRunnable);
    }

    private void onAutoHideTimeout() {
        autoHideTools();
    }

    /**
     * Collapses only when the expand button is GONE, that is, when the toolbar is currently
     * expanded.
     */
    public final void autoHideTools() {
        cancelAutoHide();
        if (showLayout != null && showLayout.getVisibility() == GONE) {
            hideTools();
        }
    }

    @Override
    public int getViewWidth() {
        return width;
    }

    @Override
    public int getViewHeight() {
        return height;
    }

    /**
     * Subtracts the deltas from the window position and clamps y. At or below minY (dp78 with the
     * meeting toolbar, dp28 without) y becomes minY. Above it, y is capped at screenHeight minus
     * the toolbar reserve (dp80 or dp30) minus the measured height. When no press is recorded and
     * deltaX equals the current x, it resets to x=0 and originalY instead.
     */
    public final void moveWindow(int deltaX, int deltaY) {
        if (downY != -1 || downX != -1 || deltaX != layoutParams.x) {
            layoutParams.x -= deltaX;
            layoutParams.y -= deltaY;
            int minY = toolbarShown ? ConfUiConstants.ConfDimens.dp78 : ConfUiConstants.ConfDimens.dp28;
            int toolbarHeight = toolbarShown ? ConfUiConstants.ConfDimens.dp80 : ConfUiConstants.ConfDimens.dp30;
            layoutParams.y = layoutParams.y > minY ? Math.min(layoutParams.y, screenHeight - toolbarHeight - this.getHeight()) : minY;
            updateLayout(layoutParams);
        } else {
            layoutParams.x = 0;
            layoutParams.y = originalY;
            updateLayout(layoutParams);
        }
    }

    /**
     * A null or destroyed event counts as the toolbar being hidden. Clamping is skipped mid-drag
     * so it does not fight the finger.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarStateEvent event) {
        toolbarShown = event != null && event.isToolbarShowing() && !event.isDestroyed();
        if (toolbarShown && !isTouching) {
            clampPosition();
        }
    }

    /**
     * Waits 500ms on the sub-thread scheduler, then reloads the labels on the main thread; errors
     * are only logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberLanguageChangeEvent(LanguageChangeEvent event) {
        Observable.just(1).subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).delay(500,
                TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(integer ->
                updateTexts(integer),
                error -> CrashReporter.reportWarning(TAG, error.toString())
        );
    }

    /**
     * The emitted value is ignored. The audio label uses the same on/off rule as
     * updateAudioShareButton.
     */
    private void updateTexts(Integer integer) throws Throwable {
        if (annotateText != null) {
            annotateText.setText(AppUtils.getContext()
                    .getString(R.string.velsaren_screen_annotate));
        }
        if (shareText != null) {
            shareText.setText(AppUtils.getContext()
                    .getString(R.string.velsaren_screen_share_fixed));
        }
        if (shareAudioText != null) {
            shareAudioText.setText(AppUtils.getContext()
                    .getString(isAudioShareOn(isMicMuted()) ?
                            R.string.velsaren_share_voice_open : R.string.velsaren_share_voice_close));
        }
    }

    /**
     * Audio sharing counts as on when FloatWindowManager enables it, and on MCU servers the mic
     * must also be unmuted. For example, MCU with a muted mic gives false and the "close" label.
     */
    public final boolean isAudioShareOn(boolean isMicMuted) {
        return FloatWindowManager.getInstance().isAudioShareEnabled()
                && (!isMcuServer() || !isMicMuted);
    }

    public final boolean isMicMuted() {
        return !NativeSDK.getDeviceMgrApi().getMicState();
    }

    /**
     * False when there is no meeting info.
     */
    public final boolean isMcuServer() {
        return NativeSDK.getConfStateApi().getMeetingInfo() != null
                && NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType()
                ==
                ConfServerType.MCU;
    }

    /**
     * No-op below Android Q, where updateButtonVisibility already hides the button. The label and
     * background are both derived from isAudioShareOn.
     */
    public final void updateAudioShareButton(boolean isMicMuted) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        if (shareAudioText != null) {
            shareAudioText.setText(AppUtils.getContext()
                    .getString(isAudioShareOn(isMicMuted) ?
                            R.string.velsaren_share_voice_open : R.string.velsaren_share_voice_close));
        }
        if (shareAudioLayout != null) {
            shareAudioLayout.setBackground(
                    getResources().getDrawable(isAudioShareOn(isMicMuted) ?
                            R.drawable.velsaren_audio_share_on_bg : R.drawable.velsaren_audio_share_off_bg));
        }
    }

    /**
     * A remote annotation request is honoured only while screen sharing is active and request
     * annotation is enabled. It starts annotation with isActive false.
     */
    public final ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onRecvRequestAnnotationNotify() {
            boolean isScreenSharing = ScreenShareManager.getInstance().isSharing();
            CrashReporter.reportInfo(TAG, " recv onRecvRequestAnnotationNotify isScreenSharing: " + isScreenSharing);
            if (!isScreenSharing) {
                return;
            }

            if (!ConfShareUtils.isRequestAnnotationEnabled()) {
                CrashReporter.reportNotice(TAG, " not enable request annotation ");
                return;
            }

            clickAnnotationButton(false);
        }
    };

    /**
     * Uses the window's on-screen position rather than layoutParams.y. It always applies the
     * meeting-toolbar margins (dp78 top, dp80 bottom), because it is called only when that toolbar
     * is shown. The bottom limit uses a fresh window height and the declared height field.
     */
    public final void clampPosition() {
        // Nothing to clamp until setParams has been called.
        if (layoutParams == null) {
            return;
        }
        final int marginTopPx = ConfUiConstants.ConfDimens.dp78;
        int toolbarAreaHeightPx = ConfUiConstants.ConfDimens.dp80;
        // 如果悬浮窗超出顶部边界，则放下
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        int currentY = location[1];
        if (currentY < marginTopPx) {
            layoutParams.y = marginTopPx;
            updateLayout(layoutParams);
            return;
        }

        // 如果悬浮窗与Toolbar重叠，则上浮
        int maxY = ScreenLayoutUtils.getWindowHeight(AppUtils.getApplication()) - toolbarAreaHeightPx - this.height;
        if (currentY > maxY) {
            layoutParams.y = maxY;
            updateLayout(layoutParams);
        }
    }

    /**
     * WindowManager throws IllegalArgumentException when this view is not attached to it, for
     * example after removal; that is logged instead of crashing.
     */
    public final void updateLayout(WindowManager.LayoutParams layoutParams) {
        if (layoutParams == null) {
            return;
        }

        try {
            windowManager.updateViewLayout(this, layoutParams);
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    /**
     * The pressed drawable is used while the expand button is held, and the normal one otherwise.
     */
    public final void setShowButtonBackground(boolean isPressed) {
        if (showLayout == null || getResources() == null) {
            return;
        }
        int resId = isPressed ? R.drawable.velsaren_toolbar_btn_bg_end_active
                : R.drawable.velsaren_screen_share_open_bg;
        Drawable showBt = ResourcesCompat.getDrawable(getResources(), resId, null);
        showLayout.setBackground(showBt);
    }

    /**
     * Sends the click as "InMeeting" with a JSON body of status and confId; a JSONException only
     * logs a warning.
     */
    public final void reportUiClick(String action, int status) {
        try {
            Injection.getNotificationProvider().addUserClick("InMeeting", action,
                    new JSONObject()
                            .put("status", status)
                            .put("confId", confId));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addUTUiUserClick JSONException");
        }
    }
}
