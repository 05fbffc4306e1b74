// Stand-in for the Tencent push (TPNS) SDK's settings: keeps them in the app's SharedPreferences.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {
    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("xg_push_config", Context.MODE_PRIVATE);
    }

    public static void enableDebug(Context context, boolean debug) {
        prefs(context).edit().putBoolean("debug", debug).apply();
    }

    public static boolean setAccessId(Context context, long accessId) {
        prefs(context).edit().putLong("access_id", accessId).apply();
        return true;
    }

    public static boolean setAccessKey(Context context, String accessKey) {
        prefs(context).edit().putString("access_key", accessKey).apply();
        return true;
    }

    public static void setOppoPushAppId(Context context, String appId) {
        prefs(context).edit().putString("oppo_app_id", appId).apply();
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        prefs(context).edit().putString("oppo_app_key", appKey).apply();
    }

    public static void setMiPushAppId(Context context, String appId) {
        prefs(context).edit().putString("mi_app_id", appId).apply();
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        prefs(context).edit().putString("mi_app_key", appKey).apply();
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
        prefs(context).edit().putBoolean("pull_up_other_app", enable).apply();
    }

    public static void enableOtherPush(Context context, boolean enable) {
        prefs(context).edit().putBoolean("other_push", enable).apply();
    }

    /** No vendor channel exists here, so there is no vendor token. */
    public static String getOtherPushToken(Context context) {
        return null;
    }

    public static String getOtherPushType(Context context) {
        return null;
    }

    /** The device token handed out by XGPushManager.registerPush, or null before registering. */
    public static String getToken(Context context) {
        return prefs(context).getString("token", null);
    }
}
