// Stand-in for the Xiaomi push SDK's receiver base: turns its broadcasts (a clicked notification, a command result) into the typed callbacks.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_CLICKED = "com.xiaomi.mipush.NOTIFICATION_CLICKED";
    public static final String ACTION_COMMAND_RESULT = "com.xiaomi.mipush.COMMAND_RESULT";
    public static final String EXTRA_MESSAGE = "mipush_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (ACTION_NOTIFICATION_CLICKED.equals(intent.getAction()) && message instanceof MiPushMessage) {
            onNotificationMessageClicked(context, (MiPushMessage) message);
        } else if (ACTION_COMMAND_RESULT.equals(intent.getAction()) && message instanceof MiPushCommandMessage) {
            onReceiveRegisterResult(context, (MiPushCommandMessage) message);
        }
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
