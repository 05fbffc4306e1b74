/*
 * Shows a small audio-call float window with a running call timer. The timer starts from a given
 * duration and adds one per second. A single-thread scheduled executor increments callDuration,
 * and the text update is posted to ConfMsgHandler's handler. Timer methods synchronize on the
 * view, and each tick checks that its executor is still the current one, so stopping or restarting
 * takes effect at once. Touches go to FloatWindowUtils together with the layout params set through
 * setParams, and the invite image blinks while it is visible.
 */
package com.huawei.velsaren.presentation.view.floatwindow;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmsdk.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.avatar.ConfViewUtils;

import app.conference.util.AppUtils;
import app.conference.util.BaseDateUtil;
import app.conference.util.ConfMsgHandler;

import app.ui.DensityUtil;

import app.util3.ScreenLayoutUtils;

import floatwindow.FloatView;
import floatwindow.FloatWindowUtils;

/**
 * 音频小窗view
 *
 */
public class AudioFloatWindowView extends LinearLayout implements FloatView {
    public static final String TAG = AudioFloatWindowView.class.getSimpleName();
    public ScheduledExecutorService timerExecutor;
    /**
     * Volatile because the timer thread writes it while the handler thread reads it in
     * updateCallTime.
     */
    public volatile long callDuration = 0;
    /**
     * Static, so it is shared by every instance; each construction overwrites it with the status
     * bar height.
     */
    public static int confState;
    public int width;
    public int height;
    public WindowManager windowManager;
    public TextView callTimeText;
    public ImageView inviteOperateImage;
    public Animation blinkAnimation;
    public WindowManager.LayoutParams layoutParams;
    public int nightMode;

    /**
     * Called on the executor thread while holding the view's lock. The text is posted rather than
     * set directly because the tick does not run on the handler's thread.
     */
    private void onTimerTick() {
        callDuration += 1;
        ConfMsgHandler.getInstance().getHandler().post(AudioFloatWindowView.this::updateCallTime);
    }

    /**
     * Shutting down stops future ticks, and clearing the field makes any tick already waiting for
     * the lock skip itself. The displayed text is not reset to 0.
     */
    public synchronized void stopTimer() {
        if (timerExecutor != null) {
            timerExecutor.shutdown();
            timerExecutor = null;
        }
        callDuration = 0;
    }

    public synchronized void restartTimer() {
        if (timerExecutor != null) {
            timerExecutor.shutdown();
            timerExecutor = null;
        }
        callDuration = 0;
        startTimer();
    }

    /**
     * Each call schedules one more task. When the executor is reused, two tasks would both count,
     * which is why restartTimer shuts the old executor down first.
     */
    public final synchronized void startTimer() {
        if (timerExecutor == null) {
            timerExecutor = Executors.newScheduledThreadPool(1);
        }
        // Each task remembers the executor it was scheduled on. Example: the timer is restarted at
        // 10 while an old tick waits for the lock; that tick then sees the new executor, skips
        // itself, and the count stays 0.
        final ScheduledExecutorService executor = timerExecutor;
        timerExecutor.scheduleAtFixedRate(() -> {
            synchronized (this) {
                if (timerExecutor == executor) {
                    onTimerTick();
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ConfViewUtils.onUiModeChangedIfNeeded(newConfig, this.nightMode);
        super.onConfigurationChanged(newConfig);
    }

    public AudioFloatWindowView(Context mContext, long duration) {
        super(mContext);
        windowManager = (WindowManager)mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(mContext).inflate(R.layout.velsaren_audio_float_layout, this);
        View floatWindowLayout = findViewById(R.id.audio_float_window_layout);
        callTimeText = findViewById(R.id.audio_call_time);
        inviteOperateImage = findViewById(R.id.velsaren_audio_invite_operate_image);
        blinkAnimation = AnimationUtils.loadAnimation(mContext, R.anim.velsaren_blink_anim);

        if (floatWindowLayout.getLayoutParams() != null) {
            // 8 dp is added to each declared dimension. If the layout has no params, width and
            // height stay 0.
            width = floatWindowLayout.getLayoutParams().width + DensityUtil.dipToPx(mContext, 8);
            height = floatWindowLayout.getLayoutParams().height + DensityUtil.dipToPx(mContext, 8);
        }
        callDuration = duration;
        confState = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication());
        // Shows the starting value at once, since the first tick comes a second later.
        callTimeText.setText(BaseDateUtil.formatDuration(callDuration));
        startTimer();
        nightMode = ((UiModeManager)mContext.getSystemService(Context.UI_MODE_SERVICE)).getNightMode();
    }

    public void setInviteOperateImageVisibility(int visibility) {
        if (inviteOperateImage != null) {
            inviteOperateImage.setVisibility(visibility);
            if (blinkAnimation != null) {
                // Only VISIBLE starts the blink; INVISIBLE or GONE clears it.
                if (visibility == VISIBLE) {
                    inviteOperateImage.startAnimation(blinkAnimation);
                } else {
                    inviteOperateImage.clearAnimation();
                }
            }
        }
    }

    private void updateCallTime() {
        callTimeText.setText(BaseDateUtil.formatDuration(callDuration));
    }

    @Override
    public int getViewHeight() {
        return height;
    }

    @Override
    public int getViewWidth() {
        return width;
    }

    @Override
    public void setParams(WindowManager.LayoutParams params) {
        layoutParams = params;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always consumes the event. layoutParams stays null until setParams is called.
        FloatWindowUtils.handleTouch(this, event, windowManager, layoutParams, null);
        return true;
    }
}
