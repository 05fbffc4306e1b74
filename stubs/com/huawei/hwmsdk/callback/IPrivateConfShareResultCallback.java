// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IPrivateConfShareResultCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class IPrivateConfShareResultCallback {
    public IPrivateConfShareResultCallback(java.util.concurrent.CopyOnWriteArrayList<com.huawei.hwmsdk.jni.callback.IHwmPrivateConfShareResultCallback> arg0) {
    }

    public Object getcPointer() {
        return null;
    }
}
