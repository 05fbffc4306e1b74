/*
 * Receives conference-control notifications as JSON strings, turns each one into a typed value or
 * a few scalars, and hands the result to every registered IHwmConfCtrlNotifyCallback. Most methods
 * follow the same two-stage path. First they parse on the calling thread while holding this
 * object's lock. Then they post a task through MainThreadHandler that checks how parsing went and
 * loops over the shared callbacks list. Parse failures and missing payload objects are reported to
 * CrashReporter under the "SDK" tag and stop delivery of that one event, while scalar fields fall
 * back to org.json defaults; the annotation-result method instead passes its raw string to
 * CallbackManager.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.ActionRunnable;
import com.huawei.hwmsdk.common.AudioRouteHelper;
import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.callback.IHwmConfCtrlNotifyCallback;
import com.huawei.hwmsdk.model.param.AnswerHelpParam;
import com.huawei.hwmsdk.model.param.AnswerParam;
import com.huawei.hwmsdk.model.param.AskHelpParam;
import com.huawei.hwmsdk.model.param.RecordRequestParam;
import com.huawei.hwmsdk.model.param.ScanJoinConfResultParam;
import com.huawei.hwmsdk.model.result.AddAttendeeResultList;
import com.huawei.hwmsdk.model.result.AppNotifyList;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeesList;
import com.huawei.hwmsdk.model.result.BreakoutConfSetting;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.LatestChatMessageInfo;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeNotifyInfo;
import com.huawei.hwmsdk.model.result.RealTimeSubtitle;
import com.huawei.hwmsdk.model.result.RecordNotifyWhenConfEndInfo;
import com.huawei.hwmsdk.model.result.SubtitleRecordInfo;
import com.huawei.hwmsdk.model.result.SwitchRoleInfo;
import com.huawei.hwmsdk.model.result.VirtualHumanDriveInfoNotifyList;

import java.util.List;

import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

/**
 * Holds the listener list and offers one entry point per notification; the only field declared
 * here is that list, so calls are independent of each other apart from the lock they share.
 */
public class IConfCtrlNotifyCallback extends BaseCallback {

    /**
     * Listeners that receive every decoded notification. Each posted task reads the list when it
     * runs, not when the event is parsed, so listeners added or removed between posting and
     * running change who is called for that event. The field is public and can be replaced from
     * outside.
     */
    public List<IHwmConfCtrlNotifyCallback> callbacks;

    /**
     * Stores the caller's list by reference, not a copy, so later changes the caller makes to that
     * list are seen by every notification; the name given to BaseCallback is a fixed string.
     */
    public IConfCtrlNotifyCallback(List<IHwmConfCtrlNotifyCallback> callbacks) {
        super("IHwmConfCtrlNotifyCallback");
        this.callbacks = callbacks;
    }

    /**
     * Expects an object whose "resultList" member is itself an object, for example
     * {"resultList":{...}}, and decodes that member into AddAttendeeResultList. If the key is
     * absent or holds a non-object such as an array or number, optJSONObject yields null and
     * nothing is decoded. The posted task then logs "resultList is null" without calling any
     * listener.
     */
    public synchronized void onAddAttendeeNotify(String addAttendeeResultInfo) {
        // Records a parse failure so the posted task can skip delivery, since the task runs later
        // and cannot see the catch block.
        boolean hasJsonException = false;
        AddAttendeeResultList resultList = null;
        try {
            // Throws JSONException for text that is not a JSON object, which jumps to the catch
            // below and leaves resultList null.
            JSONObject object = new JSONObject(addAttendeeResultInfo);
            // optJSONObject is called twice with the same key, once to test and once to fetch;
            // both read the same parsed object, so the test and the decode always agree.
            if (object.optJSONObject("resultList") != null) {
                // The member is turned back into text with toString and parsed again by GsonUtil,
                // so how fields map into AddAttendeeResultList is decided by that helper, not by
                // org.json.
                resultList = GsonUtil.fromJsonString(object.optJSONObject("resultList").toString(),
                        AddAttendeeResultList.class);
            }
        } catch (JSONException e) {
            // A failure is logged here with the exception text and logged again inside the posted
            // task, so one malformed payload produces two warnings and no listener call.
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        // Copies into effectively final locals because the lambda below may only capture variables
        // that are never reassigned, and both originals are assigned in more than one place.
        boolean finalHasJsonException = hasJsonException;
        AddAttendeeResultList finalResultList = resultList;
        // The post happens while this method still holds the object lock, but the task itself runs
        // later without it, so the listener calls are not covered by synchronized.
        MainThreadHandler.getInstance().post(() -> {
            // A parse failure takes priority over the null check: the task returns before looking
            // at the result.
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Reached for well-formed JSON that lacks a usable "resultList" object; listeners are
            // never handed a null list.
            if (finalResultList == null) {
                CrashReporter.reportWarning("SDK", "resultList is null ");
                return;
            }
            // Listeners are called in the list's iteration order; an exception thrown by one
            // leaves the loop, and the listeners after it miss this event.
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAddAttendeeNotify(finalResultList);
            }
        });
    }

    /**
     * Reads an integer "result", mapped through SDKERR.enumOf, and a "reasonDesc" string. Unlike
     * the object-payload handlers there is no null check. A missing "result" is read as 0 by
     * optInt, and listeners are still called with whatever those defaults give. For example, {}
     * delivers enumOf(0) together with an empty description.
     */
    public synchronized void onAllowWaitingAttendeeEnterNotify(String result) {
        boolean hasJsonException = false;
        SDKERR mSdkerr = null;
        String mReasonDesc = null;
        try {
            JSONObject object = new JSONObject(result);
            mSdkerr = SDKERR.enumOf(object.optInt("result"));
            // optString returns an empty string for a missing key, so listeners cannot tell an
            // absent description from an empty one.
            mReasonDesc = object.optString("reasonDesc");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        boolean finalHasJsonException = hasJsonException;
        SDKERR finalMSdkerr = mSdkerr;
        String finalMReasonDesc = mReasonDesc;
        MainThreadHandler.getInstance().post(() -> {
            // Only unparsable text blocks delivery here; missing fields never do.
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAllowWaitingAttendeeEnterNotify(finalMSdkerr, finalMReasonDesc);
            }
        });
    }

    /**
     * Reads the "askHelpParam" key, the same key onAskHelpNotify reads, but decodes it as
     * AnswerHelpParam. A payload without that object produces the "askHelpParam is null" warning
     * and no listener call.
     */
    public synchronized void onAnswerHelpNotify(String askHelpParam) {
        boolean hasJsonException = false;
        AnswerHelpParam answerHelpParam = null;
        try {
            JSONObject object = new JSONObject(askHelpParam);
            if (object.optJSONObject("askHelpParam") != null) {
                answerHelpParam = GsonUtil.fromJsonString(object.optJSONObject("askHelpParam").toString(),
                        AnswerHelpParam.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        AnswerHelpParam finalAnswerHelpParam = answerHelpParam;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalAnswerHelpParam == null) {
                CrashReporter.reportWarning("SDK", "askHelpParam is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAnswerHelpNotify(finalAnswerHelpParam);
            }
        });
    }

    /**
     * Decodes the "param" object into AnswerParam. onAnswerStartCloudRecordRequestNotify uses the
     * same key and type and differs only in which listener method it calls, so a change to this
     * payload format likely applies to both.
     */
    public synchronized void onAnswerLocalRecordPermissionRequestNotify(String param) {
        boolean hasJsonException = false;
        AnswerParam mParam = null;
        try {
            JSONObject object = new JSONObject(param);
            if (object.optJSONObject("param") != null) {
                mParam = GsonUtil.fromJsonString(object.optJSONObject("param").toString(), AnswerParam.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        AnswerParam finalMParam = mParam;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // A missing or non-object "param" ends here with a warning rather than a null reaching
            // listeners.
            if (finalMParam == null) {
                CrashReporter.reportWarning("SDK", "param is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAnswerLocalRecordPermissionRequestNotify(finalMParam);
            }
        });
    }

    /**
     * Takes an integer "userId" and an integer "result" mapped through SDKERR.enumOf. Missing
     * fields become 0 through optInt, so {"result":5} delivers user id 0 together with enumOf(5).
     * Only text that cannot be parsed as a JSON object blocks delivery.
     */
    public synchronized void onAnswerShareNotify(String answerShareInfo) {
        boolean hasJsonException = false;
        int mUserId = 0;
        SDKERR mSdkerr = null;
        try {
            JSONObject object = new JSONObject(answerShareInfo);
            mUserId = object.optInt("userId");
            mSdkerr = SDKERR.enumOf(object.optInt("result"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        boolean finalHasJsonException = hasJsonException;
        int finalMUserId = mUserId;
        SDKERR finalMSdkerr = mSdkerr;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAnswerShareNotify(finalMUserId, finalMSdkerr);
            }
        });
    }

    /**
     * Same decoding as onAnswerLocalRecordPermissionRequestNotify: the "param" object becomes an
     * AnswerParam, and if that object is absent, delivery stops with a warning.
     */
    public synchronized void onAnswerStartCloudRecordRequestNotify(String param) {
        boolean hasJsonException = false;
        AnswerParam mParam = null;
        try {
            JSONObject object = new JSONObject(param);
            if (object.optJSONObject("param") != null) {
                mParam = GsonUtil.fromJsonString(object.optJSONObject("param").toString(), AnswerParam.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        AnswerParam finalMParam = mParam;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMParam == null) {
                CrashReporter.reportWarning("SDK", "param is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAnswerStartCloudRecordRequestNotify(finalMParam);
            }
        });
    }

    /**
     * Reads a single integer "bandwidth". optInt also accepts a numeric string or a fractional
     * number and truncates it, so {"bandwidth":"2048"} and {"bandwidth":2048.9} both deliver 2048.
     * A missing key delivers 0 instead of skipping the event.
     */
    public synchronized void onAppDataMaxRecvBandWidthChange(String bandwidth) {
        boolean hasJsonException = false;
        int mBandwidth = 0;
        try {
            JSONObject object = new JSONObject(bandwidth);
            mBandwidth = object.optInt("bandwidth");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        boolean finalHasJsonException = hasJsonException;
        int finalMBandwidth = mBandwidth;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAppDataMaxRecvBandWidthChange(finalMBandwidth);
            }
        });
    }

    /**
     * Decodes the "list" object into AppNotifyList. The key must hold a JSON object, not an array,
     * because optJSONObject returns null for an array and the event is then dropped with "list is
     * null".
     */
    public synchronized void onAppNotify(String appNotifyInfo) {
        boolean hasJsonException = false;
        AppNotifyList list = null;
        try {
            JSONObject object = new JSONObject(appNotifyInfo);
            if (object.optJSONObject("list") != null) {
                list = GsonUtil.fromJsonString(object.optJSONObject("list").toString(), AppNotifyList.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        AppNotifyList finalList = list;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalList == null) {
                CrashReporter.reportWarning("SDK", "list is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAppNotify(finalList);
            }
        });
    }

    /**
     * Decodes "askHelpParam" into AskHelpParam, with the same two-warning path on malformed text
     * as the other object-payload handlers.
     */
    public synchronized void onAskHelpNotify(String askHelpParam) {
        boolean hasJsonException = false;
        AskHelpParam mAskHelpParam = null;
        try {
            JSONObject object = new JSONObject(askHelpParam);
            if (object.optJSONObject("askHelpParam") != null) {
                mAskHelpParam = GsonUtil.fromJsonString(object.optJSONObject("askHelpParam").toString(),
                        AskHelpParam.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        AskHelpParam finalMAskHelpParam = mAskHelpParam;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMAskHelpParam == null) {
                CrashReporter.reportWarning("SDK", "askHelpParam is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAskHelpNotify(finalMAskHelpParam);
            }
        });
    }

    /**
     * Reads "breakoutConfAttendeesList" into BreakoutConfAttendeesList.
     * onAttendeesListBeforeBreakoutConfNotify reads the same key and type.
     * onOnlineAttendeeListInBreakoutConfNotify reads the same type under a different key.
     */
    public synchronized void onAttendeeListSupportBreakoutConfNotify(String param) {
        boolean hasJsonException = false;
        BreakoutConfAttendeesList mBreakoutConfAttendeesList = null;
        try {
            JSONObject object = new JSONObject(param);
            if (object.optJSONObject("breakoutConfAttendeesList") != null) {
                mBreakoutConfAttendeesList = GsonUtil.fromJsonString(
                        object.optJSONObject("breakoutConfAttendeesList").toString(), BreakoutConfAttendeesList.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        BreakoutConfAttendeesList finalMBreakoutConfAttendeesList = mBreakoutConfAttendeesList;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMBreakoutConfAttendeesList == null) {
                CrashReporter.reportWarning("SDK", "breakoutConfAttendeesList is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAttendeeListSupportBreakoutConfNotify(finalMBreakoutConfAttendeesList);
            }
        });
    }

    /**
     * Decoding is identical to onAttendeeListSupportBreakoutConfNotify, and only the listener
     * method called at the end differs; a change to one payload format may need the same change
     * here.
     */
    public synchronized void onAttendeesListBeforeBreakoutConfNotify(String param) {
        boolean hasJsonException = false;
        BreakoutConfAttendeesList mBreakoutConfAttendeesList = null;
        try {
            JSONObject object = new JSONObject(param);
            if (object.optJSONObject("breakoutConfAttendeesList") != null) {
                mBreakoutConfAttendeesList = GsonUtil.fromJsonString(
                        object.optJSONObject("breakoutConfAttendeesList").toString(), BreakoutConfAttendeesList.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        BreakoutConfAttendeesList finalMBreakoutConfAttendeesList = mBreakoutConfAttendeesList;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMBreakoutConfAttendeesList == null) {
                CrashReporter.reportWarning("SDK", "breakoutConfAttendeesList is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onAttendeesListBeforeBreakoutConfNotify(finalMBreakoutConfAttendeesList);
            }
        });
    }

    /**
     * Decodes "confConnectedInfo" into ConfConnectedInfo before posting; this is the only handler
     * whose posted task does work besides warnings and listener calls.
     */
    public synchronized void onBreakoutConfConnectedNotify(String confConnectedInfo) {
        boolean hasJsonException = false;
        ConfConnectedInfo mConfConnectedInfo = null;
        try {
            JSONObject object = new JSONObject(confConnectedInfo);
            // A notification whose "confConnectedInfo" is missing still reaches the audio-route
            // step in the posted task; only the listeners are skipped.
            if (object.optJSONObject("confConnectedInfo") != null) {
                mConfConnectedInfo = GsonUtil.fromJsonString(object.optJSONObject("confConnectedInfo").toString(),
                        ConfConnectedInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        ConfConnectedInfo finalMConfConnectedInfo = mConfConnectedInfo;
        MainThreadHandler.getInstance().post(() -> {
            // AudioRouteHelper.setInCall runs first, before the failure and null checks, so it
            // happens on every call of this method, even when the payload cannot be parsed and no
            // listener is told.
            AudioRouteHelper.setInCall();
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMConfConnectedInfo == null) {
                CrashReporter.reportWarning("SDK", "confConnectedInfo is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onBreakoutConfConnectedNotify(finalMConfConnectedInfo);
            }
        });
    }

    /**
     * Reads the key "breakoutSettingInfo", not the parameter name breakSettingInfo, and decodes it
     * into BreakoutConfSetting; listeners receive it through onBreakoutPrinoViaNotify.
     */
    public synchronized void onBreakoutPrinoViaNotify(String breakSettingInfo) {
        boolean hasJsonException = false;
        BreakoutConfSetting mBreakoutPrinoVia = null;
        try {
            JSONObject object = new JSONObject(breakSettingInfo);
            if (object.optJSONObject("breakoutSettingInfo") != null) {
                mBreakoutPrinoVia = GsonUtil.fromJsonString(object.optJSONObject("breakoutSettingInfo").toString(),
                        BreakoutConfSetting.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        BreakoutConfSetting finalMBreakoutPrinoVia = mBreakoutPrinoVia;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMBreakoutPrinoVia == null) {
                CrashReporter.reportWarning("SDK", "breakoutSettingInfo is null ");
                return;
            }

            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onBreakoutPrinoViaNotify(finalMBreakoutPrinoVia);
            }
        });
    }

    /**
     * Decodes the "info" object into LatestChatMessageInfo; an event whose "info" is missing or
     * not an object is dropped with the "info is null" warning.
     */
    public synchronized void onChatMessageRefreshNotify(String info) {
        boolean hasJsonException = false;
        LatestChatMessageInfo mLatestChatMessageInfo = null;
        try {
            JSONObject object = new JSONObject(info);
            if (object.optJSONObject("info") != null) {
                mLatestChatMessageInfo = GsonUtil.fromJsonString(object.optJSONObject("info").toString(),
                        LatestChatMessageInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        LatestChatMessageInfo finalMLatestChatMessageInfo = mLatestChatMessageInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMLatestChatMessageInfo == null) {
                CrashReporter.reportWarning("SDK", "info is null ");
                return;
            }

            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onChatMessageRefreshNotify(finalMLatestChatMessageInfo);
            }
        });
    }

    /**
     * Reads a boolean "isShare". optBoolean also accepts the strings "true" and "false" in any
     * letter case. A missing key or any other value delivers false, so listeners cannot tell an
     * absent flag from an explicit false.
     */
    public synchronized void onInviteShareNotify(String isShareInfo) {
        boolean hasJsonException = false;
        boolean isShare = false;
        try {
            JSONObject object = new JSONObject(isShareInfo);
            isShare = object.optBoolean("isShare");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        boolean finalHasJsonException = hasJsonException;
        boolean finalIsShare = isShare;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onInviteShareNotify(finalIsShare);
            }
        });
    }

    /**
     * Decodes "param" into RecordRequestParam; onStartCloudRecordRequestNotify uses the same key
     * and type and differs only in the listener method called.
     */
    public synchronized void onLocalRecordPermissionRequestNotify(String param) {
        boolean hasJsonException = false;
        RecordRequestParam mRecordRequestParam = null;
        try {
            JSONObject object = new JSONObject(param);
            if (object.optJSONObject("param") != null) {
                mRecordRequestParam = GsonUtil.fromJsonString(object.optJSONObject("param").toString(),
                        RecordRequestParam.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        RecordRequestParam finalMRecordRequestParam = mRecordRequestParam;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMRecordRequestParam == null) {
                CrashReporter.reportWarning("SDK", "param is null ");
                return;
            }

            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onLocalRecordPermissionRequestNotify(finalMRecordRequestParam);
            }
        });
    }

    /**
     * Decodes "moveBreakoutConfAttendeeInfo" into MoveBreakoutConfAttendeeInfo; a missing object
     * drops the event with a warning naming that key.
     */
    public synchronized void onMoveAttendeeInBreakoutConfNotify(String param) {
        boolean hasJsonException = false;
        MoveBreakoutConfAttendeeInfo mMoveBreakoutConfAttendeeInfo = null;
        try {
            JSONObject object = new JSONObject(param);
            if (object.optJSONObject("moveBreakoutConfAttendeeInfo") != null) {
                mMoveBreakoutConfAttendeeInfo = GsonUtil.fromJsonString(
                        object.optJSONObject("moveBreakoutConfAttendeeInfo").toString(),
                        MoveBreakoutConfAttendeeInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        MoveBreakoutConfAttendeeInfo finalMMoveBreakoutConfAttendeeInfo = mMoveBreakoutConfAttendeeInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMMoveBreakoutConfAttendeeInfo == null) {
                CrashReporter.reportWarning("SDK", "moveBreakoutConfAttendeeInfo is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onMoveAttendeeInBreakoutConfNotify(finalMMoveBreakoutConfAttendeeInfo);
            }
        });
    }

    /**
     * Decodes "notifyInfo" into MoveBreakoutConfAttendeeNotifyInfo, a different key and type from
     * onMoveAttendeeInBreakoutConfNotify despite the similar name.
     */
    public synchronized void onMoveBreakoutConfAttendeeNotify(String notifyInfo) {
        boolean hasJsonException = false;
        MoveBreakoutConfAttendeeNotifyInfo mMoveBreakoutConfAttendeeNotifyInfo = null;
        try {
            JSONObject object = new JSONObject(notifyInfo);
            if (object.optJSONObject("notifyInfo") != null) {
                mMoveBreakoutConfAttendeeNotifyInfo = GsonUtil.fromJsonString(
                        object.optJSONObject("notifyInfo").toString(), MoveBreakoutConfAttendeeNotifyInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        MoveBreakoutConfAttendeeNotifyInfo finalMMoveBreakoutConfAttendeeNotifyInfo = mMoveBreakoutConfAttendeeNotifyInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMMoveBreakoutConfAttendeeNotifyInfo == null) {
                CrashReporter.reportWarning("SDK", "notifyInfo is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onMoveBreakoutConfAttendeeNotify(finalMMoveBreakoutConfAttendeeNotifyInfo);
            }
        });
    }

    /**
     * Reads the key "dynamicBreakoutConfAttendeesList" rather than the "breakoutConfAttendeesList"
     * key the other two attendee-list handlers use, but decodes into the same
     * BreakoutConfAttendeesList type.
     */
    public synchronized void onOnlineAttendeeListInBreakoutConfNotify(String param) {
        boolean hasJsonException = false;
        BreakoutConfAttendeesList mBreakoutConfAttendeesList = null;
        try {
            JSONObject object = new JSONObject(param);
            if (object.optJSONObject("dynamicBreakoutConfAttendeesList") != null) {
                mBreakoutConfAttendeesList = GsonUtil.fromJsonString(
                        object.optJSONObject("dynamicBreakoutConfAttendeesList").toString(),
                        BreakoutConfAttendeesList.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        BreakoutConfAttendeesList finalMBreakoutConfAttendeesList = mBreakoutConfAttendeesList;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMBreakoutConfAttendeesList == null) {
                CrashReporter.reportWarning("SDK", "dynamicBreakoutConfAttendeesList is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onOnlineAttendeeListInBreakoutConfNotify(finalMBreakoutConfAttendeesList);
            }
        });
    }

    /**
     * Decodes "realTimeSubtitle" into RealTimeSubtitle. Delivery happens in the posted task, so
     * the order in which listeners see successive subtitle events follows the order in which the
     * tasks are run.
     */
    public synchronized void onRealTimeSubtitleInfoNotify(String realTimeSubtitle) {
        boolean hasJsonException = false;
        RealTimeSubtitle mRealTimeSubtitle = null;
        try {
            JSONObject object = new JSONObject(realTimeSubtitle);
            if (object.optJSONObject("realTimeSubtitle") != null) {
                mRealTimeSubtitle = GsonUtil.fromJsonString(object.optJSONObject("realTimeSubtitle").toString(),
                        RealTimeSubtitle.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        RealTimeSubtitle finalMRealTimeSubtitle = mRealTimeSubtitle;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMRealTimeSubtitle == null) {
                CrashReporter.reportWarning("SDK", "realTimeSubtitle is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onRealTimeSubtitleInfoNotify(finalMRealTimeSubtitle);
            }
        });
    }

    /**
     * Decodes "recordInfo" into RecordNotifyWhenConfEndInfo; warnings and early returns follow the
     * shared pattern.
     */
    public synchronized void onRecordWhenEndConfNotify(String recordInfo) {
        boolean hasJsonException = false;
        RecordNotifyWhenConfEndInfo mRecordNotifyWhenConfEndInfo = null;
        try {
            JSONObject object = new JSONObject(recordInfo);
            if (object.optJSONObject("recordInfo") != null) {
                mRecordNotifyWhenConfEndInfo = GsonUtil.fromJsonString(object.optJSONObject("recordInfo").toString(),
                        RecordNotifyWhenConfEndInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        RecordNotifyWhenConfEndInfo finalMRecordNotifyWhenConfEndInfo = mRecordNotifyWhenConfEndInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMRecordNotifyWhenConfEndInfo == null) {
                CrashReporter.reportWarning("SDK", "recordInfo is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onRecordWhenEndConfNotify(finalMRecordNotifyWhenConfEndInfo);
            }
        });
    }

    /**
     * Decodes "scanJoinConfResultParam" into ScanJoinConfResultParam; a payload without that
     * object reaches no listener.
     */
    public synchronized void onScanJoinConfNotify(String param) {
        boolean hasJsonException = false;
        ScanJoinConfResultParam mScanJoinConfResultParam = null;
        try {
            JSONObject object = new JSONObject(param);
            if (object.optJSONObject("scanJoinConfResultParam") != null) {
                mScanJoinConfResultParam = GsonUtil.fromJsonString(
                        object.optJSONObject("scanJoinConfResultParam").toString(), ScanJoinConfResultParam.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        ScanJoinConfResultParam finalMScanJoinConfResultParam = mScanJoinConfResultParam;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMScanJoinConfResultParam == null) {
                CrashReporter.reportWarning("SDK", "scanJoinConfResultParam is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onScanJoinConfNotify(finalMScanJoinConfResultParam);
            }
        });
    }

    /**
     * Reads an integer "userId". A missing or non-numeric value becomes 0 instead of dropping the
     * event, so listeners see user id 0 for {} or {"userId":"abc"}.
     */
    public synchronized void onSpecifiedAttendeeLeaveNotify(String userId) {
        boolean hasJsonException = false;
        int mUserId = 0;
        try {
            JSONObject object = new JSONObject(userId);
            mUserId = object.optInt("userId");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        boolean finalHasJsonException = hasJsonException;
        int finalMUserId = mUserId;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onSpecifiedAttendeeLeaveNotify(finalMUserId);
            }
        });
    }

    /**
     * Same key and type as onLocalRecordPermissionRequestNotify: "param" is decoded into
     * RecordRequestParam.
     */
    public synchronized void onStartCloudRecordRequestNotify(String param) {
        boolean hasJsonException = false;
        RecordRequestParam mRecordRequestParam = null;
        try {
            JSONObject object = new JSONObject(param);
            if (object.optJSONObject("param") != null) {
                mRecordRequestParam = GsonUtil.fromJsonString(object.optJSONObject("param").toString(),
                        RecordRequestParam.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        RecordRequestParam finalMRecordRequestParam = mRecordRequestParam;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMRecordRequestParam == null) {
                CrashReporter.reportWarning("SDK", "param is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onStartCloudRecordRequestNotify(finalMRecordRequestParam);
            }
        });
    }

    /**
     * Decodes "confInfoInBreakoutConf" into ConfInfoInBreakoutConf; a missing object is logged
     * under that key and not delivered.
     */
    public synchronized void onSubConfListInBreakoutConfNotify(String confInfoInBreakoutConf) {
        boolean hasJsonException = false;
        ConfInfoInBreakoutConf mConfInfoInBreakoutConf = null;
        try {
            JSONObject object = new JSONObject(confInfoInBreakoutConf);
            if (object.optJSONObject("confInfoInBreakoutConf") != null) {
                mConfInfoInBreakoutConf = GsonUtil.fromJsonString(
                        object.optJSONObject("confInfoInBreakoutConf").toString(), ConfInfoInBreakoutConf.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        ConfInfoInBreakoutConf finalMConfInfoInBreakoutConf = mConfInfoInBreakoutConf;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMConfInfoInBreakoutConf == null) {
                CrashReporter.reportWarning("SDK", "confInfoInBreakoutConf is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onSubConfListInBreakoutConfNotify(finalMConfInfoInBreakoutConf);
            }
        });
    }

    /**
     * Reads the key "subtitleInfo", not the parameter name info, and decodes it into
     * SubtitleRecordInfo.
     */
    public synchronized void onSubtitleRecordNotify(String info) {
        boolean hasJsonException = false;
        SubtitleRecordInfo mSubtitleRecordInfo = null;
        try {
            JSONObject object = new JSONObject(info);
            if (object.optJSONObject("subtitleInfo") != null) {
                mSubtitleRecordInfo = GsonUtil.fromJsonString(object.optJSONObject("subtitleInfo").toString(),
                        SubtitleRecordInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        SubtitleRecordInfo finalMSubtitleRecordInfo = mSubtitleRecordInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMSubtitleRecordInfo == null) {
                CrashReporter.reportWarning("SDK", "subtitleInfo is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onSubtitleRecordNotify(finalMSubtitleRecordInfo);
            }
        });
    }

    /**
     * Decodes "switchRoleInfo" into SwitchRoleInfo; listeners are never called with null.
     */
    public synchronized void onSwitchRoleNotify(String switchRoleInfo) {
        boolean hasJsonException = false;
        SwitchRoleInfo mSwitchRoleInfo = null;
        try {
            JSONObject object = new JSONObject(switchRoleInfo);
            if (object.optJSONObject("switchRoleInfo") != null) {
                mSwitchRoleInfo = GsonUtil.fromJsonString(object.optJSONObject("switchRoleInfo").toString(),
                        SwitchRoleInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        SwitchRoleInfo finalMSwitchRoleInfo = mSwitchRoleInfo;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMSwitchRoleInfo == null) {
                CrashReporter.reportWarning("SDK", "switchRoleInfo is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onSwitchRoleNotify(finalMSwitchRoleInfo);
            }
        });
    }

    /**
     * Reads "list" as onAppNotify does but decodes it into VirtualHumanDriveInfoNotifyList; the
     * value must be a JSON object for the event to reach listeners.
     */
    public synchronized void onVirtualHumanDriveInfoNotify(String vhParam) {
        boolean hasJsonException = false;
        VirtualHumanDriveInfoNotifyList mList = null;
        try {
            JSONObject object = new JSONObject(vhParam);
            if (object.optJSONObject("list") != null) {
                mList = GsonUtil.fromJsonString(object.optJSONObject("list").toString(),
                        VirtualHumanDriveInfoNotifyList.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        boolean finalHasJsonException = hasJsonException;
        VirtualHumanDriveInfoNotifyList finalMList = mList;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (finalMList == null) {
                CrashReporter.reportWarning("SDK", "list is null ");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onVirtualHumanDriveInfoNotify(finalMList);
            }
        });
    }

    /**
     * Carries no payload, so nothing is parsed; the lock is held only while the task is posted,
     * and the task calls onReQueryChatMessageNotify on each listener.
     */
    public synchronized void onReQueryChatMessageNotify() {
        MainThreadHandler.getInstance().post(() -> {
            boolean hasJsonException = false;
            if (hasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onReQueryChatMessageNotify();
            }
        });
    }

    /**
     * No payload; posts a task that notifies every listener through onRecvRequestAnnotationNotify.
     */
    public synchronized void onRecvRequestAnnotationNotify() {
        MainThreadHandler.getInstance().post(() -> {
            boolean hasJsonException = false;
            if (hasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onRecvRequestAnnotationNotify();
            }
        });
    }

    /**
     * Bypasses the callbacks list. The raw result string goes unparsed to
     * CallbackManager.doCallbackWithResult under the "requestAnnotation" key, together with a
     * runnable that does nothing and a null final argument. The hand-off still happens inside the
     * posted task, like the listener calls elsewhere.
     */
    public synchronized void onRequestAnnotationResult(String result) {
        MainThreadHandler.getInstance().post(() -> {
            // This runnable ignores whatever object CallbackManager passes to it.
            ActionRunnable runnable = object -> {};
            CallbackManager.getInstance().doCallbackWithResult("requestAnnotation", result, runnable,
                    null);
        });
    }

    /**
     * No payload; listeners are told through onStopBreakoutConfNotify on the posted task.
     */
    public synchronized void onStopBreakoutConfNotify() {
        MainThreadHandler.getInstance().post(() -> {
            boolean hasJsonException = false;
            if (hasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onStopBreakoutConfNotify();
            }
        });
    }

    /**
     * No payload; each listener's onWebsocketAuthFail runs on the posted task, one after another
     * in list order.
     */
    public synchronized void onWebsocketAuthFail() {
        MainThreadHandler.getInstance().post(() -> {
            boolean hasJsonException = false;
            if (hasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfCtrlNotifyCallback callback : callbacks) {
                callback.onWebsocketAuthFail();
            }
        });
    }
}
