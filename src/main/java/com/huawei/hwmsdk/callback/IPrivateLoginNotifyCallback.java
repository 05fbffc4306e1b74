/*
 * Receives native-layer login notifications as JSON strings, decodes them into typed values and
 * passes each one to every registered IHwmPrivateLoginNotifyCallback. Each entry method is
 * synchronized, and the ones that take a string parse it on the calling thread: org.json pulls out
 * one or two fields, and nested objects become model classes through GsonUtil. The parsed value
 * and a parse-failure flag are posted to MainThreadHandler. The posted task either logs a warning
 * through CrashReporter and stops, or loops over the shared callbacks list. Login-state changes
 * also go through ConfChatHelper.login before any listener is told.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.common.ConfChatHelper;
import com.huawei.hwmsdk.enums.LoginCorpType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateLoginNotifyCallback;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.param.UserConfigParam;
import com.huawei.hwmsdk.model.result.LoginConfNoticeNotifyInfo;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.hwmsdk.model.result.ProjectionCodeInfo;
import com.huawei.hwmsdk.model.result.ServerDomainStrategy;
import com.huawei.hwmsdk.model.result.ShareVmrInfo;
import com.huawei.hwmsdk.model.result.UserVmrConfigInfo;

import java.util.List;

import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

/**
 * The synchronized keyword on each method covers only parsing and posting; the posted tasks run
 * later, outside that lock.
 */
public class IPrivateLoginNotifyCallback extends BaseCallback {

    /**
     * The constructor stores the caller's list reference, not a copy, so anything that adds to or
     * removes from that list changes who later deliveries reach. An empty list means notifications
     * are parsed and then dropped.
     */
    public List<IHwmPrivateLoginNotifyCallback> callbacks;

    public IPrivateLoginNotifyCallback(List<IHwmPrivateLoginNotifyCallback> callbakc) {
        // Passes the listener interface's name as a plain string to BaseCallback; this class does
        // not use it again.
        super("IHwmPrivateLoginNotifyCallback");
        this.callbacks = callbakc;
    }

    /**
     * 原生层回调方法
     * 登录态信息改变通知
     *
     * @param loginPrivateStateInfoJson loginPrivateStateInfo json string
     */
    public synchronized void onLoginPrivateStateInfoChanged(String loginPrivateStateInfoJson) {
        // Both locals get reassigned inside the try block, so the lambda below cannot capture them
        // directly and final copies are made after parsing.
        LoginPrivateStateInfo loginPrivateStateInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject loginPrivateStateInfoRet = new JSONObject(loginPrivateStateInfoJson);
            // optJSONObject returns null when the key is missing or holds a non-object, for
            // example {"loginStatusInfo":"x"}. The model then stays null and the posted task drops
            // the notification.
            if (loginPrivateStateInfoRet.optJSONObject("loginStatusInfo") != null) {
                // Only the nested object is re-serialised and handed to Gson; sibling fields of
                // the outer JSON are ignored.
                loginPrivateStateInfo =
                        GsonUtil.fromJsonString(loginPrivateStateInfoRet.optJSONObject("loginStatusInfo").toString(),
                                LoginPrivateStateInfo.class);
            }
        } catch (JSONException e) {
            // A malformed outer string such as "{" lands here. The flag is still posted, so the
            // second warning is logged on the handler's thread and no listener runs.
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        // Lambdas may only capture effectively final locals, which is why both results are copied
        // before posting.
        final LoginPrivateStateInfo finalLoginPrivateStateInfo = loginPrivateStateInfo;
        final boolean finalHasJsonException = hasJsonException;
        // Delivery is queued, not run inline, so this method returns before any listener has seen
        // the change.
        MainThreadHandler.getInstance().post(() -> {
            // Parse failure is checked before the null check, so a bad string logs
            // "hasJsonException" rather than "loginStatusInfo is null".
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            if (finalLoginPrivateStateInfo == null) {
                CrashReporter.reportWarning("SDK", "loginStatusInfo is null ");
                return;
            }

            // ConfChatHelper.login runs before the loop and also runs when the callbacks list is
            // empty, so moving it inside the loop would change how often it is called.
            ConfChatHelper.login(finalLoginPrivateStateInfo);
            // The callbacks field is read when the task runs, so listeners added after posting but
            // before running still receive this notification.
            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onLoginPrivateStateInfoChanged(finalLoginPrivateStateInfo);
            }
        });
    }

    /**
     * 原生层回调方法
     * corpType信息通知
     *
     * @param corpTypeInfoJson corpType json string
     */
    public synchronized void onCorpTypeInfoChanged(String corpTypeInfoJson) {
        LoginCorpType corpType = null;
        boolean hasJsonException = false;

        try {
            JSONObject corpTypeRet = new JSONObject(corpTypeInfoJson);
            // optInt yields 0 when "corpType" is missing or not numeric. For {} the value passed
            // to LoginCorpType.enumOf is 0, and whatever it returns is delivered unchecked.
            corpType = LoginCorpType.enumOf(corpTypeRet.optInt("corpType"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final LoginCorpType finalCorpType = corpType;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // There is no null check here, unlike the object-based notifications; listeners must
            // accept whatever enumOf produced.
            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onCorpTypeInfoChanged(finalCorpType);
            }
        });
    }

    /**
     * 原生层回调方法
     * 服务器配置改变通知
     *
     * @param configInfoJson config json string
     */
    public synchronized void onConfigInfoChanged(String configInfoJson) {
        String configInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject configInfoRet = new JSONObject(configInfoJson);
            // optString gives an empty string when "config" is absent. So {} delivers "" to
            // listeners, and finalConfigInfo is null only on the failure path, which returns
            // early.
            configInfo = configInfoRet.optString("config");
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final String finalConfigInfo = configInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // Listeners receive the raw config string; nothing here parses its contents further.
            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onConfigInfoChanged(finalConfigInfo);
            }
        });
    }

    /**
     * 原生层回调方法
     * 应用属性改变通知
     *
     * @param appConfigJson config json string
     */
    public synchronized void onAppConfigChanged(String appConfigJson) {
        String appConfig = null;
        boolean hasJsonException = false;

        try {
            JSONObject appConfigRet = new JSONObject(appConfigJson);
            // Same extraction as onConfigInfoChanged: the "config" key, with "" for a missing key.
            // Only the listener method differs.
            appConfig = appConfigRet.optString("config");
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final String finalAppConfig = appConfig;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onAppConfigChanged(finalAppConfig);
            }
        });
    }

    /**
     * 原生层回调方法
     * 证书过期通知
     */
    public synchronized void onCaVerifyExpired() {
        // The flag is never reassigned, so the lambda captures it without a final copy. There is
        // no payload to parse, and the task only loops over listeners.
        boolean hasJsonException = false;

        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onCaVerifyExpired();
            }
        });
    }

    /**
     * 原生层回调方法
     * 站点切换通知
     *
     * @param redirectHostJson redirectHost json string
     */
    public synchronized void onSiteSwitchNotify(String redirectHostJson) {
        String redirectHost = null;
        boolean hasJsonException = false;

        try {
            JSONObject redirectHostRet = new JSONObject(redirectHostJson);
            // A missing "redirectHost" becomes "", which is forwarded to listeners as-is since
            // there is no empty-string check.
            redirectHost = redirectHostRet.optString("redirectHost");
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final String finalRedirectHost = redirectHost;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onSiteSwitchNotify(finalRedirectHost);
            }
        });
    }

    /**
     * 原生层回调方法
     * 用户配置改变通知
     *
     * @param configJson config json string
     */
    public synchronized void onUserConfigInfoChanged(String configJson) {
        UserConfigParam userConfigParam = null;
        boolean hasJsonException = false;

        try {
            JSONObject userConfigRet = new JSONObject(configJson);
            // The "config" key must hold a JSON object here. A string value, as in
            // onConfigInfoChanged, yields null and the notification is dropped.
            if (userConfigRet.optJSONObject("config") != null) {
                userConfigParam =
                        GsonUtil.fromJsonString(userConfigRet.optJSONObject("config").toString(), UserConfigParam.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final UserConfigParam finalUserConfigParam = userConfigParam;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // Unlike the string-based config methods, a missing or non-object config stops
            // delivery entirely.
            if (finalUserConfigParam == null) {
                CrashReporter.reportWarning("SDK", "config is null ");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onUserConfigInfoChanged(finalUserConfigParam);
            }
        });
    }

    /**
     * 原生层回调方法
     * 企业配置改变通知
     *
     * @param configJson config json string
     */
    public synchronized void onCorpConfigInfoChanged(String configJson) {
        CorpConfigParam corpConfigParam = null;
        boolean hasJsonException = false;

        try {
            JSONObject corpConfigRet = new JSONObject(configJson);
            // Same "config" key and object requirement as onUserConfigInfoChanged, decoded into
            // CorpConfigParam instead.
            if (corpConfigRet.optJSONObject("config") != null) {
                corpConfigParam =
                        GsonUtil.fromJsonString(corpConfigRet.optJSONObject("config").toString(), CorpConfigParam.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final CorpConfigParam finalCorpConfigParam = corpConfigParam;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // A null model means no listener is called, so listeners can rely on a non-null
            // CorpConfigParam.
            if (finalCorpConfigParam == null) {
                CrashReporter.reportWarning("SDK", "config is null ");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onCorpConfigInfoChanged(finalCorpConfigParam);
            }
        });
    }

    /**
     * 原生层回调方法
     * vmr配置改变通知
     *
     * @param vmrConfigInfoJson vmr json string
     */
    public synchronized void onUserVmrConfigInfoChanged(String vmrConfigInfoJson) {
        UserVmrConfigInfo userVmrConfigInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject userVmrConfigInfoRet = new JSONObject(vmrConfigInfoJson);
            // The payload lives under "vmrConfigInfo"; any other wrapping leaves the model null.
            if (userVmrConfigInfoRet.optJSONObject("vmrConfigInfo") != null) {
                userVmrConfigInfo = GsonUtil.fromJsonString(userVmrConfigInfoRet.optJSONObject("vmrConfigInfo")
                                .toString(),
                        UserVmrConfigInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final UserVmrConfigInfo finalUerVmrConfigInfo = userVmrConfigInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // The warning text names the JSON key, which helps match log lines to the payload
            // shape.
            if (finalUerVmrConfigInfo == null) {
                CrashReporter.reportWarning("SDK", "vmrConfigInfo is null ");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onUserVmrConfigInfoChanged(finalUerVmrConfigInfo);
            }
        });
    }

    /**
     * 原生层回调方法
     * 加入企业审核中通知
     */
    public synchronized void onJoinCorpAuditing() {
        // As in onCaVerifyExpired, the flag stays false, so the posted task always reaches the
        // listener loop.
        boolean hasJsonException = false;

        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onJoinCorpAuditing();
            }
        });
    }

    /**
     * 原生层回调方法
     * 会议通知推送
     *
     * @param confNoticeInfoJson conNoticeInfo json string
     */
    public synchronized void onConfNoticeNotify(String confNoticeInfoJson) {
        LoginConfNoticeNotifyInfo loginConfNoticeNotifyInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject loginConfNoticeNotifyInfoRet = new JSONObject(confNoticeInfoJson);
            // The key read is "conNoticeInfo", not "confNoticeInfo"; the native payload must use
            // that exact spelling or nothing is delivered.
            if (loginConfNoticeNotifyInfoRet.optJSONObject("conNoticeInfo") != null) {
                loginConfNoticeNotifyInfo = GsonUtil.fromJsonString(loginConfNoticeNotifyInfoRet.optJSONObject(
                        "conNoticeInfo").toString(), LoginConfNoticeNotifyInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final LoginConfNoticeNotifyInfo finalLoginConfNoticeNotifyInfo = loginConfNoticeNotifyInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // A missing or non-object "conNoticeInfo" ends here after a warning.
            if (finalLoginConfNoticeNotifyInfo == null) {
                CrashReporter.reportWarning("SDK", "conNoticeInfo is null ");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onConfNoticeNotify(finalLoginConfNoticeNotifyInfo);
            }
        });
    }

    /**
     * 原生层回调方法
     * 请求屏幕投屏配对码
     *
     * @param pairCodeResultJson pairCodeResult json string
     */
    public synchronized void onRequestPairCodeNotify(String pairCodeResultJson) {
        ProjectionCodeInfo projectionCodeInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject pairCodeResultRet = new JSONObject(pairCodeResultJson);
            // The pairing result is read from "pairCodeResult" and decoded into
            // ProjectionCodeInfo.
            if (pairCodeResultRet.optJSONObject("pairCodeResult") != null) {
                projectionCodeInfo = GsonUtil.fromJsonString(pairCodeResultRet.optJSONObject("pairCodeResult")
                                .toString(),
                        ProjectionCodeInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final ProjectionCodeInfo finalProjectionCodeInfo = projectionCodeInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // Listeners only ever see a non-null ProjectionCodeInfo; bad or missing payloads are
            // logged and discarded.
            if (finalProjectionCodeInfo == null) {
                CrashReporter.reportWarning("SDK", "pairCodeResult is null ");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onRequestPairCodeNotify(finalProjectionCodeInfo);
            }
        });
    }

    /**
     * 原生层回调方法
     * 服务器domainStrategy改变通知
     *
     * @param domainStrategyJson domainStrategy json string
     */
    public synchronized void onServerDomainNameStrategyChanged(String domainStrategyJson) {
        ServerDomainStrategy serverDomainStrategy = null;
        boolean hasJsonException = false;

        try {
            JSONObject domainStrategyRet = new JSONObject(domainStrategyJson);
            // The "domainStrategy" object is decoded into ServerDomainStrategy; a missing key
            // yields null.
            if (domainStrategyRet.optJSONObject("domainStrategy") != null) {
                serverDomainStrategy =
                        GsonUtil.fromJsonString(domainStrategyRet.optJSONObject("domainStrategy").toString(),
                                ServerDomainStrategy.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final ServerDomainStrategy finalServerDomainStrategy = serverDomainStrategy;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // Like the other object-based notifications, a null strategy is logged and not
            // forwarded.
            if (finalServerDomainStrategy == null) {
                CrashReporter.reportWarning("SDK", "domainStrategy is null ");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onServerDomainNameStrategyChanged(finalServerDomainStrategy);
            }
        });
    }

    /**
     * 原生层回调方法
     * 媒体分离日志请求结果通知
     *
     * @param resultJson result and reasonDesc json string
     */
    public synchronized void onRequestMediaSeparateLogNotify(String resultJson) {
        // Two values are pulled from one JSON object and delivered together, so both need final
        // copies.
        SDKERR sdkerr = null;
        String reasonDesc = null;
        boolean hasJsonException = false;

        try {
            JSONObject sdkerrRet = new JSONObject(resultJson);
            // optInt returns 0 for a missing "result", so {"reasonDesc":"x"} passes enumOf(0)
            // together with "x".
            sdkerr = SDKERR.enumOf(sdkerrRet.optInt("result"));
            // A missing "reasonDesc" becomes an empty string rather than null.
            reasonDesc = sdkerrRet.optString("reasonDesc");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }

        final SDKERR finalSdkErr = sdkerr;
        final boolean finalHasJsonException = hasJsonException;
        final String finalReasonDesc = reasonDesc;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // Neither value is null-checked; listeners get the enum result and the description
            // exactly as parsed.
            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onRequestMediaSeparateLogNotify(finalSdkErr, finalReasonDesc);
            }
        });
    }

    /**
     * 原生层回调方法
     * 共享会议信息推送
     *
     * @param shareVmrInfoJson shareVmrInfo json string
     */
    public synchronized void onShareVmrInfoNotify(String shareVmrInfoJson) {
        ShareVmrInfo shareVmrInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject shareVmrInfoRet = new JSONObject(shareVmrInfoJson);
            // The "shareVmrInfo" key must hold an object for ShareVmrInfo to be built.
            if (shareVmrInfoRet.optJSONObject("shareVmrInfo") != null) {
                shareVmrInfo = GsonUtil.fromJsonString(shareVmrInfoRet.optJSONObject("shareVmrInfo").toString(),
                        ShareVmrInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }

        final ShareVmrInfo finalShareVmrInfo = shareVmrInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // A null ShareVmrInfo, from a missing or non-object key, is logged and not delivered.
            if (finalShareVmrInfo == null) {
                CrashReporter.reportWarning("SDK", "shareVmrInfo is null ");
                return;
            }

            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onShareVmrInfoNotify(finalShareVmrInfo);
            }
        });
    }

    /**
     * 原生层回调方法
     * 邀请功能改变通知
     *
     * @param corpEnableInvitationJson isCorpEnableInvitation json string
     */
    public synchronized void onInvitationSettingChanged(String corpEnableInvitationJson) {
        // Starts false so that a parse failure leaves a defined value, though that value is never
        // delivered because the failure check returns first.
        boolean isCorpEnableInvitation = false;
        boolean hasJsonException = false;

        try {
            JSONObject corpEnableInvitationRet = new JSONObject(corpEnableInvitationJson);
            // optBoolean returns false when the key is missing, and it also accepts the strings
            // "true" and "false". So {} and {"isCorpEnableInvitation":"false"} both deliver false.
            isCorpEnableInvitation = corpEnableInvitationRet.optBoolean("isCorpEnableInvitation");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }

        final boolean finalIsCorpEnableInvitation = isCorpEnableInvitation;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }

            // The primitive boolean cannot be null, so there is no null guard before dispatch.
            for (IHwmPrivateLoginNotifyCallback callback : callbacks) {
                callback.onInvitationSettingChanged(finalIsCorpEnableInvitation);
            }
        });
    }
}
