/*
 * Wraps a caller's CallbackWithError for the plain call started by ContactUtil.doCallByMeeting,
 * logging each outcome under ContactUtil's tag before forwarding it to the wrapped callback.
 */
package com.huawei.contact.util;

import android.app.Activity;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;
import callback.CallbackWithError;
import app.log3.CrashReporter;
import app.avatar.ExternalConfConflictDialogs;

public class StartCallCallback implements CallbackWithError<Integer> {

    private final CallbackWithError callback;

    private final Activity activity;

    public StartCallCallback(CallbackWithError callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer integer) {
        CrashReporter.reportInfo(ContactUtil.getTag(), "startCall onSuccess");
        // The Integer result is not forwarded; the wrapped callback always receives 0.
        callback.onSuccess(0);
    }

    @Override
    public void onCancel() {
        CrashReporter.reportNotice(ContactUtil.getTag(), "startCall onCancel");
        callback.onCancel();
    }

    @Override
    public void onFailed(int retCode, String msg) {
        CrashReporter.reportWarning(ContactUtil.getTag(), "startCall onFailed retCode : " + retCode);
        // An external-corporation conference conflict gets its own dialog; every other failure
        // shows a generic start-call error toast. In both cases the failure is still forwarded
        // afterwards.
        if (retCode == SDKERR.CMS_CONF_MANAGER_NOT_ALLOW_JOIN_EXTERNAL_CROP_CONF.getValue()) {
            ExternalConfConflictDialogs.showCalleeExternalConfConflictDialog();
        } else {
            ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_sip_disconnect_start_call_error),
                    activity);
        }
        callback.onFailed(retCode, msg);
    }
}
