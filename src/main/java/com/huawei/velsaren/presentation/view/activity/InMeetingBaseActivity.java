/*
 * Base for in-meeting screens. On resume it turns off hand raising and removes all floating
 * windows unless a subclass opts out. Except in InMeetingActivity, it also adds a hidden breakout
 * tip container to the content root once per instance. Configuration changes are reposted on the
 * event bus, and the base stop callback finishes the screen.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutTipMenuContainer;

import app.conf.view.ConfBaseView;
import app.conference.util.AppUtils;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import floatwindow.FloatWindowManager;

import org.greenrobot.eventbus.EventBus;

public class InMeetingBaseActivity extends ConfBaseActivity implements ConfBaseView {
    public static final String TAG = "InMeetingBaseActivity";
    /**
     * Set only after the tip container is added, so when the root child is not a ViewGroup the
     * attempt repeats on every resume.
     */
    public boolean breakoutTipShown;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventBus.getDefault().post(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldApplySettings()) {
            applyAudioSettings();
        }

        if (!breakoutTipShown) {
            // InMeetingActivity gets no tip container, and the flag stays false for it.
            if (this instanceof InMeetingActivity) {
                CrashReporter.reportEvent(TAG, "is InMeetingActivity");
            } else {
                ViewGroup root = findViewById(android.R.id.content);
                View vg = root.getChildAt(0);
                if (vg instanceof ViewGroup) {
                    LinearLayout breakoutTipMenuContainer = new BreakoutTipMenuContainer(this);
                    breakoutTipMenuContainer.setVisibility(View.GONE);
                    ((ViewGroup) vg).addView(breakoutTipMenuContainer);
                    breakoutTipShown = true;
                } else {
                    CrashReporter.reportWarning(TAG, "root view is not view group");
                }
            }
        }
    }

    /**
     * Returns true here; subclasses can override it to skip applyAudioSettings on resume.
     */
    public boolean shouldApplySettings() {
        return true;
    }

    private void applyAudioSettings() {
        // 关闭会中起的所有悬浮窗
        ConfUIConfig.getInstance().setAllowRaiseHand(false);
        FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());
    }

    @Override
    public void onBaseStop() {
        finish();
    }
}
