// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IPrivateConfCtrlResultCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class IPrivateConfCtrlResultCallback {
    public IPrivateConfCtrlResultCallback(java.util.concurrent.CopyOnWriteArrayList<com.huawei.hwmsdk.jni.callback.IHwmPrivateConfCtrlResultCallback> arg0) {
    }

    public Object getcPointer() {
        return null;
    }
}
