// Stand-in for the meeting SDK's private-login result wrapper (com.huawei.hwmsdk.callback.IPrivateLoginResultCallback,
// not served by any registry): registered under its handle like the other wrappers, it hands each result the
// stand-in engine delivers to the SDK callback CallbackManager keeps under the operation's name.
package com.huawei.hwmsdk.callback;

import app.dao.holder.MainThreadHandler;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateLoginResultCallback;

import java.util.List;

public class IPrivateLoginResultCallback extends BaseCallback {
    public List<IHwmPrivateLoginResultCallback> callbacks;

    public IPrivateLoginResultCallback(List<IHwmPrivateLoginResultCallback> callbacks) {
        super("IHwmPrivateLoginResultCallback");
        this.callbacks = callbacks;
    }

    public synchronized void onLoginByAccountResult(String msgBody) {
        MainThreadHandler.getInstance().post(() ->
                CallbackManager.getInstance().doCallbackWithResult("loginByAccount", msgBody, null, null));
    }

    public synchronized void onLoginByAppIdResult(String msgBody) {
        MainThreadHandler.getInstance().post(() ->
                CallbackManager.getInstance().doCallbackWithResult("loginByAppIdPrivate", msgBody, null, null));
    }

    public synchronized void onScanPairCodeForJoinResult(String msgBody) {
        MainThreadHandler.getInstance().post(() ->
                CallbackManager.getInstance().doCallbackWithResult("scanPairCodeForJoin", msgBody, null, null));
    }
}
