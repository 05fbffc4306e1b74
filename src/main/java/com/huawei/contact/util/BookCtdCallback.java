/*
 * Receives the result of the conference booking started by ContactUtil.startCtdCall, holding the
 * Activity used for toasts and the same BookConfParam that was sent. On success it logs and shows
 * a toast with a formatted phone number taken from that parameter. On a remind error it shows the
 * message mapped from the SDKERR. On failure it only logs the return code.
 */
package com.huawei.contact.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.BookConfParam;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.CreateConfResult;

import java.util.List;

import app.conference.util.AppUtils;
import errormsg.ErrorMessageMapper;
import app.log3.CrashReporter;
import app.util3.PhoneNumUtil;

public class BookCtdCallback implements RemindableSdkCallback<CreateConfResult> {

    private final Activity activity;

    private final BookConfParam param;

    public BookCtdCallback(Activity activity, BookConfParam param) {
        this.activity = activity;
        this.param = param;
    }

    @Override
    public void onSuccess(CreateConfResult result) {
        CrashReporter.reportInfo(ContactUtil.getTag(), "bookCtdConf success");
        List<AttendeeBaseInfo> attendeeBaseInfoList = param.getConfCommonParam().getAttendees();
        // Index 0 is the host entry that startCtdCall adds first, so the toast shows the callback
        // number rather than the callee's mobile; an empty attendee list would throw here.
        AttendeeBaseInfo attendeeBaseInfo = attendeeBaseInfoList.get(0);
        String number = attendeeBaseInfo.getNumber();
        ContactUtil.showToast(String.format(AppUtils.getContext().getString(R.string.velsaren_ctd_callbak_toast),
                PhoneNumUtil.formatPhoneNum(AppUtils.getApplication(), number)), activity);
    }

    @Override
    public void onRemind(@NonNull SDKERR sdkerr) {
        ContactUtil.showToast(ErrorMessageMapper.getErrorMessage(sdkerr), activity);
    }

    @Override
    public void onFailed(SDKERR retCode) {
        CrashReporter.reportInfo(ContactUtil.getTag(), "bookCtdConf fail,retCode " + retCode);
    }
}
