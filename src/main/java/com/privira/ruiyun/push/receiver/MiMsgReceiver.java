/*
 * Handles Xiaomi push callbacks through the XMPushMessageReceiver base. When a notification is
 * tapped, the message content is parsed as JSON and its "EPush", "f" and "e" entries are copied
 * into the app's own launch intent. The app is then started in a new task, and only after that is
 * the superclass handler called. A registration result only logs up to the first two command
 * arguments.
 */
package com.privira.ruiyun.push.receiver;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;
import com.tencent.android.mipush.XMPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

import org.json.JSONObject;

public class MiMsgReceiver extends XMPushMessageReceiver {

    public static String logTag = "TPush-MiMsgReceiver";

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        EMLog.i(logTag, "onNotificationMessageClicked is called. " + message.toString());
        String extras = message.getContent();
        EMLog.i(logTag, "onReceivePassThroughMessage get extras: " + extras);

        // The launch intent is fetched before parsing, so the app still opens even if the JSON
        // step fails.
        Intent newIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getJSONObject throws when a key is absent, and "e" is read first. A missing "e" skips
        // all three extras, and a missing "EPush" skips "f" and "e". Invalid JSON skips them all.
        // In each case the launch goes ahead with whatever extras were already set.
        try {
            JSONObject jsonObject = new JSONObject(extras);
            EMLog.i(logTag, "onReceivePassThroughMessage get extras: " + jsonObject.toString());
            JSONObject extra = jsonObject.getJSONObject("e");
            newIntent.putExtra("EPush", jsonObject.getJSONObject("EPush").toString());
            // optString yields an empty string rather than throwing when "f" is absent.
            newIntent.putExtra("f", jsonObject.optString("f"));
            newIntent.putExtra("e", extra.toString());
        } catch (Exception e) {
            e.getStackTrace();
        }
        // A receiver has no activity context, so NEW_TASK is required for startActivity to work
        // from here.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(newIntent);
        super.onNotificationMessageClicked(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        miPushCommandMessage.getCommand();
        List<String> cmdArgs = miPushCommandMessage.getCommandArguments();
        // Guards against a null or short argument list; for example, a one-element list gives
        // cmdArg1 that element and cmdArg2 null.
        String cmdArg1 = (cmdArgs != null && cmdArgs.size() > 0 ? cmdArgs.get(0) : null);
        String cmdArg2 = ((cmdArgs != null && cmdArgs.size() > 1) ? cmdArgs.get(1) : null);

        EMLog.i(logTag, "onReceiveRegisterResult. cmdArg1: " + cmdArg1 + "; cmdArg2:" + cmdArg2);
    }
}
