// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateConfArAssistNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateConfArAssistNotifyCallback {
    default void onConfArAssistStateChanged(com.huawei.hwmsdk.enums.ArAssistState arg0) {
    }

    default void onSelfArAssistStateChanged(com.huawei.hwmsdk.enums.ArAssistState arg0) {
    }
}
