/*
 * Passes success and failure on to a remindable callback, and for a non-null error then decides
 * whether a local reminder is shown. When ErrorMsgHelper.showErrorByCode accepts the code, the
 * wrapper only logs; otherwise it calls onRemind.
 */
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.enums.SDKERR;

import app.conf.util.ErrorMsgHelper;

import app.log3.CrashReporter;

public final class SdkCallbackWithErrorDataWrapper<T, U> implements SdkCallbackWithErrorData<T, U> {
    public final String TAG = "SdkCallbackWithErrorDataWrapper";

    public final RemindableSdkCallbackWithErrorData<T, U> sdkCallback;

    public SdkCallbackWithErrorDataWrapper(RemindableSdkCallbackWithErrorData<T, U> sdkCallback) {
        this.sdkCallback = sdkCallback;
    }

    @Override
    public void onSuccess(T data) {
        sdkCallback.onSuccess(data);
    }

    @Override
    public void onFailed(SDKERR result, U data) {
        // The callback's onFailed always runs before any reminder, and a null error reaches it
        // without any log or reminder.
        sdkCallback.onFailed(result, data);
        if (null != result) {
            if (ErrorMsgHelper.showErrorByCode(result.getValue())) {
                CrashReporter.reportInfo(TAG, "find match error code from remote json, do not show local message!");
            } else {
                sdkCallback.onRemind(result);
            }
        }
    }
}
