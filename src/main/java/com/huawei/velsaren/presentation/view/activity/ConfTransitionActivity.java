/*
 * Shows a spinning loading screen with a tip while the conference moves between the main room and
 * breakout rooms, and hands the actual move to a presenter chosen by the target mode. The static
 * start call sets a process-wide guard and the conference manager's in-transition flag, puts both
 * modes into the intent, and launches from the resumed activity; the overridden finish clears both
 * flags again. The intent extras supply the modes and params that setUpPresenter and initData
 * read. When the presenter reports success or a failed return, a main-thread task waits for the
 * in-meeting screen to leave the activity stack, then finishes and asks to return to the
 * conference.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;

import app.conf.route.ConfRouter;
import app.conference.util.AppUtils;
import app.dialog2.ConfManager;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.util3.SdkRouter;
import conf.transition.ConfTransitionPresenter;
import conf.transition.ConfTransitionView;
import conf.transition.MainConfTransitionPresenter;
import conf.transition.SubConfTransitionPresenter;
import conf.ui.strategy.ConfUiMode;
import event.InMeetingFinishEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConfTransitionActivity extends BaseActivity implements ConfTransitionView {
    public static final String TAG = "ConfTransitionActivity";
    /**
     * Null when toMode is neither main nor breakout mode, because setUpPresenter only builds a
     * presenter for those two.
     */
    public ConfTransitionPresenter presenter;
    public ImageView loadingImage;
    public TextView tipsView;
    /**
     * Starts empty, so the tips view shows nothing when initData matches no branch, for example a
     * move into main mode from a mode other than breakout.
     */
    public String tipText = "";
    public ConfUiMode fromMode;
    public ConfUiMode toMode;
    /**
     * The whole intent extras bundle kept by handleIntentExtras; initData and enterBreakoutRoom
     * read the breakout target name, id, force-move and answer-help flags from it, each with a
     * default.
     */
    public Bundle params;
    private ObjectAnimator objectAnimator;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Polls on the main thread every 100 ms; it finishes this screen and requests the return to
     * the conference only once the tracker no longer lists InMeetingActivity by its simple name.
     */
    public Runnable transitionTask = new Runnable() {
        @Override
        public void run() {
            CrashReporter.reportEvent(TAG, "try to transitionTask");
            // 会中界面仍在栈中时，延迟重试
            if (!ActivityTracker.getInstance().containsActivity(InMeetingActivity.class.getSimpleName())) {
                // finish runs first, so the transition flags are cleared before the
                // return-to-conference notification goes out.
                finish();
                enterInMeetingView();
                CrashReporter.reportInfo(TAG, "done transitionTask");
                return;
            }
            mainHandler.postDelayed(transitionTask, 100);
        }
    };
    /**
     * Process-wide guard: start sets it with compareAndSet, so a second start during a running
     * transition is dropped; finish clears it, and so does start when no activity is resumed.
     */
    public static AtomicBoolean sTransitioning = new AtomicBoolean(false);

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_conf_transition_layout;
    }

    @Override
    public void initData() {
        // Posted with true before any presenter call, ahead of the move to another conference.
        EventBus.getDefault().post(new InMeetingFinishEvent(true));
        String name = params.getString("ex_breakout_target_name", "");
        boolean isForce = params.getBoolean("ex_breakout_by_force_move", false);
        CrashReporter.reportInfo(TAG, "initData targetName " + SdkRouter.formatNumberAlt(name) + " forceMove " +
                isForce);
        // Three cases: breakout to main returns to the main room, breakout to breakout switches
        // rooms, and any other source into breakout mode enters a room. A move into main mode from
        // any other source matches none of them, so no presenter method runs and the tip stays
        // empty.
        if (fromMode == ConfUiMode.MODE_BREAK_OUT_CONF && toMode == ConfUiMode.MODE_MAIN_CONF) {
            tipText = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_returning_to_mainroom);
            if (isForce) {
                // 强制回到主会场
                tipText = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_move_to_mainroom);
            }
            presenter.backToMainConf();
        } else if (fromMode == ConfUiMode.MODE_BREAK_OUT_CONF && toMode == ConfUiMode.MODE_BREAK_OUT_CONF) {
            enterBreakoutRoom(isForce, name);
            presenter.enterOtherBreakoutConf(params.getString("ex_breakout_id", ""));
        } else if (toMode == ConfUiMode.MODE_BREAK_OUT_CONF) {
            enterBreakoutRoom(isForce, name);
            presenter.enterBreakoutConf(params.getString("ex_breakout_id", ""));
        }
        // Set again here because tipText is only decided in this method.
        tipsView.setText(tipText);
    }

    /**
     * Builds the entering tip from the target name and switches to the host-moved wording when
     * forced. It then passes the name and the answer-help flag (default false) to the presenter
     * before initData asks it to enter.
     */
    public final void enterBreakoutRoom(boolean isForce, String name) {
        tipText =
                String.format(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_entering), name);
        if (isForce) {
            // 强制进入分组会议室
            tipText =
                    String.format(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_host_move), name);
        }
        presenter.setBreakoutName(name);
        presenter.setSubConfJoined(params.getBoolean("ex_breakout_by_answer_help", false));
    }

    @Override
    public void initView() {
        tipsView = findViewById(R.id.velsaren_loading_tips_tv);
        tipsView.setText(tipText);
        tipsView.setGravity(Gravity.CENTER);

        loadingImage = findViewById(R.id.velsaren_loading_img);
        // Started right away, so the spinner turns while the presenter works.
        startLoadingAnimation();
    }

    private void showTipText(String text) {
        tipText = text;
        tipsView.setText(text);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setUpPresenter() {
        // Picks the presenter by target mode alone; the source mode only matters in initData.
        if (toMode == ConfUiMode.MODE_MAIN_CONF) {
            presenter = new MainConfTransitionPresenter(this);
        } else if (toMode == ConfUiMode.MODE_BREAK_OUT_CONF) {
            presenter = new SubConfTransitionPresenter(this);
        }
    }

    @Override
    public void destroyInternal() {
        CrashReporter.reportInfo(TAG, "on destroy");
        loadingImage.clearAnimation();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // Drops every pending post, including a rescheduled transitionTask, so no retry runs after
        // destroy.
        mainHandler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Rotates the image from 0 to 360 degrees in 1000 ms with a linear interpolator and repeats
     * without end, so it turns once per second at constant speed.
     */
    public final void startLoadingAnimation() {
        objectAnimator =
                ObjectAnimator.ofFloat(loadingImage, "rotation", 0f, 360f);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
    }

    /**
     * Sends the return-to-conference notification only while the SDK reports being in a
     * conference; otherwise it only logs a warning.
     */
    public final void enterInMeetingView() {
        if (NativeSDK.getConfMgrApi().isInConf()) {
            ConfRouter.sendReturnToConfNotification();
        } else {
            CrashReporter.reportWarning(TAG, "enterInMeetingView not in conf");
        }
    }

    @Override
    public void onConfTransitionDone() {
        mainHandler.post(transitionTask);
    }

    @Override
    public void onReturnFailed() {
        // A failed return takes the same path as success: wait for the in-meeting screen to go,
        // then finish and try to return.
        mainHandler.post(transitionTask);
    }

    @Override
    public void onConfEnded() {
        CrashReporter.reportInfo(TAG, "onConfEnd");
        finish();
    }

    @Override
    public void finish() {
        // The finish calls in transitionTask and onConfEnded both come through here, clearing both
        // transition flags so a later start can run.
        sTransitioning.set(false);
        ConfManager.getInstance().setInTransition(false);
        super.finish();
    }

    @Override
    public void showMessage(String message) {
        // Routed through runOnUiThread so the tip view is only changed on the UI thread.
        runOnUiThread(() -> showTipText(message));
    }

    public static void start(@Nullable ConfUiMode fromMode, @NonNull ConfUiMode toMode, Bundle extras) {
        // Returns without launching when another transition already holds the guard.
        if (!sTransitioning.compareAndSet(false, true)) {
            CrashReporter.reportNotice(TAG, "do not transitionConf while doing ConfTransition");
            return;
        }
        ConfManager.getInstance().setInTransition(true);
        CrashReporter.reportInfo(TAG, "start ConfTransition");
        Bundle bundle = extras;
        // A null extras bundle is replaced so the mode keys can still be written.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // With no source mode the key is left out, and handleIntentExtras then reads -1 for it.
        if (fromMode != null) {
            bundle.putInt("ex_from_conf_ui_mode", fromMode.getValue());
        }
        bundle.putInt("ex_to_conf_ui_mode", toMode.getValue());
        Activity activity = ActivityTracker.getInstance().getResumeActivity();
        // No resumed activity to launch from, so both flags are reset here; no screen will come up
        // to clear them in finish.
        if (activity == null) {
            CrashReporter.reportWarning(TAG, "getCurrentActivity null");
            sTransitioning.set(false);
            ConfManager.getInstance().setInTransition(false);
            return;
        }
        Intent intent = new Intent(activity, ConfTransitionActivity.class);
        intent.putExtras(bundle);
        // The boolean result of this call is not used.
        SdkRouter.isIntentHandled(activity, intent);
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        // A missing key falls back to -1 before the lookup in ConfUiMode.enumOf.
        fromMode = ConfUiMode.enumOf(bundle.getInt("ex_from_conf_ui_mode", -1));
        toMode = ConfUiMode.enumOf(bundle.getInt("ex_to_conf_ui_mode", -1));
        CrashReporter.reportInfo(TAG, "initParamsFromIntent from " + fromMode + " to " + toMode);
        params = bundle;
    }
}
