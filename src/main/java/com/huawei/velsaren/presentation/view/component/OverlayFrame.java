/*
 * Shows a loading message with cycling trailing dots while a webinar role switch is in progress. A
 * caller drives it through setIsSwitchStart: true restarts the dot animation with text chosen from
 * the shared ConfUIConfig role-switch state, and false stops it. startDotAnimation sizes the
 * message view for its widest frame, then runs one repeating ValueAnimator whose ticks rewrite the
 * text. Attach and detach pause and resume that animator without discarding it.
 */
package com.huawei.velsaren.presentation.view.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.conference.util.AppUtils;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.util3.ScreenLayoutUtils;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.SwitchRoleStatusType;

public class OverlayFrame extends FrameLayout {
    public static final String TAG = OverlayFrame.class.getSimpleName();
    /**
     * Dot suffixes cycled by the animation; the last entry is the widest and is used to size the
     * text view.
     */
    public static final String[] LOADING_DOTS = {".", "..", "..."};
    /**
     * Non-null only between startDotAnimation and stopDotAnimation; detaching cancels it but keeps
     * the reference so re-attaching can restart it.
     */
    public ValueAnimator dotAnimator;
    public TextView switchRoleText;

    public OverlayFrame(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public OverlayFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OverlayFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OverlayFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(
            R.layout.velsaren_overlay_frame_layout, this, false);
        addView(view);
        switchRoleText = findViewById(R.id.switch_role_loading_message);
    }

    private void updateLoadingText(String showText, ValueAnimator animation) {
        // The animator yields 0 to 3 inclusive, so the modulo folds 3 back to index 0: values 0,
        // 1, 2 and 3 show ".", "..", "..." and "." again.
        int dotCount = (int) animation.getAnimatedValue();
        if (switchRoleText != null) {
            switchRoleText.setText(showText + LOADING_DOTS[dotCount % LOADING_DOTS.length]);
        }
    }

    private String getSwitchRoleShowText() {
        // The current switch status takes precedence over the pending one; when neither is
        // SWITCH_ROLE_START the empty result makes startDotAnimation stop instead of animating.
        String showText = SwitchRoleStatusType.SWITCH_ROLE_START == ConfUIConfig.getInstance().getSwitchRoleStatus()
            ? AppUtils.getContext().getString(R.string.velsaren_webinar_degrading_attendee)
            : SwitchRoleStatusType.SWITCH_ROLE_START == ConfUIConfig.getInstance().getPendingSwitchRoleStatus()
                ? AppUtils.getContext().getString(R.string.velsaren_webinar_upgrading_panelist) : "";
        return showText;
    }

    public final void stopDotAnimation() {
        // Any existing animator is cancelled and the field is cleared.
        if (dotAnimator != null) {
            dotAnimator.cancel();
            dotAnimator = null;
        }
    }

    public final void startDotAnimation() {
        if (switchRoleText == null) {
            CrashReporter.reportWarning(TAG, " mSwitchRoleText is null ");
            return;
        }

        final String showText = getSwitchRoleShowText();
        // Width is measured with the longest suffix so the view does not resize as dots change;
        // for example, text measuring 300px plus a 32dp margin that converts to 96px gives 396px,
        // which is then capped at the smaller screen side minus the same margin.
        int textWidth = (int) (switchRoleText.getPaint().measureText(showText + LOADING_DOTS[LOADING_DOTS.length - 1])
            + ScreenLayoutUtils.dpToPx(AppUtils.getApplication(), 32));

        int maxTextWidth = ScreenLayoutUtils.getMinScreenSize(AppUtils.getApplication())
            - ScreenLayoutUtils.dpToPx(AppUtils.getApplication(), 32);
        switchRoleText.getLayoutParams().width = Math.min(textWidth, maxTextWidth);

        // The width is applied before this check, so an empty message still resizes the view to
        // fit "..." plus the margin.
        if (TextUtils.isEmpty(showText)) {
            stopDotAnimation();
            return;
        }
        // A running animator is left alone and keeps the text it captured; setIsSwitchStart stops
        // it first so that new text takes effect.
        if (dotAnimator == null) {
            // Three steps over 3 * 1000 / 3 = 1000 ms, so each dot state lasts about a third of a
            // second, repeating until cancelled.
            dotAnimator = ValueAnimator.ofInt(0, LOADING_DOTS.length).setDuration(LOADING_DOTS.length * 1000L / 3);
            dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotAnimator.addUpdateListener(animation -> updateLoadingText(showText, animation));
            dotAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts an animator that onDetachedFromWindow cancelled but did not clear.
        if (dotAnimator != null && !dotAnimator.isStarted()) {
            dotAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (dotAnimator != null) {
            dotAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setIsSwitchStart(boolean isStart) {
        // Stopping before starting forces a fresh animator, so the text is read again from the
        // current role-switch state.
        if (isStart) {
            stopDotAnimation();
            startDotAnimation();
        } else {
            stopDotAnimation();
        }
    }
}
