// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.PrivateConfCallNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class PrivateConfCallNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmPrivateConfCallNotifyCallback {
    public PrivateConfCallNotifyCallback() {
    }

    public void onAddVideoNotify(int arg0, String arg1) {
    }

    public void onCallConnectedNotify(com.huawei.hwmsdk.model.result.CallRecordInfo arg0) {
    }

    public void onCallIncomingNotify(com.huawei.hwmsdk.model.result.CallInComingInfo arg0) {
    }

    public void onCallSessionModifyNotify(com.huawei.hwmsdk.enums.CallType arg0) {
    }

    public void onDelVideoNotify() {
    }

    public void onEndCallNotify(com.huawei.hwmsdk.model.result.CallRecordInfo arg0) {
    }

    public void onStopCallRingingNotify() {
    }
}
