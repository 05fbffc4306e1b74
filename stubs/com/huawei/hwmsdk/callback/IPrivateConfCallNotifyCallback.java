// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IPrivateConfCallNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class IPrivateConfCallNotifyCallback {
    public IPrivateConfCallNotifyCallback(java.util.concurrent.CopyOnWriteArrayList<com.huawei.hwmsdk.jni.callback.IHwmPrivateConfCallNotifyCallback> arg0) {
    }

    public Object getcPointer() {
        return null;
    }
}
