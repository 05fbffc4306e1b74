/*
 * Relays generic command messages, each a JSON object holding a numeric "cmd" and a string "msg",
 * to every listener through a task posted on MainThreadHandler. Delivery is skipped with a warning
 * when the JSON is malformed.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateJsonCallback;

import java.util.List;

import app.dao.holder.MainThreadHandler;
import app.log3.CrashReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class IPrivateJsonCallback extends BaseCallback {
    public List<IHwmPrivateJsonCallback> callbacks;

    public IPrivateJsonCallback(List<IHwmPrivateJsonCallback> callbacks) {
        super(IHwmPrivateJsonCallback.class.getSimpleName());
        this.callbacks = callbacks;
    }

    public synchronized void notifyMsgFunPtr(String message) {
        boolean hasJsonException = false;
        int cmd = 0;
        String msg = null;
        try {
            JSONObject pbJson = new JSONObject(message);
            // Missing keys fall back to optInt's 0 and optString's empty string. So {"cmd":7}
            // reaches listeners as (7, "") and {} as (0, "").
            cmd = pbJson.optInt("cmd");
            msg = pbJson.optString("msg");
        } catch (JSONException err) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + err.toString());
        }
        final int finalCmd = cmd;
        final String finalMsg = msg;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Listeners get the pair in list order. None of them is called after a parse failure.
            for (IHwmPrivateJsonCallback callback : callbacks) {
                callback.notifyMsgFunPtr(finalCmd, finalMsg);
            }
        });
    }
}
