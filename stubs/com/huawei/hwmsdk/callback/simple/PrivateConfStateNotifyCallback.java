// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class PrivateConfStateNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmPrivateConfStateNotifyCallback {
    public PrivateConfStateNotifyCallback() {
    }

    public void onAnnotationPermissionChanged(com.huawei.hwmsdk.enums.AnnotationPermission arg0) {
    }

    public void onChipEncryptInconsistentNotify() {
    }

    public void onConfEventInfoNotify(String arg0) {
    }

    public void onConfSupportAiRecordChanged(boolean arg0) {
    }

    public void onVoteInfoNotify(com.huawei.hwmsdk.model.result.VoteInfo arg0) {
    }
}
