/*
 * Relays the raw start-AR-assist result string to CallbackManager under the "startArAssist" key,
 * from a task posted through MainThreadHandler.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.ActionRunnable;
import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfArAssistResultCallback;

import java.util.List;

import app.dao.holder.MainThreadHandler;

public class IPrivateConfArAssistResultCallback extends BaseCallback {
    public List<IHwmPrivateConfArAssistResultCallback> callbacks;

    public IPrivateConfArAssistResultCallback(List<IHwmPrivateConfArAssistResultCallback> callbackSet) {
        super("IHwmPrivateConfArAssistResultCallback");
        callbacks = callbackSet;
    }

    public synchronized void onStartArAssistResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            // The Boolean-typed action has an empty body, so it does nothing with the value it
            // receives.
            final ActionRunnable<Boolean> runnable = (Boolean result) -> {

            };
            CallbackManager.getInstance().doCallbackWithResult("startArAssist", msgBody, runnable, null);
        });
    }
}
