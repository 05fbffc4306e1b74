// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IPrivateConfCtrlNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class IPrivateConfCtrlNotifyCallback {
    public IPrivateConfCtrlNotifyCallback(java.util.concurrent.CopyOnWriteArrayList<com.huawei.hwmsdk.jni.callback.IHwmPrivateConfCtrlNotifyCallback> arg0) {
    }

    public Object getcPointer() {
        return null;
    }
}
