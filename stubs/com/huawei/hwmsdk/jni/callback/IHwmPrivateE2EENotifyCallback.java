// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateE2EENotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateE2EENotifyCallback {
    default void onE2EEAudioDecryptNotify(com.huawei.hwmsdk.model.result.MediaFrameBuffer arg0) {
    }

    default void onE2EEAudioEncryptNotify(com.huawei.hwmsdk.model.result.MediaFrameBuffer arg0) {
    }

    default void onE2EEVideoDecryptNotify(com.huawei.hwmsdk.model.result.MediaFrameBuffer arg0) {
    }

    default void onE2EEVideoEncryptNotify(com.huawei.hwmsdk.model.result.MediaFrameBuffer arg0) {
    }
}
