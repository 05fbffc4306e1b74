/*
 * Receives conference state notifications as JSON strings, pulls one field out of each, and
 * forwards the typed value to every listener in the callbacks list. Each notify method parses
 * while holding the instance lock. It then posts a task through MainThreadHandler, and the
 * listener loop runs inside that task rather than directly in the notify method. A parse failure
 * is reported as a warning twice, once when caught and once inside the posted task, and no
 * listener is called.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.enums.AnnotationPermission;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfStateNotifyCallback;
import com.huawei.hwmsdk.model.result.VoteInfo;

import java.util.List;

import app.dao.holder.MainThreadHandler;
import app.log3.CrashReporter;
import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class IPrivateConfStateNotifyCallback extends BaseCallback {
    /**
     * Public and mutable, and stored by reference. Each posted task reads this field when it
     * executes, so reassigning it changes who is called by tasks not yet run.
     */
    public List<IHwmPrivateConfStateNotifyCallback> callbacks;

    public IPrivateConfStateNotifyCallback(List<IHwmPrivateConfStateNotifyCallback> callbacks) {
        // Passes the simple name of the listener interface to BaseCallback and keeps the caller's
        // list itself rather than a copy.
        super(IHwmPrivateConfStateNotifyCallback.class.getSimpleName());
        this.callbacks = callbacks;
    }

    public synchronized void onAnnotationPermissionChanged(String data) {
        boolean hasJsonException = false;
        AnnotationPermission permission;
        try {
            JSONObject json = new JSONObject(data);
            // optInt yields 0 when the key is missing or not numeric, so a payload without
            // "permission" still reaches enumOf with 0 instead of failing.
            permission = AnnotationPermission.enumOf(json.optInt("permission"));
        } catch (JSONException err) {
            permission = null;
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + err.toString());
        }
        // Lambdas may capture only effectively final locals, so the parse results are copied into
        // finals before posting.
        final boolean finalHasJsonException = hasJsonException;
        final AnnotationPermission finalPermission = permission;
        MainThreadHandler.getInstance().post(() -> {
            // After a parse error permission is null, and returning here keeps listeners from ever
            // seeing that null.
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmPrivateConfStateNotifyCallback callback : callbacks) {
                callback.onAnnotationPermissionChanged(finalPermission);
            }
        });
    }

    public synchronized void onConfEventInfoNotify(String data) {
        boolean hasJsonException = false;
        String eventInfo = null;
        try {
            JSONObject json = new JSONObject(data);
            // optString returns an empty string for a missing key, so listeners get "" rather than
            // null whenever parsing succeeded.
            eventInfo = json.optString("eventInfo");
        } catch (JSONException err) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + err.toString());
        }
        final boolean finalHasJsonException = hasJsonException;
        final String finalEventInfo = eventInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmPrivateConfStateNotifyCallback callback : callbacks) {
                callback.onConfEventInfoNotify(finalEventInfo);
            }
        });
    }

    public synchronized void onConfSupportAiRecordChanged(String data) {
        boolean hasJsonException = false;
        boolean supportAiRecord = false;
        try {
            JSONObject json = new JSONObject(data);
            // A missing key leaves this false, which listeners cannot tell apart from an explicit
            // false.
            supportAiRecord = json.optBoolean("supportAiRecord");
        } catch (JSONException err) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + err.toString());
        }
        final boolean finalHasJsonException = hasJsonException;
        final boolean finalSupportAiRecord = supportAiRecord;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmPrivateConfStateNotifyCallback callback : callbacks) {
                callback.onConfSupportAiRecordChanged(finalSupportAiRecord);
            }
        });
    }

    public synchronized void onVoteInfoNotify(String data) {
        boolean hasJsonException = false;
        VoteInfo voteInfo = null;
        try {
            JSONObject json = new JSONObject(data);
            // optJSONObject returns null when the key is absent or holds a non-object, which
            // leaves voteInfo null without throwing. The null check in the task then stops
            // delivery.
            if (json.optJSONObject("voteInfo") != null) {
                voteInfo = GsonUtil.fromJsonString(json.optJSONObject("voteInfo")
                        .toString(), VoteInfo.class);
            }
        } catch (JSONException err) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + err.toString());
        }
        final boolean finalHasJsonException = hasJsonException;
        final VoteInfo finalVoteInfo = voteInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Also catches a null returned by GsonUtil.fromJsonString. Either way listeners are
            // skipped after the warning.
            if (finalVoteInfo == null) {
                CrashReporter.reportWarning("SDK", "voteInfo is null ");
                return;
            }
            for (IHwmPrivateConfStateNotifyCallback callback : callbacks) {
                callback.onVoteInfoNotify(finalVoteInfo);
            }
        });
    }

    /**
     * There is no payload and so no parse step; the posted task always reaches the listener loop.
     */
    public synchronized void onChipEncryptInconsistentNotify() {
        MainThreadHandler.getInstance().post(() -> {
            for (IHwmPrivateConfStateNotifyCallback callback : callbacks) {
                callback.onChipEncryptInconsistentNotify();
            }
        });
    }
}
