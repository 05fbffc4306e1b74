// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IPrivateConfCallResultCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class IPrivateConfCallResultCallback {
    public IPrivateConfCallResultCallback(java.util.concurrent.CopyOnWriteArrayList<com.huawei.hwmsdk.jni.callback.IHwmPrivateConfCallResultCallback> arg0) {
    }

    public Object getcPointer() {
        return null;
    }
}
