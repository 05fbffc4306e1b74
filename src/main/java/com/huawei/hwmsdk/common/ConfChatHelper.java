/*
 * Passes chat login-state changes and logout on to ImLoginManager only when
 * TupConfig.isCloudEnabled() is true; otherwise each call logs and returns without touching the
 * chat login.
 */
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;

import app.chatlogin.ImLoginManager;

import app.init2.TupConfig;

import app.log3.CrashReporter;

public class ConfChatHelper {

    public static final String TAG = ConfChatHelper.class.getSimpleName();

    /**
     * The state object is passed through unchanged.
     */
    public static void login(LoginPrivateStateInfo loginPrivateStateInfo) {
        if (!TupConfig.isCloudEnabled()) {
            CrashReporter.reportInfo(TAG, " no need conf chat not login ");

            return;
        }

        ImLoginManager.getInstance().onLoginStateChanged(loginPrivateStateInfo);
    }

    public static void logout() {
        if (!TupConfig.isCloudEnabled()) {
            CrashReporter.reportInfo(TAG, " no need conf chat not logout");

            return;
        }

        ImLoginManager.getInstance().logout();
    }
}
