/*
 * Wraps a remindable callback and forwards success unchanged. A failure is delivered first, and a
 * local reminder then follows only for a non-null error whose code ErrorMsgHelper.showErrorByCode
 * does not handle; otherwise only a log line is written.
 */
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.enums.SDKERR;

import app.conf.util.ErrorMsgHelper;

import app.log3.CrashReporter;

public final class SdkCallbackWrapper<T> implements SdkCallback<T> {
    public final String TAG = "SdkCallbackWrapper";

    public final RemindableSdkCallback<T> sdkCallback;

    public SdkCallbackWrapper(RemindableSdkCallback<T> sdkCallback) {
        this.sdkCallback = sdkCallback;
    }

    @Override
    public void onSuccess(T data) {
        sdkCallback.onSuccess(data);
    }

    @Override
    public void onFailed(SDKERR result) {
        sdkCallback.onFailed(result);
        if (null != result) {
            if (ErrorMsgHelper.showErrorByCode(result.getValue())) {
                CrashReporter.reportInfo(TAG, "find match error code from remote json, do not show local message!");
            } else {
                sdkCallback.onRemind(result);
            }
        }
    }
}
