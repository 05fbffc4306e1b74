/*
 * Requests READ_PHONE_STATE only on API 31 (VERSION_CODES.S) or later, and at most once per two
 * days after a denial. The checks run in order: availability, current grant, OS level and
 * cool-down; the first one that stops the flow just runs the caller's runnable. Otherwise the
 * permission is requested on the top activity, and the runnable runs from the callback after
 * either outcome.
 */
package app.avatar;

import android.Manifest;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import app.state.PhoneStatePermissionGrantedEvent;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import app.util3.PreferenceUtils;

import app.util3.SystemPermissionCheckUtil;

import org.greenrobot.eventbus.EventBus;

import com.privira.base.utils.PermissionCallback;

/**
 * read phone state permission util
 */
public final class PhoneStatePermissionUtil {
    /**
     * The constructor is private because the class holds only a static method.
     */
    private PhoneStatePermissionUtil() {
        // not support construct
    }

    /**
     * request "android.permission.READ_PHONE_STATE" permission, if given, post
     * EventBus event PhoneStatePermissionGrantedEvent
     * @param runnable Runnable
     */
    public static void requestReadPhoneStatePermission(Runnable runnable) {
        // When SystemPermissionCheckUtil.hasPermission reports false, no request is made and the
        // runnable continues the flow.
        if (!SystemPermissionCheckUtil.hasPermission(AppUtils.getApplication(),
            Manifest.permission.READ_PHONE_STATE)) {
            CrashReporter.reportWarning("PhoneStatePermissionUtil",
                "requestReadPhoneStatePermission failed, do not have phone permission in manifest");
            runnable.run();
            return;
        }

        if (PermissionChecker.checkSelfPermission(AppUtils.getApplication(),
            Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_GRANTED) {
            CrashReporter.reportInfo("PhoneStatePermissionUtil",
                "requestReadPhoneStatePermission READ_PHONE_STATE PERMISSION_GRANTED");
            runnable.run();
            return;
        }

        // Before API 31 no request is made, because the code treats the permission as not needed
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            CrashReporter
                .reportInfo("PhoneStatePermissionUtil",
                    "requestReadPhoneStatePermission READ_PHONE_STATE is not needed below android 31");
            runnable.run();
            return;
        }

        // 从preference读取READ_PHONE_STATE权限申请时间戳
        long lastDenyTime = PreferenceUtils
            .getLong("mjet_preferences", "key_permission_read_phone_state_timestamp", 0, AppUtils.getApplication());

        // 如果当前时间和上次申请时间小于2天，则不申请相关权限
        if (System.currentTimeMillis() - lastDenyTime < 2 * 24 * 60 * 60 * 1000) {
            // The window is 2*24*60*60*1000 = 172,800,000 ms, which fits in an int. The stored
            // default of 0 makes the difference very large, so a first request is never blocked.
            CrashReporter.reportInfo("PhoneStatePermissionUtil",
                "onReadPhoneStatePermission last deny time below threshold");
            runnable.run();
            return;
        }

        PermissionUtil.requestPermissionOnTopActivity(Manifest.permission.READ_PHONE_STATE, 10001, true, new PermissionCallback() {
            @Override
            public void onDenied() {
                CrashReporter.reportInfo("PhoneStatePermissionUtil",
                    "onReadPhoneStatePermission deny android.permission.READ_PHONE_STATE");
                // 申请完后记录申请时间
                PreferenceUtils.saveLong("mjet_preferences", "key_permission_read_phone_state_timestamp",
                    System.currentTimeMillis(), AppUtils.getApplication());
                // Only a denial records the timestamp that starts the two-day cool-down; a grant
                // leaves it unchanged.
                runnable.run();
            }

            @Override
            public void onGranted() {
                CrashReporter.reportInfo("PhoneStatePermissionUtil",
                    "onReadPhoneStatePermission grant android.permission.READ_PHONE_STATE");
                // The event is posted before the runnable runs.
                EventBus.getDefault().post(new PhoneStatePermissionGrantedEvent());
                runnable.run();
            }
        });
    }
}
