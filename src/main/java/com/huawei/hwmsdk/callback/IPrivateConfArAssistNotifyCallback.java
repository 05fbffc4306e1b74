/*
 * Parses AR assist state notifications for the conference and for the local participant, then
 * delivers them to every registered IHwmPrivateConfArAssistNotifyCallback. Both methods parse
 * under the instance lock and post delivery through MainThreadHandler. That posted task skips
 * listeners if the JSON was malformed.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.enums.ArAssistState;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfArAssistNotifyCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

public class IPrivateConfArAssistNotifyCallback extends BaseCallback {
    public List<IHwmPrivateConfArAssistNotifyCallback> callbacks;

    public IPrivateConfArAssistNotifyCallback(List<IHwmPrivateConfArAssistNotifyCallback> callbackSet) {
        super("IHwmPrivateConfArAssistNotifyCallback");
        callbacks = callbackSet;
    }

    /**
     * Has no nested object to check, so any well-formed body reaches the listeners.
     */
    public synchronized void onConfArAssistStateChanged(String msgBody) {
        ArAssistState arAssistState = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            // A missing "arAssistState" key reads as 0, so {} delivers ArAssistState.enumOf(0).
            arAssistState = ArAssistState.enumOf(jsonObject.optInt("arAssistState"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        boolean finalHasJsonException = hasJsonException;
        final ArAssistState finalArAssistState = arAssistState;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // The shared list is iterated when the task runs, so listeners added after the message
            // arrived still receive it.
            for (IHwmPrivateConfArAssistNotifyCallback callback : callbacks) {
                callback.onConfArAssistStateChanged(finalArAssistState);
            }
        });
    }

    /**
     * Identical parsing to the conference handler; only the listener method invoked differs.
     */
    public synchronized void onSelfArAssistStateChanged(String msgBody) {
        ArAssistState arAssistState = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            arAssistState = ArAssistState.enumOf(jsonObject.optInt("arAssistState"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        boolean finalHasJsonException = hasJsonException;
        final ArAssistState finalArAssistState = arAssistState;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmPrivateConfArAssistNotifyCallback callback : callbacks) {
                callback.onSelfArAssistStateChanged(finalArAssistState);
            }
        });
    }
}
