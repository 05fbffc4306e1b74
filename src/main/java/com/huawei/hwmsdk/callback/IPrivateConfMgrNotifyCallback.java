/*
 * Receives conference-manager notifications from the native layer as JSON strings, converts them
 * into typed values, and passes them to each listener in the callbacks list on the main thread.
 * The notifications cover pairing, shared-conference join parameters, media mode, site info, key
 * logs, guest logout, peer-to-peer recording and abnormal leave. Each method parses on the calling
 * thread while holding this object's lock, then posts a closure to MainThreadHandler, so listeners
 * run later. A parse failure, or a missing nested object, is reported through CrashReporter and
 * stops dispatch for that event. Two methods do extra work before notifying listeners: one joins
 * the data conference and the other logs out of conference chat.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.common.ConfChatHelper;
import com.huawei.hwmsdk.common.DataConfHelper;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfMgrNotifyCallback;
import com.huawei.hwmsdk.model.result.AbnormalLeaveMeetingInfo;
import com.huawei.hwmsdk.model.result.JoinShareConfParamInfo;
import com.huawei.hwmsdk.model.result.P2PConfRecordInfo;
import com.huawei.hwmsdk.model.result.PairEventInfo;
import com.huawei.hwmsdk.model.result.PairReqInfo;
import com.huawei.hwmsdk.model.result.PairUniversalInfo;
import com.huawei.hwmsdk.model.result.UploadKeyLogInfo;

import java.util.List;

import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

public class IPrivateConfMgrNotifyCallback extends BaseCallback {

    /**
     * Listeners for every dispatch. The constructor stores the reference as passed, without
     * copying it. The list is iterated inside closures posted to the main thread, so whatever it
     * holds when a closure runs decides who is notified, not what it held when the notify method
     * was called.
     */
    public List<IHwmPrivateConfMgrNotifyCallback> callbacks;

    /**
     * IPrivateConfMgrNotifyCallback 构造函数
     *
     * @param callbacks 监听实例
     */
    public IPrivateConfMgrNotifyCallback(List<IHwmPrivateConfMgrNotifyCallback> callbacks) {
        super("IHwmPrivateConfMgrNotifyCallback");
        this.callbacks = callbacks;
    }

    /**
     * 配对成功或取消配对回调Json解析
     * @param jsonEventInfo jsonEventInfo
     */
    public synchronized void onPairedOrCanceledNotify(String jsonEventInfo) {

        // Stays null when the payload parses but has no pairEventInfo object. The posted closure
        // then reports a warning and notifies no one.
        PairEventInfo pairEventInfo = null;
        boolean hasJsonException = false;
        try {
            // Malformed JSON throws JSONException here. The catch sets a flag instead of letting
            // the exception escape, so a bad payload never reaches listeners and never propagates
            // back to the native caller.
            JSONObject temp = new JSONObject(jsonEventInfo);
            // pairEventInfo
            if (temp.optJSONObject("pairEventInfo") != null) {
                // The nested object is serialized back to a string and mapped by Gson onto
                // PairEventInfo. optJSONObject is called twice, once to test for the object and
                // once to read it.
                pairEventInfo = GsonUtil.fromJsonString(temp.optJSONObject("pairEventInfo").toString(), PairEventInfo.class);
            }
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        // A lambda may capture only effectively final locals, so the values assigned inside
        // try/catch are copied into finals before posting.
        final boolean hasJsonExceptionFinal = hasJsonException;
        final PairEventInfo pairEventInfoFinal = pairEventInfo;
        // Dispatch is asynchronous. This method returns, and releases the lock, before any
        // listener runs, so listeners never run under this object's lock.
        MainThreadHandler.getInstance().post(() -> {
            // The exception text was already reported at parse time. This second warning records
            // that dispatch was skipped.
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (pairEventInfoFinal == null) {
                CrashReporter.reportWarning("SDK", "pairEventInfo is null ");
                return;
            }

            // With an empty list the event is checked and then silently dropped.
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onPairedOrCanceledNotify(pairEventInfoFinal);
            }
        });
    }

    /**
     * 配对请求数据回调Json解析
     * @param jsonPairRequest jsonPairRequest
     */
    public synchronized void onPairRequestNotify(String jsonPairRequest) {

        // Same parse-then-post pattern as the pairing notice. A null value here means the
        // pairReqInfo key was absent or was not an object.
        PairReqInfo pairReqInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject temp = new JSONObject(jsonPairRequest);
            // pairReqInfo
            if (temp.optJSONObject("pairReqInfo") != null) {
                pairReqInfo = GsonUtil.fromJsonString(temp.optJSONObject("pairReqInfo").toString(), PairReqInfo.class);
            }
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        final boolean hasJsonExceptionFinal = hasJsonException;
        final PairReqInfo pairReqInfoFinal = pairReqInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (pairReqInfoFinal == null) {
                CrashReporter.reportWarning("SDK", "pairReqInfo is null ");
                return;
            }
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onPairRequestNotify(pairReqInfoFinal);
            }
        });
    }

    /**
     * 配对通用信息回调Json解析
     * @param jsonPairUniversalInfo jsonPairUniversalInfo
     */
    public synchronized void onPairUniversalInfoNotify(String jsonPairUniversalInfo) {

        PairUniversalInfo pairUniversalInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject temp = new JSONObject(jsonPairUniversalInfo);
            // pairUniversalInfo
            if (temp.optJSONObject("pairUniversalInfo") != null) {
                // Gson maps whatever fields the nested object carries. Unknown keys do not cause
                // the JSONException path, so they do not block dispatch.
                pairUniversalInfo = GsonUtil.fromJsonString(temp.optJSONObject("pairUniversalInfo").toString(), PairUniversalInfo.class);
            }
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        final boolean hasJsonExceptionFinal = hasJsonException;
        final PairUniversalInfo pairUniversalInfoFinal = pairUniversalInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (pairUniversalInfoFinal == null) {
                CrashReporter.reportWarning("SDK", "pairUniversalInfo is null ");
                return;
            }
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onPairUniversalInfoNotify(pairUniversalInfoFinal);
            }
        });
    }

    /**
     * 共享会议入会参数回调Json解析
     * @param jsonJoinShareConfParamInfo jsonJoinShareConfParamInfo
     */
    public synchronized void onJoinShareConfParamNotify(String jsonJoinShareConfParamInfo) {

        // Remains null unless joinShareConfParamInfo is a JSON object. That null blocks both the
        // data-conference join and the listener calls below.
        JoinShareConfParamInfo joinShareConfParamInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject temp = new JSONObject(jsonJoinShareConfParamInfo);
            // joinShareConfParamInfo
            if (temp.optJSONObject("joinShareConfParamInfo") != null) {
                joinShareConfParamInfo = GsonUtil.fromJsonString(temp.optJSONObject("joinShareConfParamInfo").toString(), JoinShareConfParamInfo.class);
            }
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        final boolean hasJsonExceptionFinal = hasJsonException;
        final JoinShareConfParamInfo joinShareConfParamInfoFinal = joinShareConfParamInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (joinShareConfParamInfoFinal == null) {
                CrashReporter.reportWarning("SDK", "joinShareConfParamInfo is null ");
                return;
            }
            // The data conference is joined before listeners are told, so they see the state after
            // the join call. A malformed or incomplete payload skips both the join and the
            // listeners.
            DataConfHelper.joinDataConf(joinShareConfParamInfoFinal);
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onJoinShareConfParamNotify(joinShareConfParamInfoFinal);
            }
        });
    }

    /**
     * 媒体传输方式回调Json解析
     * @param transModeInfo transModeInfo
     */
    public synchronized void onMediaTransModeNotify(String transModeInfo) {

        // optInt yields 0 when the key is absent or not numeric, so a well-formed payload such as
        // {} dispatches mode 0 instead of being rejected.
        int mediaTransMode = 0;
        boolean hasJsonException = false;
        try {
            JSONObject temp = new JSONObject(transModeInfo);
            // mediaTransMode
            mediaTransMode = temp.optInt("mediaTransMode");
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        final boolean hasJsonExceptionFinal = hasJsonException;
        final int mediaTransModeFinal = mediaTransMode;
        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // A primitive cannot be null, so there is no null check. Any well-formed JSON object
            // reaches listeners.
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onMediaTransModeNotify(mediaTransModeFinal);
            }
        });
    }

    /**
     * 站点信息回调Json解析
     * @param resultJson resultJson
     */
    public synchronized void onSiteInfoNotify(String resultJson) {

        SDKERR result = null;
        String reasonDesc = null;
        String siteInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject temp = new JSONObject(resultJson);

            // A missing result key gives optInt 0, so {} is passed to SDKERR.enumOf as 0.
            result = SDKERR.enumOf(temp.optInt("result"));

            // optString returns a non-null default for a missing key. Listeners therefore never
            // receive null strings, because the only path that leaves them null is a parse
            // failure, which skips dispatch.
            reasonDesc = temp.optString("reasonDesc");

            siteInfo = temp.optString("siteInfo");
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        final boolean hasJsonExceptionFinal = hasJsonException;
        final SDKERR resultFinal = result;
        final String reasonDescFinal = reasonDesc;
        final String siteInfoFinal = siteInfo;

        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // result, reasonDesc and siteInfo are passed without value checks. Only a parse
            // failure stops dispatch.
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onSiteInfoNotify(resultFinal, reasonDescFinal, siteInfoFinal);
            }
        });
    }

    /**
     * 上传关键日志回调Json解析
     * @param jsonKeyLogInfo jsonKeyLogInfo
     */
    public synchronized void onUploadKeyLogNotify(String jsonKeyLogInfo) {

        // Stays null unless keyLogInfo is present as a JSON object. That case is reported and not
        // dispatched.
        UploadKeyLogInfo keyLogInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject temp = new JSONObject(jsonKeyLogInfo);
            // keyLogInfo
            if (temp.optJSONObject("keyLogInfo") != null) {
                keyLogInfo = GsonUtil.fromJsonString(temp.optJSONObject("keyLogInfo").toString(), UploadKeyLogInfo.class);
            }
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        final boolean hasJsonExceptionFinal = hasJsonException;
        final UploadKeyLogInfo keyLogInfoFinal = keyLogInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (keyLogInfoFinal  == null) {
                CrashReporter.reportWarning("SDK", "keyLogInfo is null ");
                return;
            }
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onUploadKeyLogNotify(keyLogInfoFinal);
            }
        });
    }

    /**
     * 访客退会回调Json解析
     * @param resultJson resultJson
     */
    public synchronized void onAnonyJoinConfLogoutNotify(String resultJson) {

        SDKERR result = null;
        String reasonDesc = null;

        boolean hasJsonException = false;
        try {
            JSONObject temp = new JSONObject(resultJson);

            // As in the site-info handler, an absent result becomes enumOf(0).
            result = SDKERR.enumOf(temp.optInt("result"));

            reasonDesc = temp.optString("reasonDesc");
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        final boolean hasJsonExceptionFinal = hasJsonException;
        final SDKERR resultFinal = result;
        final String reasonDescFinal = reasonDesc;
        MainThreadHandler.getInstance().post(() -> {
            // Logout runs first and unconditionally, even when the payload failed to parse. A
            // malformed guest-logout notice still tears down conference chat, and only listener
            // dispatch depends on parsing.
            ConfChatHelper.logout();
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onAnonyJoinConfLogoutNotify(resultFinal, reasonDescFinal);
            }
        });
    }

    /**
     * 点对点录制事件回调Json解析
     * @param resultJson resultJson
     */
    public synchronized void onP2PConfRecordNotify(String resultJson) {

        SDKERR result = null;
        String reasonDesc = null;
        P2PConfRecordInfo recordInfo = null;

        boolean hasJsonException = false;
        try {
            JSONObject temp = new JSONObject(resultJson);

            // result and reasonDesc are read before recordInfo, but they are discarded if
            // recordInfo turns out to be missing.
            result = SDKERR.enumOf(temp.optInt("result"));

            reasonDesc = temp.optString("reasonDesc");

            if (temp.optJSONObject("recordInfo") != null) {
                recordInfo = GsonUtil.fromJsonString(temp.optJSONObject("recordInfo").toString(), P2PConfRecordInfo.class);
            }
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        final boolean hasJsonExceptionFinal = hasJsonException;
        final SDKERR resultFinal = result;
        final String reasonDescFinal = reasonDesc;
        final P2PConfRecordInfo recordInfoFinal = recordInfo;

        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // A missing recordInfo drops the whole event, including the result and reason that
            // parsed successfully.
            if (recordInfoFinal == null) {
                CrashReporter.reportWarning("SDK", "recordInfo is null ");
                return;
            }
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onP2PConfRecordNotify(resultFinal, reasonDescFinal, recordInfoFinal);
            }
        });
    }

    /**
     * 异常离会信息回调Json解析
     * @param jsonAbnormalLeaveMeetingInfo jsonAbnormalLeaveMeetingInfo
     */
    public synchronized void onAbnormalLeaveMeetingNotify(String jsonAbnormalLeaveMeetingInfo) {
        AbnormalLeaveMeetingInfo abnormalLeaveMeetingInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject temp = new JSONObject(jsonAbnormalLeaveMeetingInfo);
            // abnormalLeaveMeetingInfo
            if (temp.optJSONObject("abnormalLeaveMeetingInfo") != null) {
                // The nested object is serialized back to text and mapped by Gson, the same way as
                // the other typed notices.
                abnormalLeaveMeetingInfo = GsonUtil.fromJsonString(temp.optJSONObject("abnormalLeaveMeetingInfo").toString(), AbnormalLeaveMeetingInfo.class);
            }
        } catch (JSONException exception) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + exception.toString());
        }

        final boolean hasJsonExceptionFinal = hasJsonException;
        final AbnormalLeaveMeetingInfo abnormalLeaveMeetingInfoFinal = abnormalLeaveMeetingInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (hasJsonExceptionFinal) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Listeners receive a non-null AbnormalLeaveMeetingInfo. An absent nested object is
            // reported and ends the event here.
            if (abnormalLeaveMeetingInfoFinal == null) {
                CrashReporter.reportWarning("SDK", "abnormalLeaveMeetingInfo is null ");
                return;
            }
            for (IHwmPrivateConfMgrNotifyCallback callback : callbacks) {
                callback.onAbnormalLeaveMeetingNotify(abnormalLeaveMeetingInfoFinal);
            }
        });
    }
}
