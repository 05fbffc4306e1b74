/*
 * Shows a full-screen black view with screen brightness set to 0.1. It closes itself whenever it
 * is paused, when it resumes while the static resumeAllowed flag is false, or when a local
 * broadcast with the finish action arrives. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hwmsdk.R;

public class BlackActivity extends Activity {
    /**
     * Static, so one setResumeAllowed call affects every instance, including ones started later.
     */
    public static boolean resumeAllowed = true;
    public FinishUiReceiver finishReceiver;

    public class FinishUiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, so only the finish action closes the screen.
            if (intent != null && "com.huawei.blackActivityFinish".equals(intent.getAction())) {
                finish();
            }
        }
    }

    public final void registerFinishReceiver() {
        // The null check stops a second registration of the receiver, so one broadcast calls
        // finish only once.
        if (finishReceiver == null) {
            finishReceiver = new FinishUiReceiver();
            IntentFilter finishFilter = new IntentFilter();
            finishFilter.addAction("com.huawei.blackActivityFinish");
            LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, finishFilter);
        }
    }

    public final void unregisterFinishReceiver() {
        if (finishReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen flags are set before any content view, which Android requires
        // for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.velsaren_blackview);
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The value runs from 0 to 1, so 0.1 dims the screen while this window has focus.
        lp.screenBrightness = 0.1f;
        getWindow().setAttributes(lp);
        registerFinishReceiver();
    }

    public static void setResumeAllowed(boolean b) {
        resumeAllowed = b;
    }

    @Override
    public void onPause() {
        // Any pause ends the screen, and overridePendingTransition(0, 0) turns off the closing
        // animation.
        finish();
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the flag has been cleared, a resume closes the screen at once rather than showing
        // it again.
        if (!resumeAllowed) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        unregisterFinishReceiver();
        super.onDestroy();
    }
}
