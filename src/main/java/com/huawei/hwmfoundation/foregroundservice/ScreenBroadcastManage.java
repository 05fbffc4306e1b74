/*
 * Turns the system screen-on, screen-off and user-present broadcasts into EventBus events. The
 * manager holds a context and one receiver. registerReceiver subscribes that receiver to the three
 * actions on the context, and each action string it receives is wrapped in a TagHolder and posted
 * to the default EventBus. unregisterReceiver undoes the registration, so it should only follow
 * registerReceiver on the same instance.
 */
package com.huawei.hwmfoundation.foregroundservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.log3.CrashReporter;

import org.greenrobot.eventbus.EventBus;

import app.state.TagHolder;

public class ScreenBroadcastManage {
    public static final String TAG = ScreenBroadcastManage.class.getSimpleName();
    public Context context;
    public ScreenBroadcastReceiver receiver;

    public ScreenBroadcastManage(Context context) {
        this.context = context;
        receiver = new ScreenBroadcastReceiver();
    }

    public static class ScreenBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with no intent or an empty action are logged and dropped, so subscribers
            // never receive an empty tag.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                CrashReporter.reportInfo(TAG, "intent or is action null");
                return;
            }
            String action = intent.getAction();
            EventBus.getDefault().post(new TagHolder(action));
        }
    }

    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver() {
        context.unregisterReceiver(receiver);
    }
}
