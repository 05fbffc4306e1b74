// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IPrivateLoginResultCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class IPrivateLoginResultCallback {
    public IPrivateLoginResultCallback(java.util.concurrent.CopyOnWriteArrayList<com.huawei.hwmsdk.jni.callback.IHwmPrivateLoginResultCallback> arg0) {
    }

    public Object getcPointer() {
        return null;
    }
}
