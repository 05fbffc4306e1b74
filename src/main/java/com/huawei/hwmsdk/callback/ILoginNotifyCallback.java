/*
 * Turns JSON notification strings about login state, kickout, login invalidation, upgrade
 * download, network dial tests, deprecated-SDK checks, waiting-room support and corporate info
 * into typed values, then fans them out to every registered IHwmLoginNotifyCallback. Each method
 * works in two steps: it parses msgBody while holding this instance's lock, then posts a task
 * through MainThreadHandler. That task drops the message if parsing failed and otherwise loops
 * over the shared callbacks list. Methods whose payload carries a nested object also drop the
 * message when that object is missing.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.enums.KickoutReason;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.UserCorpInfoNotifyType;
import com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback;
import com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult;
import com.huawei.hwmsdk.model.result.DownloadProgressInfo;
import com.huawei.hwmsdk.model.result.LoginStateInfo;
import com.huawei.hwmsdk.model.result.NetDialProgressInfo;

import java.util.List;

import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

public class ILoginNotifyCallback extends BaseCallback {
    /**
     * The list passed to the constructor is stored by reference, so listeners the caller adds or
     * removes later are seen here. It is read when each posted task runs, not when the message
     * arrives.
     */
    public List<IHwmLoginNotifyCallback> callbacks;

    /**
     * The string passed to super is the callback type name this dispatcher is registered under.
     */
    public ILoginNotifyCallback(List<IHwmLoginNotifyCallback> callbackSet) {
        super("IHwmLoginNotifyCallback");
        callbacks = callbackSet;
    }

    /**
     * Parses a result code plus a nested pDeprecatedSDKCheckResult object. Listeners are called
     * only when the body is valid JSON and the nested object is present.
     */
    public synchronized void onDeprecatedSDKCheckNotify(String msgBody) {
        DeprecatedSDKCheckResult pDeprecatedSDKCheckResult = null;
        SDKERR result = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            // optInt returns 0 for a missing or non-numeric key, so a body without "result" still
            // yields SDKERR.enumOf(0) rather than failing.
            result = SDKERR.enumOf(jsonObject.optInt("result"));

            // optJSONObject returns null when the key is missing or holds a non-object, so the
            // Gson step is skipped. For the body {} this leaves the object null and the posted
            // task stops at the null check.
            if (jsonObject.optJSONObject("pDeprecatedSDKCheckResult") != null) {
                pDeprecatedSDKCheckResult = GsonUtil
                        .fromJsonString(jsonObject.optJSONObject("pDeprecatedSDKCheckResult").toString(), DeprecatedSDKCheckResult.class);
            }

        } catch (JSONException e) {
            // The flag is carried into the posted task, so a malformed body is reported twice:
            // once here with the exception text and once when the task runs.
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        // Lambdas may capture only effectively final locals, so the values set inside the try
        // block are copied into final variables first.
        boolean finalHasJsonException = hasJsonException;
        final DeprecatedSDKCheckResult finalPDeprecatedSDKCheckResult = pDeprecatedSDKCheckResult;
        final SDKERR finalResult = result;
        // Only parsing happens under the lock; delivery runs later in the posted task, outside the
        // synchronized block.
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalPDeprecatedSDKCheckResult == null) {
                CrashReporter.reportWarning("SDK", "pDeprecatedSDKCheckResult is null ");
                return;
            }
            // Each listener receives the same parsed instances, so a listener that mutates them
            // affects the listeners after it.
            for (IHwmLoginNotifyCallback callback : callbacks) {
                callback.onDeprecatedSDKCheckNotify(finalResult, finalPDeprecatedSDKCheckResult);
            }
        });
    }

    /**
     * Same flow as the deprecated-SDK check, with a nested progressInfo parsed as
     * DownloadProgressInfo.
     */
    public synchronized void onDownloadUpgradeFileProgressNotify(String msgBody) {
        DownloadProgressInfo progressInfo = null;
        SDKERR result = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            result = SDKERR.enumOf(jsonObject.optInt("result"));

            if (jsonObject.optJSONObject("progressInfo") != null) {
                progressInfo = GsonUtil
                        .fromJsonString(jsonObject.optJSONObject("progressInfo").toString(), DownloadProgressInfo.class);
            }

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        boolean finalHasJsonException = hasJsonException;
        final DownloadProgressInfo finalProgressInfo = progressInfo;
        final SDKERR finalResult = result;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalProgressInfo == null) {
                CrashReporter.reportWarning("SDK", "progressInfo is null ");
                return;
            }
            for (IHwmLoginNotifyCallback callback : callbacks) {
                callback.onDownloadUpgradeFileProgressNotify(finalResult, finalProgressInfo);
            }
        });
    }

    /**
     * Has no nested object, so valid JSON is always delivered, even when both keys are absent.
     */
    public synchronized void onKickoutNotify(String msgBody) {
        KickoutReason reason = null;
        String reasonDesc = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            // A missing "reason" key becomes KickoutReason.enumOf(0), and that value is passed on
            // unchecked.
            reason = KickoutReason.enumOf(jsonObject.optInt("reason"));
            // optString gives an empty string, not null, when "reasonDesc" is absent, so listeners
            // do not receive null for it from a valid body.
            reasonDesc = jsonObject.optString("reasonDesc");

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        boolean finalHasJsonException = hasJsonException;
        final KickoutReason finalReason = reason;
        final String finalReasonDesc = reasonDesc;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmLoginNotifyCallback callback : callbacks) {
                callback.onKickoutNotify(finalReason, finalReasonDesc);
            }
        });
    }

    /**
     * Same shape as the kickout handler, but the first value is an SDKERR result code.
     */
    public synchronized void onLoginInvalidNotify(String msgBody) {
        SDKERR result = null;
        String reasonDesc = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            result = SDKERR.enumOf(jsonObject.optInt("result"));
            reasonDesc = jsonObject.optString("reasonDesc");

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        boolean finalHasJsonException = hasJsonException;
        final SDKERR finalResult = result;
        final String finalReasonDesc = reasonDesc;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmLoginNotifyCallback callback : callbacks) {
                callback.onLoginInvalidNotify(finalResult, finalReasonDesc);
            }
        });
    }

    /**
     * Carries only the nested loginStateInfo object. A body such as {"other":1} parses but is
     * dropped with a "loginStateInfo is null" warning.
     */
    public synchronized void onLoginStateInfoChanged(String msgBody) {
        LoginStateInfo loginStateInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);

            if (jsonObject.optJSONObject("loginStateInfo") != null) {
                loginStateInfo = GsonUtil
                        .fromJsonString(jsonObject.optJSONObject("loginStateInfo").toString(), LoginStateInfo.class);
            }


        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        boolean finalHasJsonException = hasJsonException;
        final LoginStateInfo finalLoginStateInfo = loginStateInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalLoginStateInfo == null) {
                CrashReporter.reportWarning("SDK", "loginStateInfo is null ");
                return;
            }

            for (IHwmLoginNotifyCallback callback : callbacks) {
                callback.onLoginStateInfoChanged(finalLoginStateInfo);
            }
        });
    }

    /**
     * Mirrors the download-progress handler, but the same "progressInfo" key is deserialised as
     * NetDialProgressInfo.
     */
    public synchronized void onNetDialTestProgressNotify(String msgBody) {
        NetDialProgressInfo progressInfo = null;
        SDKERR result = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            result = SDKERR.enumOf(jsonObject.optInt("result"));

            if (jsonObject.optJSONObject("progressInfo") != null) {
                progressInfo = GsonUtil
                        .fromJsonString(jsonObject.optJSONObject("progressInfo").toString(), NetDialProgressInfo.class);
            }

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        boolean finalHasJsonException = hasJsonException;
        final NetDialProgressInfo finalProgressInfo = progressInfo;
        final SDKERR finalResult = result;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalProgressInfo == null) {
                CrashReporter.reportWarning("SDK", "progressInfo is null ");
                return;
            }
            for (IHwmLoginNotifyCallback callback : callbacks) {
                callback.onNetDialTestProgressNotify(finalResult, finalProgressInfo);
            }
        });
    }

    /**
     * The default of false survives into the posted task only when parsing fails, and in that case
     * the task returns before using it.
     */
    public synchronized void onSupportWaitingRoomChanged(String msgBody) {
        boolean supportWaitingRoom = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            // optBoolean returns false for a missing key, so listeners cannot tell an absent flag
            // from an explicit false.
            supportWaitingRoom = jsonObject.optBoolean("supportWaitingRoom");

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        boolean finalHasJsonException = hasJsonException;
        final boolean finalSupportWaitingRoom = supportWaitingRoom;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmLoginNotifyCallback callback : callbacks) {
                callback.onSupportWaitingRoomChanged(finalSupportWaitingRoom);
            }
        });
    }

    /**
     * Both values are enum lookups on optInt results, so {} delivers SDKERR.enumOf(0) and
     * UserCorpInfoNotifyType.enumOf(0).
     */
    public synchronized void onUserCorpInfoNotify(String msgBody) {
        SDKERR result = null;
        UserCorpInfoNotifyType userCorpInfoNotifyType = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObject = new JSONObject(msgBody);
            result = SDKERR.enumOf(jsonObject.optInt("result"));
            userCorpInfoNotifyType = UserCorpInfoNotifyType.enumOf(jsonObject.optInt("userCorpInfoNotifyType"));

        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        boolean finalHasJsonException = hasJsonException;
        final SDKERR finalResult = result;
        final UserCorpInfoNotifyType finalUserCorpInfoNotifyType = userCorpInfoNotifyType;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmLoginNotifyCallback callback : callbacks) {
                callback.onUserCorpInfoNotify(finalResult, finalUserCorpInfoNotifyType);
            }
        });
    }
}
