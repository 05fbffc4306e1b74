/*
 * Receives conference-state notifications and passes them on to every IHwmConfStateNotifyCallback
 * in the shared callbacks list. Most payloads arrive as JSON text; the attendee-style lists arrive
 * as ready AttendeeList objects. Each handler works in two stages: it parses the payload under
 * this object's monitor, then posts a lambda through MainThreadHandler, and that lambda either
 * drops the event or loops over the listeners. A JSONException is logged right away through
 * CrashReporter and sets a flag, so the posted task logs a second warning and notifies nobody.
 * Nested objects are mapped with GsonUtil and dropped when absent, while scalar fields fall back
 * to org.json defaults and are still dispatched.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.common.DataConfHelper;
import com.huawei.hwmsdk.enums.AskHelpStateType;
import com.huawei.hwmsdk.enums.AudienceLayoutType;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.CloudLiveStatus;
import com.huawei.hwmsdk.enums.CommercialStatusType;
import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfShareMode;
import com.huawei.hwmsdk.enums.InterruptSharePermission;
import com.huawei.hwmsdk.enums.InviteOpenCameraReason;
import com.huawei.hwmsdk.enums.InviteOpenMicType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.LocalRecordState;
import com.huawei.hwmsdk.enums.MultiShareType;
import com.huawei.hwmsdk.enums.OnlyOpenCameraShowState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.SimultaneousInterpretType;
import com.huawei.hwmsdk.enums.SummaryState;
import com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.AudienceWaitingInfo;
import com.huawei.hwmsdk.model.result.AudioQualityInfo;
import com.huawei.hwmsdk.model.result.BroadcastAuxPicInfo;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.CloudRecordInfo;
import com.huawei.hwmsdk.model.result.ConfHandupInfo;
import com.huawei.hwmsdk.model.result.CustomMultiPicInfo;
import com.huawei.hwmsdk.model.result.GuestWaitingBeforeConfInfo;
import com.huawei.hwmsdk.model.result.InterpreterInfo;
import com.huawei.hwmsdk.model.result.LocalRecordInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RollCallInfo;
import com.huawei.hwmsdk.model.result.SelfNameChangedInfo;
import com.huawei.hwmsdk.model.result.SensitiveWordList;
import com.huawei.hwmsdk.model.result.ServerMultiPicInfo;
import com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo;
import com.huawei.hwmsdk.model.result.SimuInterpretInfo;
import com.huawei.hwmsdk.model.result.SpeakerList;
import com.huawei.hwmsdk.model.result.TransferChairManResultInfo;

import java.util.List;

import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

/**
 * 会议状态回调
 */
public class IConfStateNotifyCallback extends BaseCallback {
    /**
     * The list is stored by reference, not copied, so the caller's later adds and removes change
     * who hears events. Every posted lambda reads this field when it runs, not when it is posted.
     * A listener registered between the post and the run therefore still receives that event.
     */
    public List<IHwmConfStateNotifyCallback> callbacks;

    /**
     * Hands the interface name to BaseCallback and keeps the caller's list as is. A null list is
     * accepted here, but then each posted task's for-each would throw a NullPointerException when
     * the handler runs it.
     */
    public IConfStateNotifyCallback(List<IHwmConfStateNotifyCallback> callbacks) {
        super("IHwmConfStateNotifyCallback");
        this.callbacks = callbacks;
    }

    /**
     * Reads an SDKERR code and a reason text from a flat object. For example,
     * {"result":5,"reasonDesc":"x"} yields SDKERR.enumOf(5) and "x". A missing result key passes 0
     * to enumOf, and whatever that returns is dispatched without a null check.
     */
    public synchronized void onConfCloudRecordErrorNotify(final String jsonObject) {

        // Defaults are set up front so every local has a value on the exception path, where the
        // try block stops part way through.
        SDKERR result = null;
        String reasonDesc = null;
        boolean hasJsonException = false;
        // Only JSONException is caught. Any other unchecked exception thrown during parsing leaves
        // the method before anything is posted, so listeners miss the event silently.
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            result = SDKERR.enumOf(jsonObj.optInt("result"));
            // optString gives an empty string, not null, when the key is absent. So whenever the
            // listener loop is reached, reasonDesc is non-null; null survives only on the
            // exception path, which never dispatches.
            reasonDesc = jsonObj.optString("reasonDesc");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        // Lambdas may capture only effectively final locals, so the parse results are frozen into
        // these copies before posting.
        final SDKERR finalResult = result;
        final String finalReasonDesc = reasonDesc;
        final boolean finalHasJsonException = hasJsonException;
        // The post call runs inside the synchronized method, so tasks are queued in the order
        // handlers got the lock. The listener calls themselves happen only when MainThreadHandler
        // runs the task.
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Listeners are called one after another in list order. An exception from one escapes
            // the loop, and the rest of the list misses this event.
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfCloudRecordErrorNotify(finalResult, finalReasonDesc);
            }
        });

    }

    /**
     * Same payload shape as the cloud-record error handler, {"result":int,"reasonDesc":string},
     * sent to onOperateNetworkErrNotify. The two handlers share no state; each parses its own
     * string.
     */
    public synchronized void onOperateNetworkErrNotify(final String jsonObject) {


        SDKERR result = null;
        String reasonDesc = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            result = SDKERR.enumOf(jsonObj.optInt("result"));
            reasonDesc = jsonObj.optString("reasonDesc");
        } catch (JSONException e) {
            // Only the exception text is logged here, never the payload, so the log alone does not
            // show which input failed.
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final SDKERR finalResult = result;
        final String finalReasonDesc = reasonDesc;

        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            // A malformed payload therefore produces two warnings: the detailed one at parse time
            // and this generic one when the task runs.
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onOperateNetworkErrNotify(finalResult, finalReasonDesc);
            }
        });

    }

    /**
     * Parses the same {result, reasonDesc} pair and forwards it to onParticipantReachMaxNumNotify.
     * An empty object {} still dispatches, with enumOf(0) and an empty reason.
     */
    public synchronized void onParticipantReachMaxNumNotify(final String jsonObject) {


        SDKERR result = null;
        String reasonDesc = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            result = SDKERR.enumOf(jsonObj.optInt("result"));
            // The empty-string default means listeners cannot tell a missing reason from an
            // explicitly empty one.
            reasonDesc = jsonObj.optString("reasonDesc");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final SDKERR finalResult = result;
        final String finalReasonDesc = reasonDesc;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Each listener receives the same enum value and the same string instance.
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onParticipantReachMaxNumNotify(finalResult, finalReasonDesc);
            }
        });

    }

    /**
     * Reads the boolean "isShare". {"isShare":true} dispatches true. {} or {"isShare":"no"}
     * dispatch false, because optBoolean only coerces Boolean values and the strings
     * "true"/"false".
     */
    public synchronized void onSelfShareStateChanged(final String isShareStateStr) {
        boolean isShareState = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(isShareStateStr);
            // A false here can mean an explicit false, a missing key or an uncoercible value;
            // listeners cannot tell these apart.
            isShareState = jsonObj.optBoolean("isShare");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsShareState = isShareState;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Dispatch happens even on a missing key, unlike the nested-object handlers, which
                // drop absent payloads.
                callback.onSelfShareStateChanged(finalIsShareState);
            }
        });
    }

    /**
     * Extracts the nested object "selfNameChangedInfo", turns it back into JSON text and maps it
     * with GsonUtil to SelfNameChangedInfo. The wrapper object itself is discarded.
     */
    public synchronized void onSelfNameChanged(final String jsonObject) {

        SelfNameChangedInfo selfNameChangedInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // optJSONObject returns null both when the key is missing and when its value is not an
            // object, for example a string or an array. Either case leaves the info null.
            if (null != jsonObj.optJSONObject("selfNameChangedInfo")) {
                // The nested object is fetched a second time for serialising; the toString round
                // trip is what lets GsonUtil map it onto the model class.
                selfNameChangedInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("selfNameChangedInfo").toString(), SelfNameChangedInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final SelfNameChangedInfo finalSelfNameChangedInfo = selfNameChangedInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // A null info is dropped with a warning rather than sent on, so listeners of this
            // event never receive null.
            if (null == finalSelfNameChangedInfo) {
                CrashReporter.reportWarning("SDK", "selfNameChangedInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfNameChanged(finalSelfNameChangedInfo);
            }
        });
    }

    /**
     * Forwards the "isLocked" flag. {"isLocked":"TRUE"} counts as true because org.json matches
     * the string case-insensitively; a number such as 1 gives false.
     */
    public synchronized void onConfIsLockedChanged(final String isConflockedStr) {
        boolean isConflocked = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(isConflockedStr);
            isConflocked = jsonObj.optBoolean("isLocked");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        // Final copy of the lock flag for the lambda; the parameter name differs from the JSON key
        // it came from.
        final boolean finalIsConflocked = isConflocked;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Every listener gets the same primitive value; nothing is kept on this object
                // between notifications.
                callback.onConfIsLockedChanged(finalIsConflocked);
            }
        });
    }

    /**
     * Reads "isPaused" and sends it on as is. A payload that parses but omits the key still
     * reaches listeners as false.
     */
    public synchronized void onConfIsPausedChanged(final String isPausedStr) {
        boolean isPaused = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(isPausedStr);
            // optBoolean does not throw, so only the JSONObject constructor can fail in this try
            // block.
            isPaused = jsonObj.optBoolean("isPaused");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsPaused = isPaused;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Called once per listener, in list order, inside the posted task.
                callback.onConfIsPausedChanged(finalIsPaused);
            }
        });
    }

    /**
     * Maps the nested "info" object to AudioQualityInfo. A payload such as {"info":{...}}
     * dispatches, while {"info":null} or a missing key is logged and dropped.
     */
    public synchronized void onAudioQualityNotify(final String jsonObject) {


        AudioQualityInfo info = null;
        boolean hasJsonException = false;
        // The parameter is copied into a second local before parsing; the two refer to the same
        // string.
        String jsonString = jsonObject;
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            // 音频质量评价参数
            if (jsonObj.optJSONObject("info") != null) {
                // GsonUtil receives only the inner object's text, so the model class has to match
                // the inner fields, not the wrapper.
                info = GsonUtil.fromJsonString(jsonObj.optJSONObject("info").toString(), AudioQualityInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final AudioQualityInfo finalInfo = info;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // This null check is what keeps an absent or non-object "info" from reaching
            // listeners.
            if (null == finalInfo) {
                CrashReporter.reportWarning("SDK", "info is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onAudioQualityNotify(finalInfo);
            }
        });
    }

    /**
     * Takes "localRecordInfo" as a nested object and maps it to LocalRecordInfo. The posted task
     * refuses to forward a null result.
     */
    public synchronized void onConfLocalRecordChanged(final String jsonObject) {


        LocalRecordInfo info = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (jsonObj.optJSONObject("localRecordInfo") != null) {
                // If the key holds an array instead of an object, optJSONObject yields null and
                // the event is dropped, not mapped.
                info = GsonUtil.fromJsonString(jsonObj.optJSONObject("localRecordInfo").toString(), LocalRecordInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final LocalRecordInfo finalInfo = info;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (null == finalInfo) {
                // The warning names the missing key, so the log shows which handler dropped its
                // payload.
                CrashReporter.reportWarning("SDK", "localRecordInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfLocalRecordChanged(finalInfo);
            }
        });
    }


    /**
     * Converts the integer "localRecordState" into a LocalRecordState with enumOf. A missing key
     * or a non-numeric value gives 0, and the enum decides what 0 becomes.
     */
    public synchronized void onSelfLocalRecordStateChanged(final String jsonObject) {


        LocalRecordState state = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // optInt coerces numeric strings and truncates decimals: "2" and 2.9 both become 2
            // before enumOf sees them.
            state = LocalRecordState.enumOf(jsonObj.optInt("localRecordState"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final LocalRecordState finalState = state;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // No null check guards the enum before dispatch, unlike the object handlers, so
                // listeners must accept whatever enumOf returns.
                callback.onSelfLocalRecordStateChanged(finalState);
            }
        });
    }

    /**
     * Forwards the single boolean "bState". The local keeps the key's name, so any rename has to
     * change both the JSON key and this read.
     */
    public synchronized void onConfCtrlStateNotify(final String jsonObject) {


        boolean bState = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // optBoolean gives false on a missing or uncoercible value, so a malformed field still
            // produces a dispatch rather than a drop.
            bState = jsonObj.optBoolean("bState");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalBState = bState;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Listeners receive only the flag, with no identifier of which control state
                // changed; the payload carries none.
                callback.onConfCtrlStateNotify(finalBState);
            }
        });
    }

    /**
     * Maps the nested "selfInterpreterInfo" object to InterpreterInfo. When it is absent, the task
     * logs "selfInterpreterInfo is null" and notifies nobody.
     */
    public synchronized void onSelfInterpreterChanged(final String jsonObject) {

        InterpreterInfo interpreterInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // optJSONObject avoids a JSONException for a missing key, so the only path that sets
            // the exception flag is unparsable outer text.
            if (null != jsonObj.optJSONObject("selfInterpreterInfo")) {
                interpreterInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("selfInterpreterInfo").toString(), InterpreterInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final InterpreterInfo finalInterpreterInfo = interpreterInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // An outer object that parses but has no interpreter object still produces exactly one
            // warning, here, rather than two.
            if (null == finalInterpreterInfo) {
                CrashReporter.reportWarning("SDK", "selfInterpreterInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfInterpreterChanged(finalInterpreterInfo);
            }
        });
    }

    /**
     * Pulls the nested "simuInterpretInfo" object and maps it to SimuInterpretInfo before
     * dispatch.
     */
    public synchronized void onConfSimuInterpretChanged(final String jsonObject) {

        SimuInterpretInfo simuInterpretInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // 同传参数
            if (null != jsonObj.optJSONObject("simuInterpretInfo")) {
                // Fields missing in the inner JSON fall back to whatever defaults the model class
                // and GsonUtil give them; nothing here fills them in.
                simuInterpretInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("simuInterpretInfo").toString(), SimuInterpretInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final SimuInterpretInfo finalsimuInterpretInfo = simuInterpretInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Drops the event when the nested object was absent or not an object.
            if (null == finalsimuInterpretInfo) {
                CrashReporter.reportWarning("SDK", "simuInterpretInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfSimuInterpretChanged(finalsimuInterpretInfo);
            }
        });
    }

    /**
     * The payload keeps its TransferChairManResultInfo under the key "result", as an object,
     * unlike the error handlers, which read "result" as an int. A numeric "result" here makes
     * optJSONObject return null, and the event is dropped.
     */
    public synchronized void onTransferChairManNotify(final String jsonObject) {


        TransferChairManResultInfo transferChairManResultInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // optJSONObject is the check that tells the object form apart from a plain value under
            // the same key name.
            if (null != jsonObj.optJSONObject("result")) {
                transferChairManResultInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("result").toString(), TransferChairManResultInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final TransferChairManResultInfo finalTransferChairManResultInfo = transferChairManResultInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // The warning text says "result is null", matching the key that was read.
            if (null == finalTransferChairManResultInfo) {
                CrashReporter.reportWarning("SDK", "result is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onTransferChairManNotify(finalTransferChairManResultInfo);
            }
        });
    }

    /**
     * Reads the integer "userId" and forwards it to onRefuseOpenMicNotify. Missing keys give 0,
     * which listeners cannot tell from a real id of 0.
     */
    public synchronized void onRefuseOpenMicNotify(final String jsonObject) {


        int userId = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // optInt narrows any JSON number through intValue. A value beyond the int range, such
            // as 3000000000, wraps to -1294967296 instead of failing.
            userId = jsonObj.optInt("userId");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final int finalUserId = userId;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Only the id is passed; the refusal carries no other detail from the payload.
                callback.onRefuseOpenMicNotify(finalUserId);
            }
        });
    }

    /**
     * Same shape as the mic refusal, {"userId":int}, routed to onRefuseOpenCameraNotify instead.
     */
    public synchronized void onRefuseOpenCameraNotify(final String jsonObject) {

        int userId = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A string id such as "42" is coerced to 42 by optInt; a non-numeric string gives 0.
            userId = jsonObj.optInt("userId");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final int finalUserId = userId;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // The two refusal handlers share no code path beyond the common pattern, so
                // changing one does not affect the other.
                callback.onRefuseOpenCameraNotify(finalUserId);
            }
        });
    }

    /**
     * Maps the nested "cloudRecordInfo" object to CloudRecordInfo. The task forwards it only when
     * mapping produced an object.
     */
    public synchronized void onConfCloudRecordChanged(final String jsonObject) {


        CloudRecordInfo cloudRecordInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The null test and the later toString each fetch the nested object separately; both
            // see the same parsed JSONObject.
            if (null != jsonObj.optJSONObject("cloudRecordInfo")) {
                cloudRecordInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("cloudRecordInfo").toString(), CloudRecordInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final CloudRecordInfo finalCloudRecordInfo = cloudRecordInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Without this check a payload lacking the key would hand listeners null.
            if (null == finalCloudRecordInfo) {
                CrashReporter.reportWarning("SDK", "cloudRecordInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfCloudRecordChanged(finalCloudRecordInfo);
            }
        });
    }

    /**
     * Turns the integer "type" into a SimultaneousInterpretType. The key is the generic "type",
     * not a name tied to the enum.
     */
    public synchronized void onSimultaneousInterpretationTypeChanged(final String jsonObject) {


        SimultaneousInterpretType type = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A decimal such as 1.5 is truncated to 1 by optInt before enumOf runs.
            type = SimultaneousInterpretType.enumOf(jsonObj.optInt("type"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final SimultaneousInterpretType finalType = type;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Whatever enumOf returns, including for unrecognised codes, is dispatched
                // unchecked.
                callback.onSimultaneousInterpretationTypeChanged(finalType);
            }
        });
    }

    /**
     * Forwards the "isInviteShare" boolean; an absent key is sent as false.
     */
    public synchronized void onSelfIsInviteShareChanged(final String jsonObject) {


        boolean isInviteShare = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A string "True" in the payload is read as true, since org.json compares the text
            // case-insensitively.
            isInviteShare = jsonObj.optBoolean("isInviteShare");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsInviteShare = isInviteShare;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // One call per listener, with identical arguments.
                callback.onSelfIsInviteShareChanged(finalIsInviteShare);
            }
        });
    }

    /**
     * Reads three independent fields: "isOpen", "inviterUserId" and the integer "inviteReason"
     * mapped through InviteOpenCameraReason.enumOf. Each falls back separately, so {"isOpen":true}
     * dispatches (true, 0, enumOf(0)).
     */
    public synchronized void onInviteOpenCameraNotify(final String jsonObject) {


        boolean isOpen = false;
        int inviterUserId = 0;
        InviteOpenCameraReason reason = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The fields are read in sequence, but none of the opt calls throws, so a partial
            // payload never sets the exception flag.
            isOpen = jsonObj.optBoolean("isOpen");
            inviterUserId = jsonObj.optInt("inviterUserId");
            reason = InviteOpenCameraReason.enumOf(jsonObj.optInt("inviteReason"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsOpen = isOpen;
        final int finalInviterUserId = inviterUserId;
        final InviteOpenCameraReason finalReason = reason;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // The argument order is (isOpen, inviterUserId, reason), which differs from the
                // mic invitation handler's (isOpen, type, inviterId).
                callback.onInviteOpenCameraNotify(finalIsOpen, finalInviterUserId, finalReason);
            }
        });
    }

    /**
     * Receives an already-built AttendeeList, so no JSON parsing or exception flag is involved.
     * The null check is deferred into the posted task.
     */
    public synchronized void onVideoAttendeeListChanged(final AttendeeList attendeeList) {
        MainThreadHandler.getInstance().post(() -> {
            // Checking null inside the task means even a null list costs one post. The warning is
            // then logged when the handler runs, not at call time.
            if (null == attendeeList) {
                CrashReporter.reportWarning("SDK", "attendeeList is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // The same list object is handed to every listener. Any listener that changes it
                // affects what later listeners see, since nothing here copies it.
                callback.onVideoAttendeeListChanged(attendeeList);
            }
        });
    }

    /**
     * Same deferred-null-check pattern as the video attendee list, but forwarded to
     * onAttendeeListChanged.
     */
    public synchronized void onAttendeeListChanged(final AttendeeList attendeeList) {

        MainThreadHandler.getInstance().post(() -> {
            // A null list is logged and dropped; an empty but non-null list is forwarded as is.
            if (null == attendeeList) {
                CrashReporter.reportWarning("SDK", "attendeeList is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // The list is captured directly by the lambda; the parameter is final, so no
                // separate copy is needed.
                callback.onAttendeeListChanged(attendeeList);
            }
        });
    }

    /**
     * Takes the audience as an AttendeeList and forwards it to onAudienceListChanged, dropping a
     * null one with a warning.
     */
    public synchronized void onAudienceListChanged(final AttendeeList audienceList) {

        MainThreadHandler.getInstance().post(() -> {
            if (null == audienceList) {
                CrashReporter.reportWarning("SDK", "audienceList is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Listeners see the exact object passed in, shared across all of them.
                callback.onAudienceListChanged(audienceList);
            }
        });
    }

    /**
     * Maps the nested "speakerList" object to SpeakerList. Note that the JSON value must be an
     * object, not a bare array; an array yields null and a drop.
     */
    public synchronized void onSpeakerListChanged(final String jsonObject) {

        SpeakerList speakerList = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("speakerList")) {
                // GsonUtil maps the inner object's text; the outer object is not passed to the
                // model.
                speakerList = GsonUtil.fromJsonString(jsonObj.optJSONObject("speakerList").toString(), SpeakerList.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final SpeakerList finalSpeakerList = speakerList;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Missing or non-object speaker data is logged and never forwarded.
            if (null == finalSpeakerList) {
                CrashReporter.reportWarning("SDK", "speakerList is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSpeakerListChanged(finalSpeakerList);
            }
        });
    }

    /**
     * Forwards a ready AttendeeList of waiting users; only the null case is filtered.
     */
    public synchronized void onWaitingListChanged(final AttendeeList waitingInfoList) {

        MainThreadHandler.getInstance().post(() -> {
            // Because there is no parse step, this is the only check between the caller and the
            // listeners.
            if (null == waitingInfoList) {
                CrashReporter.reportWarning("SDK", "waitingInfoList is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onWaitingListChanged(waitingInfoList);
            }
        });
    }

    /**
     * Reads "supportWatermark" into a local whose name adds an "is" prefix; the JSON key has none.
     */
    public synchronized void onConfSupportWatermarkChanged(final String jsonObject) {

        boolean isSupportWatermark = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Any value other than a Boolean or the strings true/false turns into false.
            isSupportWatermark = jsonObj.optBoolean("supportWatermark");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsSupportWatermark = isSupportWatermark;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Dispatched whether the flag was present or defaulted.
                callback.onConfSupportWatermarkChanged(finalIsSupportWatermark);
            }
        });
    }

    /**
     * Maps the nested "attendeeSizeInfo" object to AttendeeSizeInfo and forwards it only when
     * non-null.
     */
    public synchronized void onConfAttendeeSizeChanged(final String jsonObject) {


        AttendeeSizeInfo attendeeSizeInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("attendeeSizeInfo")) {
                // The whole count object travels as one model; individual fields are not validated
                // here.
                attendeeSizeInfo = GsonUtil.fromJsonString(jsonObj.optJSONObject("attendeeSizeInfo").toString(), AttendeeSizeInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final AttendeeSizeInfo finalAttendeeSizeInfo = attendeeSizeInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // A payload without the object is logged as "attendeeSizeInfo is null" and dropped.
            if (null == finalAttendeeSizeInfo) {
                CrashReporter.reportWarning("SDK", "attendeeSizeInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfAttendeeSizeChanged(finalAttendeeSizeInfo);
            }
        });
    }

    /**
     * Forwards the "enableCancelShare" flag, defaulting to false when it is missing.
     */
    public synchronized void onConfEnableCancelShareChanged(final String jsonObject) {

        boolean isEnableCancelShare = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Reading cannot throw, so the only failure path is the JSONObject constructor above.
            isEnableCancelShare = jsonObj.optBoolean("enableCancelShare");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsEnableCancelShare = isEnableCancelShare;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Listeners receive the flag in list order.
                callback.onConfEnableCancelShareChanged(finalIsEnableCancelShare);
            }
        });
    }

    /**
     * The key is "sensitiveWordLists" (plural) and maps to a single SensitiveWordList object, so
     * the value must be an object, not an array.
     */
    public synchronized void onSensitiveWordChanged(final String jsonObject) {


        SensitiveWordList sensitiveWordLists = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // If the server sends an array under this key, optJSONObject returns null and the
            // change is dropped with a warning.
            if (null != jsonObj.optJSONObject("sensitiveWordLists")) {
                sensitiveWordLists =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("sensitiveWordLists").toString(), SensitiveWordList.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final SensitiveWordList finalSensitiveWordLists = sensitiveWordLists;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // The warning text repeats the plural key name, so it can be searched for in logs.
            if (null == finalSensitiveWordLists) {
                CrashReporter.reportWarning("SDK", "sensitiveWordLists is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSensitiveWordChanged(finalSensitiveWordLists);
            }
        });
    }

    /**
     * Forwards "isDrive" as a boolean, false when absent.
     */
    public synchronized void onVirtualHumanDriveStateChanged(final String jsonObject) {

        boolean isDrive = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // As with the other flags, a value like 1 does not count as true; only a Boolean or a
            // "true" string does.
            isDrive = jsonObj.optBoolean("isDrive");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsDrive = isDrive;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onVirtualHumanDriveStateChanged(finalIsDrive);
            }
        });
    }

    /**
     * Reads the generic key "enable". Several handlers below read the same key name from their own
     * payloads; they never share a JSONObject.
     */
    public synchronized void onEnableRequestAnnotationNotify(final String jsonObject) {

        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Default false applies when the key is absent.
            enable = jsonObj.optBoolean("enable");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onEnableRequestAnnotationNotify(finalEnable);
            }
        });
    }

    /**
     * The JSON key is "canSwitchAudience", shorter than the method and local names. A lookup under
     * "canSwitchToAudience" would always give false.
     */
    public synchronized void onSelfCanSwitchToAudienceChanged(final String jsonObject) {

        boolean canSwitchToAudience = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Getting this key name wrong would not raise an exception; listeners would simply
            // always receive false.
            canSwitchToAudience = jsonObj.optBoolean("canSwitchAudience");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalCanSwitchToAudience = canSwitchToAudience;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfCanSwitchToAudienceChanged(finalCanSwitchToAudience);
            }
        });
    }

    /**
     * Maps the nested "broadcastInfo" object to BroadcastInfo and drops the event when it is
     * absent.
     */
    public synchronized void onConfBroadcastInfoChanged(final String jsonObject) {


        BroadcastInfo broadcastInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("broadcastInfo")) {
                // The inner object is passed to GsonUtil as text, so field names must follow
                // whatever naming rules GsonUtil applies.
                broadcastInfo = GsonUtil.fromJsonString(jsonObj.optJSONObject("broadcastInfo").toString(), BroadcastInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final BroadcastInfo finalBroadcastInfo = broadcastInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Listeners are only called with a non-null BroadcastInfo.
            if (null == finalBroadcastInfo) {
                CrashReporter.reportWarning("SDK", "broadcastInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfBroadcastInfoChanged(finalBroadcastInfo);
            }
        });
    }

    /**
     * Converts the integer "multiShareType" with MultiShareType.enumOf. A missing key sends
     * enumOf(0) on to listeners.
     */
    public synchronized void onMultiShareTypeChanged(final String jsonObject) {


        MultiShareType multiShareType = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Numeric strings like "3" are accepted by optInt; other text yields 0.
            multiShareType = MultiShareType.enumOf(jsonObj.optInt("multiShareType"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        // The blank line after this copy has no effect; the exception flag is still captured next.
        final MultiShareType finalMultiShareType = multiShareType;

        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onMultiShareTypeChanged(finalMultiShareType);
            }
        });
    }

    /**
     * Reads "isAllow" and forwards it as the camera permission flag. The rename permission handler
     * reads the same key name from its own payload.
     */
    public synchronized void onIsAllowOpenCameraChanged(final String jsonObject) {

        boolean isAllow = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The flag defaults to false when the key is missing.
            isAllow = jsonObj.optBoolean("isAllow");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsAllow = isAllow;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onIsAllowOpenCameraChanged(finalIsAllow);
            }
        });
    }

    /**
     * Forwards "isHandup"; an empty object {} reports false to listeners.
     */
    public synchronized void onSelfHandupChanged(final String jsonObject) {

        boolean isHandup = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The value is coerced from Boolean or a true/false string; any other type reads as
            // false.
            isHandup = jsonObj.optBoolean("isHandup");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsHandup = isHandup;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfHandupChanged(finalIsHandup);
            }
        });
    }

    /**
     * Maps "audienceLayoutType" through AudienceLayoutType.enumOf. Whatever it returns is
     * dispatched without a null check.
     */
    public synchronized void onConfAudienceVideoLayoutChanged(final String jsonObject) {

        AudienceLayoutType audienceLayoutType = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A decimal code is truncated by optInt before conversion, e.g. 2.4 becomes 2.
            audienceLayoutType = AudienceLayoutType.enumOf(jsonObj.optInt("audienceLayoutType"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final AudienceLayoutType finalAudienceLayoutType = audienceLayoutType;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfAudienceVideoLayoutChanged(finalAudienceLayoutType);
            }
        });
    }

    /**
     * Converts "chatPermission" with ChatPermission.enumOf. A payload that parses but lacks the
     * key still produces a dispatch with enumOf(0).
     */
    public synchronized void onChatPermissionChanged(final String jsonObject) {


        ChatPermission chatPermission = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The exception flag is set only by unparsable outer text, never by a bad enum code.
            chatPermission = ChatPermission.enumOf(jsonObj.optInt("chatPermission"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final ChatPermission finalChatPermission = chatPermission;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onChatPermissionChanged(finalChatPermission);
            }
        });
    }

    /**
     * Forwards the integer "audienceSize". A count above the int range wraps through intValue
     * rather than capping.
     */
    public synchronized void onConfAudienceSizeChanged(final String jsonObject) {

        int audienceSize = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Missing means 0, which reads the same as an empty audience.
            audienceSize = jsonObj.optInt("audienceSize");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final int finalAudienceSize = audienceSize;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // The raw count goes to listeners; nothing here compares it with earlier values.
                callback.onConfAudienceSizeChanged(finalAudienceSize);
            }
        });
    }

    /**
     * Reads the key "allowJoinType" into a ConfAllowJoinUserType via enumOf; the key name differs
     * from the enum's name.
     */
    public synchronized void onConfAllowJoinTypeChanged(final String jsonObject) {

        ConfAllowJoinUserType confAllowJoinUserType = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Defaults and truncation follow optInt: absent gives 0, and 1.9 gives 1.
            confAllowJoinUserType = ConfAllowJoinUserType.enumOf(jsonObj.optInt("allowJoinType"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final ConfAllowJoinUserType finalConfAllowJoinUserType = confAllowJoinUserType;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfAllowJoinTypeChanged(finalConfAllowJoinUserType);
            }
        });
    }

    /**
     * Forwards "supportAnnotationPermission"; absent or uncoercible values read as false.
     */
    public synchronized void onSupportAnnotationPermissionChanged(final String jsonObject) {

        boolean supportAnnotationPermission = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The JSON key and the local share one name, so renaming one without the other
            // silently breaks the read.
            supportAnnotationPermission = jsonObj.optBoolean("supportAnnotationPermission");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalSupportAnnotationPermission = supportAnnotationPermission;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSupportAnnotationPermissionChanged(finalSupportAnnotationPermission);
            }
        });
    }

    /**
     * Maps the nested "broadcastAuxPicInfo" object to BroadcastAuxPicInfo and requires it to be
     * present.
     */
    public synchronized void onConfBroadcastAuxPicInfoChanged(final String jsonObject) {


        BroadcastAuxPicInfo broadcastAuxPicInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("broadcastAuxPicInfo")) {
                // Mapping runs inside the try, but only JSONException is caught there; any other
                // exception exits before posting.
                broadcastAuxPicInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("broadcastAuxPicInfo").toString(), BroadcastAuxPicInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final BroadcastAuxPicInfo finalBroadcastAuxPicInfo = broadcastAuxPicInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // A missing object ends in a warning naming broadcastAuxPicInfo and no listener call.
            if (null == finalBroadcastAuxPicInfo) {
                CrashReporter.reportWarning("SDK", "broadcastAuxPicInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfBroadcastAuxPicInfoChanged(finalBroadcastAuxPicInfo);
            }
        });
    }

    /**
     * Maps the nested "rollCallInfo" object to RollCallInfo; a missing one is logged and dropped.
     */
    public synchronized void onConfRollCallInfoChanged(final String jsonObject) {

        RollCallInfo info = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("rollCallInfo")) {
                // The local is named info while the key is rollCallInfo; the warning below uses
                // the key name.
                info = GsonUtil.fromJsonString(jsonObj.optJSONObject("rollCallInfo").toString(), RollCallInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final RollCallInfo finalInfo = info;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            if (null == finalInfo) {
                CrashReporter.reportWarning("SDK", "rollCallInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfRollCallInfoChanged(finalInfo);
            }
        });
    }

    /**
     * Maps "serverMultiPicInfo" to ServerMultiPicInfo. Only an actual JSON object under the key is
     * mapped.
     */
    public synchronized void onServerMultiPicChanged(final String jsonObject) {


        ServerMultiPicInfo serverMultiPicInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("serverMultiPicInfo")) {
                // The toString round trip hands GsonUtil compact JSON text for just this sub-tree.
                serverMultiPicInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("serverMultiPicInfo").toString(), ServerMultiPicInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final ServerMultiPicInfo finalServerMultiPicInfo = serverMultiPicInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Listeners never receive a null ServerMultiPicInfo from this path.
            if (null == finalServerMultiPicInfo) {
                CrashReporter.reportWarning("SDK", "serverMultiPicInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onServerMultiPicChanged(finalServerMultiPicInfo);
            }
        });
    }

    /**
     * Maps the nested "customMultiPicInfo" object to CustomMultiPicInfo and forwards it to
     * onCustomMultiPictureInfoChanged, a method whose name differs slightly from this one.
     */
    public synchronized void onCustomMultiPictureInfoChanged(final String jsonObject) {


        CustomMultiPicInfo customMultiPicInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("customMultiPicInfo")) {
                // A payload of {} leaves the info null, so the task logs and stops.
                customMultiPicInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("customMultiPicInfo").toString(), CustomMultiPicInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final CustomMultiPicInfo finalCustomMultiPicInfo = customMultiPicInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // This is the second possible warning path, separate from the exception path above it.
            if (null == finalCustomMultiPicInfo) {
                CrashReporter.reportWarning("SDK", "customMultiPicInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onCustomMultiPictureInfoChanged(finalCustomMultiPicInfo);
            }
        });
    }

    /**
     * Forwards "supportCohost", false when absent.
     */
    public synchronized void onConfSupportCohostChanged(final String jsonObject) {

        boolean supportCohost = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Reading a boolean cannot raise JSONException, so a malformed field still dispatches
            // false.
            supportCohost = jsonObj.optBoolean("supportCohost");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalSupportCohost = supportCohost;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfSupportCohostChanged(finalSupportCohost);
            }
        });
    }

    /**
     * Converts "confModeType" with ConfModeType.enumOf and forwards the result unchecked.
     */
    public synchronized void onConfModeTypeChanged(final String jsonObject) {

        ConfModeType confModeType = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Code 0 is used whenever the key is missing or its value is not numeric.
            confModeType = ConfModeType.enumOf(jsonObj.optInt("confModeType"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final ConfModeType finalConfModeType = confModeType;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfModeTypeChanged(finalConfModeType);
            }
        });
    }

    /**
     * Reads the key "userId", not "mainVideoUserId", and forwards it as the main video user.
     * Missing gives 0.
     */
    public synchronized void onMainVideoUserIdChanged(final String jsonObject) {

        int mainVideoUserId = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Sharing the "userId" key with the refusal handlers is harmless, because each handler
            // parses its own payload string.
            mainVideoUserId = jsonObj.optInt("userId");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final int finalMainVideoUserId = mainVideoUserId;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onMainVideoUserIdChanged(finalMainVideoUserId);
            }
        });
    }

    /**
     * Converts "confRole" to a ConfRole with enumOf. There is no null guard, so listeners receive
     * whatever enumOf gives for unknown codes.
     */
    public synchronized void onSelfRoleChanged(final String jsonObject) {


        ConfRole confRole = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A role code sent as a string, e.g. "1", is coerced by optInt.
            confRole = ConfRole.enumOf(jsonObj.optInt("confRole"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final ConfRole finalConfRole = confRole;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfRoleChanged(finalConfRole);
            }
        });
    }

    /**
     * Forwards "isAllMuted"; {} reports false, which listeners cannot tell from an explicit
     * unmute.
     */
    public synchronized void onConfIsAllMutedChanged(final String jsonObject) {

        boolean isAllMuted = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Only a Boolean or a true/false string counts; 1 or "yes" give false.
            isAllMuted = jsonObj.optBoolean("isAllMuted");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsAllMuted = isAllMuted;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsAllMutedChanged(finalIsAllMuted);
            }
        });
    }

    /**
     * Maps the nested "meetingInfo" object to MeetingInfo and drops the event if it is missing.
     */
    public synchronized void onMeetingInfoChanged(final String jsonObject) {

        MeetingInfo meetingInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("meetingInfo")) {
                // The whole sub-object is converted by GsonUtil in one call; partially filled
                // objects still produce a non-null model.
                meetingInfo = GsonUtil.fromJsonString(jsonObj.optJSONObject("meetingInfo").toString(), MeetingInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final MeetingInfo finalMeetingInfo = meetingInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // A missing object yields a single warning and no dispatch.
            if (null == finalMeetingInfo) {
                CrashReporter.reportWarning("SDK", "meetingInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onMeetingInfoChanged(finalMeetingInfo);
            }
        });
    }

    /**
     * The key "askHelpType" is converted with AskHelpStateType.enumOf and sent to
     * onSelfAskHelpStatusChange, a method named "Change", not "Changed".
     */
    public synchronized void onSelfAskHelpStatusChange(final String jsonObject) {


        AskHelpStateType type = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing key gives enumOf(0) rather than skipping the event.
            type = AskHelpStateType.enumOf(jsonObj.optInt("askHelpType"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final AskHelpStateType finalType = type;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfAskHelpStatusChange(finalType);
            }
        });
    }

    /**
     * Forwards "hasHost"; absent means false.
     */
    public synchronized void onConfHasHostChanged(final String jsonObject) {

        boolean hasHost = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A non-coercible value such as 1 is read as false.
            hasHost = jsonObj.optBoolean("hasHost");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalHasHost = hasHost;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfHasHostChanged(finalHasHost);
            }
        });
    }

    /**
     * Forwards "noStreamSeconds" as an int. For example, 12.7 arrives as 12 and "30" as 30; a
     * missing key gives 0.
     */
    public synchronized void onConfNoStreamNotify(final String jsonObject) {

        int noStreamSeconds = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Values beyond the int range wrap via Number.intValue, so a very large count could
            // turn negative.
            noStreamSeconds = jsonObj.optInt("noStreamSeconds");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final int finalNoStreamSeconds = noStreamSeconds;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfNoStreamNotify(finalNoStreamSeconds);
            }
        });
    }

    /**
     * Forwards "hasRecordPermission" to the cloud-record permission callback. The local-record
     * handler reads the same key from its own payload.
     */
    public synchronized void onSelfHasCloudRecordPermissionChanged(final String jsonObject) {

        boolean hasRecordPermission = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Missing means false, which listeners see as no permission.
            hasRecordPermission = jsonObj.optBoolean("hasRecordPermission");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalHasRecordPermission = hasRecordPermission;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfHasCloudRecordPermissionChanged(finalHasRecordPermission);
            }
        });
    }

    /**
     * Reads the key "isSupportSimuInterpret" and forwards it as a boolean.
     */
    public synchronized void onConfSupportSimuInterpretChanged(final String jsonObject) {

        boolean isSimuInterpret = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The key has an "is" prefix, unlike "supportCohost" or "supportWatermark"; each
            // handler hardcodes its own spelling.
            isSimuInterpret = jsonObj.optBoolean("isSupportSimuInterpret");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsSimuInterpret = isSimuInterpret;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfSupportSimuInterpretChanged(finalIsSimuInterpret);
            }
        });
    }

    /**
     * Reads two independent flags, "hasRecordPermission" and "isHostRightChange". Each defaults to
     * false on its own, so {"hasRecordPermission":true} dispatches (true, false).
     */
    public synchronized void onSelfHasLocalRecordPermissionChanged(final String jsonObject) {

        boolean hasRecordPermission = false;
        boolean isHostRightChange = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            hasRecordPermission = jsonObj.optBoolean("hasRecordPermission");
            // Both reads are inside the same try, but neither can throw, so a missing second flag
            // never blocks the first.
            isHostRightChange = jsonObj.optBoolean("isHostRightChange");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalHasRecordPermission = hasRecordPermission;

        final boolean finalIsHostRightChange = isHostRightChange;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // The argument order matches the read order: permission first, then the
                // host-rights change flag.
                callback.onSelfHasLocalRecordPermissionChanged(finalHasRecordPermission, finalIsHostRightChange);
            }
        });
    }

    /**
     * Forwards "supportWaitingRoom", false when absent.
     */
    public synchronized void onConfSupportWaitingRoomChanged(final String jsonObject) {

        boolean isSupportWaitingRoom = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The "is" prefix exists only in the local name; the JSON key has none.
            isSupportWaitingRoom = jsonObj.optBoolean("supportWaitingRoom");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsSupportWaitingRoom = isSupportWaitingRoom;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfSupportWaitingRoomChanged(finalIsSupportWaitingRoom);
            }
        });
    }

    /**
     * Forwards "isOpenWaitingRoom", which reports whether the room is open, as distinct from the
     * support flag handled above.
     */
    public synchronized void onConfIsOpenWaitingRoomChanged(final String jsonObject) {

        boolean isOpenWaitingRoom = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // An absent key gives false, so listeners see the room as closed.
            isOpenWaitingRoom = jsonObj.optBoolean("isOpenWaitingRoom");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsOpenWaitingRoom = isOpenWaitingRoom;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsOpenWaitingRoomChanged(finalIsOpenWaitingRoom);
            }
        });
    }

    /**
     * Forwards "hasRetrieveHostPermission", defaulting to false.
     */
    public synchronized void onSelfHasRetrieveHostPermissionChanged(final String jsonObject) {

        boolean hasRetrieveHostPermission = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // As with the other permission flags, a missing key reads as no permission.
            hasRetrieveHostPermission = jsonObj.optBoolean("hasRetrieveHostPermission");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalHasRetrieveHostPermission = hasRetrieveHostPermission;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfHasRetrieveHostPermissionChanged(finalHasRetrieveHostPermission);
            }
        });
    }

    /**
     * Maps the nested "guestWaitingBeforeConfInfo" object to GuestWaitingBeforeConfInfo. A missing
     * object is logged and dropped.
     */
    public synchronized void onGuestWaitingBeforeConfInfoChanged(final String jsonObject) {

        GuestWaitingBeforeConfInfo guestWaitingBeforeConfInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("guestWaitingBeforeConfInfo")) {
                // The class literal is passed so GsonUtil knows which model to build from the
                // inner text.
                guestWaitingBeforeConfInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("guestWaitingBeforeConfInfo").toString(),
                                GuestWaitingBeforeConfInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final GuestWaitingBeforeConfInfo finalGuestWaitingBeforeConfInfo = guestWaitingBeforeConfInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // Listeners get only a successfully mapped object.
            if (null == finalGuestWaitingBeforeConfInfo) {
                CrashReporter.reportWarning("SDK", "guestWaitingBeforeConfInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onGuestWaitingBeforeConfInfoChanged(finalGuestWaitingBeforeConfInfo);
            }
        });
    }

    /**
     * Forwards "isSimuInterpretOpened", false when absent.
     */
    public synchronized void onConfIsSimuInterpretOpenedChanged(final String jsonObject) {

        boolean isSimuInterpretOpened = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // This is the opened state; the support flag comes through a separate notification and
            // handler.
            isSimuInterpretOpened = jsonObj.optBoolean("isSimuInterpretOpened");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsSimuInterpretOpened = isSimuInterpretOpened;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsSimuInterpretOpenedChanged(finalIsSimuInterpretOpened);
            }
        });
    }

    /**
     * Reads the generic key "state" as the view-share flag; the mobile view-share handler below
     * reads the same key.
     */
    public synchronized void onViewShareStateChangedNotify(final String jsonObject) {
        boolean isViewShare = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing "state" gives false, and that false is still dispatched.
            isViewShare = jsonObj.optBoolean("state");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsViewShare = isViewShare;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onViewShareStateChangedNotify(finalIsViewShare);
            }
        });
    }

    /**
     * 会议分组状态改变
     *
     * @param jsonObject 会议分组状态
     */
    public synchronized void onBreakoutConfStateChanged(final String jsonObject) {

        // Converts "breakoutConfStatus" with BreakoutConfStatus.enumOf. Here the flag is set
        // before logging, but the outcome matches the other handlers.
        BreakoutConfStatus confStatus = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing key gives enumOf(0) and still dispatches.
            confStatus = BreakoutConfStatus.enumOf(jsonObj.optInt("breakoutConfStatus"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final BreakoutConfStatus finalConfStatus = confStatus;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            // Malformed text stops the event here; the enum value is never looked at on that path.
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onBreakoutConfStateChanged(finalConfStatus);
            }
        });
    }

    /**
     * Forwards the generic "enable" flag for origin voice, false when absent.
     */
    public synchronized void onEnableOriginVoiceChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A string "true" counts as true; anything else non-boolean gives false.
            enable = jsonObj.optBoolean("enable");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onEnableOriginVoiceChanged(finalEnable);
            }
        });
    }

    /**
     * Same "enable" key, forwarded to onEnableAllowOpenCameraChanged; it is separate from the
     * "isAllow" camera handler above.
     */
    public synchronized void onEnableAllowOpenCameraChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The value defaults to false.
            enable = jsonObj.optBoolean("enable");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onEnableAllowOpenCameraChanged(finalEnable);
            }
        });
    }

    /**
     * Forwards the integer "audienceListLimit"; a missing key sends 0.
     */
    public synchronized void onAudienceListLimitChanged(final String jsonObject) {
        int audienceListLimit = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // optInt truncates decimals and narrows large numbers with intValue, so 2.5 becomes 2.
            audienceListLimit = jsonObj.optInt("audienceListLimit");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final int finalAudienceListLimit = audienceListLimit;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onAudienceListLimitChanged(finalAudienceListLimit);
            }
        });
    }

    /**
     * Reads "isSupportSubtitle" into a local called enable and forwards it.
     */
    public synchronized void onConfIsSupportSubtitleChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The local name does not match the key; when editing, go by the string literal.
            enable = jsonObj.optBoolean("isSupportSubtitle");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsSupportSubtitleChanged(finalEnable);
            }
        });
    }

    /**
     * Reads "isMute" for the hard-terminal variant; the general auto-mute handler below uses the
     * same key in its own payload.
     */
    public synchronized void onConfIsHardTerminalAutoMuteChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing key reads as false and is sent to listeners.
            enable = jsonObj.optBoolean("isMute");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsHardTerminalAutoMuteChanged(finalEnable);
            }
        });
    }

    /**
     * Reads "isMute" again, this time forwarding it to onConfIsAutoMuteChanged. Which event
     * applies is decided by which handler is called, not by the payload.
     */
    public synchronized void onConfIsAutoMuteChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing or uncoercible value reads as false.
            enable = jsonObj.optBoolean("isMute");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsAutoMuteChanged(finalEnable);
            }
        });
    }

    /**
     * The JSON key is "forbidScreenShots", shorter than the local's name. A lookup under
     * "forbiddenScreenShots" would always give false.
     */
    public synchronized void onConfForbiddenScreenShotsChanged(final String jsonObject) {
        boolean isForbiddenScreenShots = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A wrong key would cause no error here, only a constant false for listeners.
            isForbiddenScreenShots = jsonObj.optBoolean("forbidScreenShots");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsForbiddenScreenShots = isForbiddenScreenShots;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfForbiddenScreenShotsChanged(finalIsForbiddenScreenShots);
            }
        });
    }

    /**
     * Forwards "vmrMaxDuration" as an int; absent gives 0, and decimals are truncated, so 90.5
     * becomes 90.
     */
    public synchronized void onConfVmrMaxDurationChanged(final String jsonObject) {
        int vmrDuration = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Numbers beyond the int range wrap through intValue instead of saturating.
            vmrDuration = jsonObj.optInt("vmrMaxDuration");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final int finalVmrDuration = vmrDuration;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfVmrMaxDurationChanged(finalVmrDuration);
            }
        });
    }

    /**
     * Converts the key "state" with SummaryState.enumOf; the key name is generic, the enum is not.
     */
    public synchronized void onSummaryStateChangedNotify(final String jsonObject) {

        SummaryState summaryState = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing "state" yields enumOf(0), which is forwarded without a null check.
            summaryState = SummaryState.enumOf(jsonObj.optInt("state"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final SummaryState finalSummaryState = summaryState;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSummaryStateChangedNotify(finalSummaryState);
            }
        });
    }

    /**
     * Maps the nested object under "showAudienceInfo" into ShowAudienceSizeInfo. The key differs
     * from the method name, which uses "AudienceInfoSize".
     */
    public synchronized void onAudienceInfoSizeChanged(final String jsonObject) {
        ShowAudienceSizeInfo showAudienceSizeInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("showAudienceInfo")) {
                // A payload keyed "showAudienceSizeInfo" instead would leave the info null and the
                // event dropped.
                showAudienceSizeInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("showAudienceInfo").toString(), ShowAudienceSizeInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final ShowAudienceSizeInfo finalShowAudienceSizeInfo = showAudienceSizeInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // The warning uses the key name, showAudienceInfo.
            if (null == finalShowAudienceSizeInfo) {
                CrashReporter.reportWarning("SDK", "showAudienceInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onAudienceInfoSizeChanged(finalShowAudienceSizeInfo);
            }
        });
    }

    /**
     * Maps the nested "audienceWaitingInfo" object to AudienceWaitingInfo and forwards it only if
     * present.
     */
    public synchronized void onAudienceWaitingInfoChanged(final String jsonObject) {
        AudienceWaitingInfo audienceWaitingInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("audienceWaitingInfo")) {
                // A JSON null under the key counts as absent, because optJSONObject returns null
                // for it.
                audienceWaitingInfo =
                        GsonUtil.fromJsonString(jsonObj.optJSONObject("audienceWaitingInfo").toString(), AudienceWaitingInfo.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final AudienceWaitingInfo finalAudienceWaitingInfo = audienceWaitingInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // A missing object is logged and never reaches listeners.
            if (null == finalAudienceWaitingInfo) {
                CrashReporter.reportWarning("SDK", "audienceWaitingInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onAudienceWaitingInfoChanged(finalAudienceWaitingInfo);
            }
        });
    }

    /**
     * Forwards "enable" as the force-close-camera flag, false by default.
     */
    public synchronized void onEnableForceCloseCameraChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // An uncoercible value such as 1 becomes false.
            enable = jsonObj.optBoolean("enable");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onEnableForceCloseCameraChanged(finalEnable);
            }
        });
    }

    /**
     * Forwards "enable" for the annotator dynamic background setting, defaulting to false.
     */
    public synchronized void onEnableAnnotatorDynamicBackgroundNotify(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Parsing cannot fail at this read, only at the JSONObject constructor.
            enable = jsonObj.optBoolean("enable");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onEnableAnnotatorDynamicBackgroundNotify(finalEnable);
            }
        });
    }

    /**
     * Reads "isOpen", the integer "openType" through InviteOpenMicType.enumOf, and
     * "inviterUserId". Each defaults on its own, e.g. {"inviterUserId":7} gives (false, enumOf(0),
     * 7).
     */
    public synchronized void onInviteOpenMicNotify(final String jsonObject) {
        boolean isOpen = false;
        InviteOpenMicType openType = null;
        int inviterUserId = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            isOpen = jsonObj.optBoolean("isOpen");
            // The read order here differs from the camera invitation handler, and so does the
            // argument order below.
            openType = InviteOpenMicType.enumOf(jsonObj.optInt("openType"));
            inviterUserId = jsonObj.optInt("inviterUserId");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsOpen = isOpen;
        final InviteOpenMicType finalOpenType = openType;
        final int finalInviterId = inviterUserId;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Listeners get (isOpen, openType, inviterId); the camera variant passes the id
                // before the reason.
                callback.onInviteOpenMicNotify(finalIsOpen, finalOpenType, finalInviterId);
            }
        });
    }

    /**
     * Reads "isInvite" into a local named enable and forwards it to onInviteOpenMicChanged.
     */
    public synchronized void onInviteOpenMicChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // False when absent or not a boolean.
            enable = jsonObj.optBoolean("isInvite");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onInviteOpenMicChanged(finalEnable);
            }
        });
    }

    /**
     * Forwards "isAllowSpeak"; {} reports that speaking is not allowed.
     */
    public synchronized void onSelfAllowSpeakChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Only a Boolean or a true/false string can produce true.
            enable = jsonObj.optBoolean("isAllowSpeak");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfAllowSpeakChanged(finalEnable);
            }
        });
    }

    /**
     * Forwards the key "allowUnmute", which has no "is" prefix, unlike this handler's method name.
     */
    public synchronized void onConfIsAllowUnmuteChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing key gives false, meaning unmute is reported as not allowed.
            enable = jsonObj.optBoolean("allowUnmute");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsAllowUnmuteChanged(finalEnable);
            }
        });
    }

    /**
     * Reads "state", the same generic key as the view-share handler, and forwards it to the
     * mobile-specific callback.
     */
    public synchronized void onForbiddenMobileViewShareStateChangedNotify(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing key still dispatches, with false.
            enable = jsonObj.optBoolean("state");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onForbiddenMobileViewShareStateChangedNotify(finalEnable);
            }
        });
    }

    /**
     * Forwards "onlyAllowOpenCamera", false when absent.
     */
    public synchronized void onConfOnlyAllowOpenCameraChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The enum-typed show-state below is a separate notification; this one is just the
            // flag.
            enable = jsonObj.optBoolean("onlyAllowOpenCamera");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfOnlyAllowOpenCameraChanged(finalEnable);
            }
        });
    }

    /**
     * Converts "cloudLiveStatus" with CloudLiveStatus.enumOf; the local is called liveState.
     */
    public synchronized void onConfCloudLiveChanged(final String jsonObject) {
        CloudLiveStatus liveState = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A numeric string code is coerced; other text gives 0 before conversion.
            liveState = CloudLiveStatus.enumOf(jsonObj.optInt("cloudLiveStatus"));
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final CloudLiveStatus finalLiveState = liveState;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfCloudLiveChanged(finalLiveState);
            }
        });
    }

    /**
     * The JSON key is "hasLivePermission", without the "Cloud" part in the method name.
     */
    public synchronized void onSelfHasCloudLivePermissionChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing key is read as no permission and still dispatched.
            enable = jsonObj.optBoolean("hasLivePermission");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfHasCloudLivePermissionChanged(finalEnable);
            }
        });
    }

    /**
     * Forwards "isShareLocked", false when absent.
     */
    public synchronized void onConfIsShareLockedChanged(final String jsonObject) {
        boolean enable = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // This flag is separate from the conference lock, which comes through its own handler
            // and key.
            enable = jsonObj.optBoolean("isShareLocked");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalEnable = enable;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsShareLockedChanged(finalEnable);
            }
        });
    }

    /**
     * Converts the key "permission" with InterruptSharePermission.enumOf; the generic key name is
     * specific to this payload.
     */
    public synchronized void onInterruptSharePermissionChanged(final String jsonObject) {
        InterruptSharePermission permission = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing key gives enumOf(0), and the result is dispatched without a null check.
            permission = InterruptSharePermission.enumOf(jsonObj.optInt("permission"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final InterruptSharePermission finalPermission = permission;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onInterruptSharePermissionChanged(finalPermission);
            }
        });
    }

    /**
     * Forwards "supportInviteShare", false when absent; the self invite-share state comes through
     * a different handler.
     */
    public synchronized void onConfSupportInviteShareChanged(final String jsonObject) {

        boolean isSupportInviteShare = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The key has no "is" prefix even though the local does.
            isSupportInviteShare = jsonObj.optBoolean("supportInviteShare");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsSupportInviteShare = isSupportInviteShare;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfSupportInviteShareChanged(finalIsSupportInviteShare);
            }
        });
    }

    /**
     * Converts "onlyOpenCameraShowState" with OnlyOpenCameraShowState.enumOf and forwards the
     * result unchecked.
     */
    public synchronized void onOnlyOpenCameraShowStateChanged(final String jsonObject) {
        OnlyOpenCameraShowState state = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Decimals are truncated and non-numeric values become 0 before enumOf runs.
            state = OnlyOpenCameraShowState.enumOf(jsonObj.optInt("onlyOpenCameraShowState"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final OnlyOpenCameraShowState finalState = state;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onOnlyOpenCameraShowStateChanged(finalState);
            }
        });
    }

    /**
     * Converts "statusType" with CommercialStatusType.enumOf.
     */
    public synchronized void onCommercialStatusChanged(final String jsonObject) {
        CommercialStatusType statusType = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing key is not treated as an error; enumOf(0) is dispatched.
            statusType = CommercialStatusType.enumOf(jsonObj.optInt("statusType"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final CommercialStatusType finalStatusType = statusType;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onCommercialStatusChanged(finalStatusType);
            }
        });
    }

    /**
     * Maps the nested "handupInfo" object to ConfHandupInfo; the boolean self-handup flag arrives
     * through a different handler.
     */
    public synchronized void onConfHandupInfoChanged(final String jsonObject) {
        ConfHandupInfo handupInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            if (null != jsonObj.optJSONObject("handupInfo")) {
                // Only an object value is mapped; a boolean under "handupInfo" makes optJSONObject
                // return null.
                handupInfo = GsonUtil.fromJsonString(jsonObj.optJSONObject("handupInfo").toString(), ConfHandupInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final ConfHandupInfo finalHandupInfo = handupInfo;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            // The conference-wide handup info is forwarded only when present.
            if (null == finalHandupInfo) {
                CrashReporter.reportWarning("SDK", "handupInfo is null ");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfHandupInfoChanged(finalHandupInfo);
            }
        });
    }

    /**
     * Forwards "hostUserId" as an int; absent gives 0, the same as the refusal handlers' missing
     * id.
     */
    public synchronized void onConfHostChanged(final String jsonObject) {
        int hostUserId = 0;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Large ids wrap through intValue, and decimals such as 5.0 become 5.
            hostUserId = jsonObj.optInt("hostUserId");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final int finalHostUserId = hostUserId;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfHostChanged(finalHostUserId);
            }
        });
    }

    /**
     * Forwards "isAllowJoin" to the audience-join callback, false by default.
     */
    public synchronized void onConfIsAllowAudienceJoinChanged(final String jsonObject) {
        boolean isAllowJoin = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // The key is shared in name with no other handler here, so there is no chance of
            // confusing payloads.
            isAllowJoin = jsonObj.optBoolean("isAllowJoin");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsAllowJoin = isAllowJoin;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsAllowAudienceJoinChanged(finalIsAllowJoin);
            }
        });
    }

    /**
     * Reads "isAllow", the same key name the camera permission handler uses, and forwards it as
     * the rename permission.
     */
    public synchronized void onConfIsAllowRenameChanged(final String jsonObject) {
        boolean isAllow = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Missing means rename is not allowed.
            isAllow = jsonObj.optBoolean("isAllow");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsAllow = isAllow;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsAllowRenameChanged(finalIsAllow);
            }
        });
    }

    /**
     * Forwards "isSupport" to onConfIsSupportCloudNorneRioChanged; the generic key gets its
     * meaning only from this handler.
     */
    public synchronized void onConfIsSupportCloudNorneRioChanged(final String jsonObject) {
        boolean isSupport = false;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // Absent or uncoercible values become false.
            isSupport = jsonObj.optBoolean("isSupport");
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            hasJsonException = true;
        }
        final boolean finalIsSupport = isSupport;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onConfIsSupportCloudNorneRioChanged(finalIsSupport);
            }
        });
    }

    /**
     * Converts "joinStatus" with JoinStatusType.enumOf. Unlike every other handler, the posted
     * task first hands the raw payload string to DataConfHelper.leaveDataConf.
     */
    public synchronized void onJoinStatusChanged(final String jsonObject) {
        JoinStatusType joinStatus = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // An absent key gives enumOf(0), which is still forwarded.
            joinStatus = JoinStatusType.enumOf(jsonObj.optInt("joinStatus"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final JoinStatusType finalJoinStatus = joinStatus;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            // 先通知数据会议模块，再检查解析结果
            DataConfHelper.leaveDataConf(jsonObject);
            // Because leaveDataConf runs above this check, it receives the raw text even when the
            // payload failed to parse. Listeners still hear nothing on that path.
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                // Listeners are notified only after the DataConfHelper call has returned, so they
                // run after whatever that call does.
                callback.onJoinStatusChanged(finalJoinStatus);
            }
        });
    }

    /**
     * Converts "shareMode" with ConfShareMode.enumOf and forwards it to onSelfShareModeChanged.
     */
    public synchronized void onSelfShareModeChanged(final String jsonObject) {
        ConfShareMode shareMode = null;
        boolean hasJsonException = false;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            // A missing or non-numeric "shareMode" gives enumOf(0) and still dispatches.
            shareMode = ConfShareMode.enumOf(jsonObj.optInt("shareMode"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final ConfShareMode finalShareMode = shareMode;
        final boolean finalHasJsonException = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
            // Malformed text is the only case in which this handler notifies nobody.
            if (finalHasJsonException) {
                CrashReporter.reportWarning("SDK", "hasJsonException");
                return;
            }
            for (IHwmConfStateNotifyCallback callback : callbacks) {
                callback.onSelfShareModeChanged(finalShareMode);
            }
        });
    }

}
