// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.ConfShareNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class ConfShareNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmConfShareNotifyCallback {
    public ConfShareNotifyCallback() {
    }

    public void onShareConnectStatusChanged(com.huawei.hwmsdk.enums.ShareConnectStatus arg0) {
    }

    public void onSharingStoppedNotify(com.huawei.hwmsdk.enums.SharingStopReason arg0) {
    }

    public void onSharingUserInfoChanged(com.huawei.hwmsdk.model.result.AttendeeInfo arg0) {
    }

    public void onWatchingShareStatusChanged(com.huawei.hwmsdk.enums.ShareWatchingStatus arg0) {
    }
}
