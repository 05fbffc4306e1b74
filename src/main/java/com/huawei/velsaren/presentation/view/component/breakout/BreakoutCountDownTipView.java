/*
 * Shows the time left in the breakout discussion as a "remaining HH:MM:SS" text, counting down
 * from the remaining time read from BreakOutConfHelper. The view starts hidden. Becoming visible
 * or being attached to a window cancels any running timer and starts a new one from a fresh
 * remaining time. Hiding or detaching only cancels the timer. When the time is used up, or is
 * already zero, the host sees an empty text and everyone else sees a wait-for-host message.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;

public class BreakoutCountDownTipView extends AppCompatTextView {
    public static final String LOG_TAG = BreakoutCountDownTipView.class.getSimpleName();
    /**
     * Holds only the most recent timer, and startCountDown replaces it without stopping it, so
     * every caller cancels first; otherwise two timers would keep writing text.
     */
    public CountDownTimer countDownTimer;

    public BreakoutCountDownTipView(Context context) {
        super(context);
        init();
    }

    public BreakoutCountDownTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        setVisibility(View.GONE);
    }

    private String getCountFinishedMsg() {
        return NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST ? ""
                : AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_wait_host_finish);
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void startCountDown(long time) {
        countDownTimer = new CountDownTimer(time, 500) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Hours are not wrapped, e.g. 3,725,000 ms gives hour 1, minute 2, second 5, shown
                // as "01:02:05".
                int second = (int) (millisUntilFinished / 1000 % 60);
                int minute = (int) (millisUntilFinished / (60 * 1000) % 60);
                int hour = (int) (millisUntilFinished / (3600 * 1000));
                setText(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_remaining) + " " + padTimeUnit(hour)
                        + ":" + padTimeUnit(minute) + ":" + padTimeUnit(second));
            }

            @Override
            public void onFinish() {
                setText(getCountFinishedMsg());
                CrashReporter.reportInfo(LOG_TAG, "count down finish");
            }
        };

        countDownTimer.start();
    }

    /**
     * Pads to at least two digits: 0 gives "00" and 7 gives "07", while values of 10 and above,
     * such as 125 hours, stay as they are.
     */
    public final String padTimeUnit(int t) {
        if (t == 0) {
            return "00";
        } else if (t < 10) {
            return "0" + t;
        } else {
            return String.valueOf(t);
        }
    }

    public final void refreshCountDown() {
        long time = BreakOutConfHelper.getRemainingTime();
        // A remaining time of zero or less shows the finished message at once and starts no timer.
        if (time <= 0) {
            setText(getCountFinishedMsg());
        } else {
            startCountDown(time);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        cancelCountDown();
        refreshCountDown();
    }

    @Override
    public void onDetachedFromWindow() {
        cancelCountDown();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            cancelCountDown();
            refreshCountDown();
        } else {
            cancelCountDown();
        }
    }
}
