/*
 * Adapts a remindable two-value callback: both success values are passed on unchanged. A failure
 * goes to onFailed first, and then onRemind runs only when the error is non-null and
 * ErrorMsgHelper.showErrorByCode returns false.
 */
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.enums.SDKERR;

import app.conf.util.ErrorMsgHelper;

import app.log3.CrashReporter;

public class SdkCallbackWithTwoSuccessDataWrapper<T, U> implements SdkCallbackWithTwoSuccessData<T, U> {
    public static final String TAG = "SdkCallbackWithTwoSuccessDataWrapper";

    /**
     * Unlike the other wrappers, this field is public and non-final, so callers can replace the
     * target after construction.
     */
    public RemindableSdkCallbackWithTwoSuccessData<T, U> sdkCallback;

    public SdkCallbackWithTwoSuccessDataWrapper(RemindableSdkCallbackWithTwoSuccessData<T, U> sdkCallback) {
        this.sdkCallback = sdkCallback;
    }

    @Override
    public void onSuccess(T data, U dataEx) {
        sdkCallback.onSuccess(data, dataEx);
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
