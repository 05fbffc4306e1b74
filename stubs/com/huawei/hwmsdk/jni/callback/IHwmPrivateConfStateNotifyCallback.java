// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateConfStateNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateConfStateNotifyCallback {
    default void onAnnotationPermissionChanged(com.huawei.hwmsdk.enums.AnnotationPermission arg0) {
    }

    default void onChipEncryptInconsistentNotify() {
    }

    default void onConfEventInfoNotify(String arg0) {
    }

    default void onConfSupportAiRecordChanged(boolean arg0) {
    }

    default void onVoteInfoNotify(com.huawei.hwmsdk.model.result.VoteInfo arg0) {
    }
}
