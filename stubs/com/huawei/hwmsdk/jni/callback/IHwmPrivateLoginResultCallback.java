// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateLoginResultCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateLoginResultCallback {
}
