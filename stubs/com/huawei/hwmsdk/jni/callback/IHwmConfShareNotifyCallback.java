// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmConfShareNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmConfShareNotifyCallback {
    default void onShareConnectStatusChanged(com.huawei.hwmsdk.enums.ShareConnectStatus status) {
    }

    default void onSharingStoppedNotify(com.huawei.hwmsdk.enums.SharingStopReason reason) {
    }

    default void onSharingUserInfoChanged(com.huawei.hwmsdk.model.result.AttendeeInfo info) {
    }

    default void onWatchingShareStatusChanged(com.huawei.hwmsdk.enums.ShareWatchingStatus status) {
    }
}
