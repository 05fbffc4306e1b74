// Stand-in for the Tencent push (TPNS) SDK's manager: registers this device with a local token and hands messages to the app's XGPushBaseReceiver.
package com.tencent.android.tpush;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {

    public enum AccountType {
        UNKNOWN(0), CUSTOM(1), PHONE_NUMBER(1002), EMAIL(1003);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    /** Gives the device a token (kept across starts), answers the callback and tells the app's receiver. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = XGPushConfig.getToken(context);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            XGPushConfig.prefs(context).edit().putString("token", token).commit();
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
        XGPushBaseReceiver.deliver(context, new Intent(XGPushBaseReceiver.ACTION_REGISTER)
                .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0)
                .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
    }

    /** Binds the named accounts to this device. */
    public static void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        Set<String> names = new HashSet<>(XGPushConfig.prefs(context).getStringSet("accounts", new HashSet<>()));
        for (AccountInfo account : accounts) {
            names.add(account.accountName);
        }
        XGPushConfig.prefs(context).edit().putStringSet("accounts", names).commit();
        if (callback != null) {
            callback.onSuccess(XGPushConfig.getToken(context), 0);
        }
    }

    public static void clearAccounts(Context context, XGIOperateCallback callback) {
        XGPushConfig.prefs(context).edit().remove("accounts").commit();
        if (callback != null) {
            callback.onSuccess(XGPushConfig.getToken(context), 0);
        }
    }

    public static void cancelAllNotifaction(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
