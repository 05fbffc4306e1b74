// Stand-in for the meeting SDK class com.huawei.hwmsdk.IConfShareImpl (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk;

public class IConfShareImpl {
    public void addConfShareNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfShareNotifyCallback arg0) {
    }

    public void getDataQos(com.huawei.hwmsdk.common.SdkCallback arg0) {
    }

    public com.huawei.hwmsdk.enums.ShareConnectStatus getShareConnectStatus() {
        return null;
    }

    public com.huawei.hwmcommonui.ui.view.BadgeView getShareView() {
        return null;
    }

    public com.huawei.hwmsdk.model.result.SharingInfo getSharingInfo() {
        return null;
    }

    public com.huawei.hwmsdk.model.result.AttendeeInfo getSharingUserInfo() {
        return null;
    }

    public com.huawei.hwmsdk.enums.ShareWatchingStatus getWatchingShareStatus() {
        return null;
    }

    public void removeConfShareNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfShareNotifyCallback arg0) {
    }

    public void startShareScreen(android.content.Intent arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void stopShare() {
    }
}
