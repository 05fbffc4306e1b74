/*
 * Decides whether CA certificate checking should be skipped by combining a caller flag with two
 * cached configuration values. The result is true when isClipboard is true, when the login
 * setting's supportCACertCheck equals "0", or when the switch config's certRevoked value is 1. A
 * missing config counts as not set. The no-argument form and the $default form both call the main
 * method with isClipboard false.
 */
package utils;

import app.conference.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.log3.CrashReporter;

import app.login2.LoginSettingCache;

import app.login3.LoginSettings;

import app.config4.UsgSwitchConfig;

import config.cache.USGLoginConfigCache;

public final class DeviceModelChecker {

    public static final DeviceModelChecker INSTANCE = new DeviceModelChecker();

    public static final boolean shouldIgnoreCaCertificate(boolean isClipboard) {
        UsgSwitchConfig switchConfig = USGLoginConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig();
        // 吊销列表检查开关
        boolean isCertRevoked = switchConfig != null && switchConfig.getCertRevoked() == 1;
        boolean supportCACertCheck = false;
        LoginSettings loginSetting = LoginSettingCache.getInstance(AppUtils.getApplication()).getLoginSetting();
        String isSupportCACertCheck = loginSetting != null ? loginSetting.getSupportCACertCheck() : null;
        CrashReporter.reportInfo("WebViewUtils", " shouldIgnoreCaCertificate "
            + "buildType : release , " + "isSupportCACertCheck : " + isSupportCACertCheck);
        // Intrinsics.areEqual handles null, so a missing login setting gives false here.
        supportCACertCheck = Intrinsics.areEqual("0", isSupportCACertCheck);
        boolean shouldIgnore = isClipboard || supportCACertCheck || isCertRevoked;
        return shouldIgnore;
    }

    public static final boolean shouldIgnoreCaCertificate() {
        // Mask 1 makes the $default form replace isClipboard with false.
        return shouldIgnoreCaCertificate$default(false, 1, null);
    }

    // 默认参数版本：mask 第 1 位置位时 isClipboard 取 false
    public static boolean shouldIgnoreCaCertificate$default(boolean isClipboard, int mask, Object marker) {
        return shouldIgnoreCaCertificate((mask & 1) != 0 ? false : isClipboard);
    }

}
