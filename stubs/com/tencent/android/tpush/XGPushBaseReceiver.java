// Stand-in for the Tencent push (TPNS) SDK's receiver base: turns the SDK's broadcasts into the typed callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    static final String ACTION_REGISTER = ACTION_FEEDBACK;

    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_ACTION_TYPE = "action_type";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_TOKEN = "token";

    /** Kinds of message carried by ACTION_PUSH_MESSAGE. */
    public static final String KIND_TEXT = "text";
    public static final String KIND_SHOWED = "showed";
    public static final String KIND_CLICKED = "clicked";

    /** Sends an SDK broadcast to the app's own receivers. */
    static void deliver(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_FEEDBACK.equals(intent.getAction())) {
            XGPushRegisterResult result = new XGPushRegisterResult();
            result.token = intent.getStringExtra(EXTRA_TOKEN);
            onRegisterResult(context, intent.getIntExtra(EXTRA_ERROR_CODE, 0), result);
            return;
        }
        if (!ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String kind = intent.getStringExtra(EXTRA_KIND);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String custom = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (KIND_SHOWED.equals(kind)) {
            XGPushShowedResult result = new XGPushShowedResult();
            result.title = title;
            result.content = content;
            result.customContent = custom;
            onNotificationShowedResult(context, result);
        } else if (KIND_CLICKED.equals(kind)) {
            XGPushClickedResult result = new XGPushClickedResult();
            result.title = title;
            result.content = content;
            result.customContent = custom;
            result.actionType = intent.getLongExtra(EXTRA_ACTION_TYPE, NotificationAction.clicked.getType());
            onNotificationClickedResult(context, result);
        } else {
            XGPushTextMessage message = new XGPushTextMessage();
            message.title = title;
            message.content = content;
            message.customContent = custom;
            onTextMessage(context, message);
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
