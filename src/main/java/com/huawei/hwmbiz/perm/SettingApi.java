/*
 * Bridges clicks from web page script to native code: its two script-callable methods log the
 * event and forward it to the listener given at construction. The listener may be null, in which
 * case clicks are only logged.
 */
package com.huawei.hwmbiz.perm;

import android.webkit.JavascriptInterface;

import app.log3.CrashReporter;

public class SettingApi {
    /**
     * SETTING_API_NAME is the constant exposed for the script-side object name; TAG labels its log
     * lines.
     */
    public static final String TAG = "SettingApi";
    public static final String SETTING_API_NAME = "settingApi";
    public final OnSettingApiClickedListener onSettingApiClickedListener;

    public interface OnSettingApiClickedListener {
        void onPermissionItemSelected(String item);

        void onSettingPageRequested();
    }

    public SettingApi(OnSettingApiClickedListener onSettingApiClickedListener) {
        this.onSettingApiClickedListener = onSettingApiClickedListener;
    }

    @JavascriptInterface
    public void onPermissionItemClicked(String item) {
        CrashReporter.reportInfo(TAG, " user clicked item : " + item);
        // The listener is final but may have been passed as null, so the check drops the event
        // instead of throwing.
        OnSettingApiClickedListener onSettingApiClickedListener = this.onSettingApiClickedListener;
        if (onSettingApiClickedListener != null) {
            onSettingApiClickedListener.onPermissionItemSelected(item);
        }
    }

    /**
     * Same flow as onPermissionItemClicked, but with no payload and routed to
     * onSettingPageRequested.
     */
    @JavascriptInterface
    public void goToSettingPage() {
        CrashReporter.reportInfo(TAG, " user clicked setting page ");
        OnSettingApiClickedListener onSettingApiClickedListener = this.onSettingApiClickedListener;
        if (onSettingApiClickedListener != null) {
            onSettingApiClickedListener.onSettingPageRequested();
        }
    }
}
