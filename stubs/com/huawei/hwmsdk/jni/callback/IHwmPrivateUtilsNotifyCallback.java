// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateUtilsNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateUtilsNotifyCallback {
    /** One probe of a network detection is done (the detection's kind in its current state). */
    default void onNetDetectInfoNotify(com.huawei.hwmsdk.model.result.UtilsNetDetectResult result) {
    }
}
