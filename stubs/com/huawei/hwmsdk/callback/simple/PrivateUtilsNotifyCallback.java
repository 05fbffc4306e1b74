// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.PrivateUtilsNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class PrivateUtilsNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmPrivateUtilsNotifyCallback {
    public PrivateUtilsNotifyCallback() {
    }

    public void onNetDetectInfoNotify(com.huawei.hwmsdk.model.result.UtilsNetDetectResult arg0) {
    }
}
