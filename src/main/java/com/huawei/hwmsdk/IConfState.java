/*
 * Turns conference state held by a native layer into Java values and keeps the listener lists for
 * its notifications. Construction wraps four CopyOnWriteArrayList instances in callback objects
 * and hands their getcPointer() values to the IHwmConfState bridge. After that, the synchronized
 * add and remove methods change what those wrappers hold. Every getter calls
 * IHwmConfState.getInstance() afresh and caches nothing: plain ints and booleans pass straight
 * through, int codes become enums through enumOf, and JSON strings are unpacked from either a
 * "result" array or a named object key and decoded with GsonUtil. Some getters also time the
 * native call and send a CrashReporter warning when it takes more than 1000 ms.
 */
package com.huawei.hwmsdk;

import com.huawei.hwmsdk.callback.IConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.IVideoInfoNotifyCallback;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.enums.AudienceLayoutType;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.CloudLiveStatus;
import com.huawei.hwmsdk.enums.CommercialStatusType;
import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfShareMode;
import com.huawei.hwmsdk.enums.InterruptSharePermission;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.OnlyOpenCameraShowState;
import com.huawei.hwmsdk.enums.RecordType;
import com.huawei.hwmsdk.enums.SimultaneousInterpretType;
import com.huawei.hwmsdk.enums.StreamType;
import com.huawei.hwmsdk.enums.SummaryState;
import com.huawei.hwmsdk.jni.IHwmConfState;
import com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmVideoInfoNotifyCallback;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.AudienceWaitingInfo;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;
import com.huawei.hwmsdk.model.result.BasicConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.BreakoutConfBasicSetting;
import com.huawei.hwmsdk.model.result.BreakoutSubConfInfo;
import com.huawei.hwmsdk.model.result.BroadcastAuxPicInfo;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.CloudRecordInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfHandupInfo;
import com.huawei.hwmsdk.model.result.ConfLanguageChannelInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import com.huawei.hwmsdk.model.result.CustomMultiPicInfo;
import com.huawei.hwmsdk.model.result.DataConfQosInfo;
import com.huawei.hwmsdk.model.result.GuestWaitingBeforeConfInfo;
import com.huawei.hwmsdk.model.result.InterpreterInfo;
import com.huawei.hwmsdk.model.result.LocalRecordInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.NameInfo;
import com.huawei.hwmsdk.model.result.QosStateInfo;
import com.huawei.hwmsdk.model.result.RecordAbility;
import com.huawei.hwmsdk.model.result.RollCallInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;
import com.huawei.hwmsdk.model.result.SensitiveWordInfo;
import com.huawei.hwmsdk.model.result.ServerMultiPicInfo;
import com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.log3.CrashReporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import app.util3.GsonUtil;

/**
 * Beyond the handle given to super(handle), the only state is the four listener lists. The
 * registrations and getters here reach the native side through IHwmConfState.getInstance(), not
 * through the handle.
 */
public class IConfState extends SdkApi {
    /**
     * Java runs this initializer after super(handle) returns and before the rest of the
     * constructor body, so the list already exists when the constructor wraps it. The field is
     * public and non-final.
     */
    public CopyOnWriteArrayList<IHwmConfStateNotifyCallback> mConfStateNotifyCallbacks = new CopyOnWriteArrayList();
    /**
     * Unlike the conference-state list, the three video lists are created inside the constructor,
     * each just before it is wrapped. The local, major and normal lists are tied to the setter
     * each one is registered with there.
     */
    public CopyOnWriteArrayList<IHwmVideoInfoNotifyCallback> mLocalVideoInfoNotifyCallbacks;
    public CopyOnWriteArrayList<IHwmVideoInfoNotifyCallback> mMajorVideoInfoNotifyCallbacks;
    public CopyOnWriteArrayList<IHwmVideoInfoNotifyCallback> mNormalVideoInfoNotifyCallbacks;

    public IConfState(long handle) {
        super(handle);
        // The wrapper is built around this instance's list, and only its getcPointer() value
        // reaches the native bridge. The wrapper object itself is not stored in any field of this
        // class.
        IHwmConfState.getInstance().setConfStateNotifyCallback(new IConfStateNotifyCallback(this.mConfStateNotifyCallbacks).getcPointer());
        // This assignment must stay ahead of the next statement; moving it after the wrapper is
        // built would hand IVideoInfoNotifyCallback a null list.
        this.mLocalVideoInfoNotifyCallbacks = new CopyOnWriteArrayList<>();
        IHwmConfState.getInstance().setLocalVideoInfoNotifyCallback(new IVideoInfoNotifyCallback(this.mLocalVideoInfoNotifyCallbacks).getcPointer());
        // Same order as for the local list: the major list is created first, then wrapped and
        // registered through setMajorVideoInfoNotifyCallback.
        this.mMajorVideoInfoNotifyCallbacks = new CopyOnWriteArrayList<>();
        IHwmConfState.getInstance().setMajorVideoInfoNotifyCallback(new IVideoInfoNotifyCallback(this.mMajorVideoInfoNotifyCallbacks).getcPointer());
        // Last of the four registrations. Once the constructor returns, all four list fields are
        // non-null unless outside code reassigns these public fields.
        this.mNormalVideoInfoNotifyCallbacks = new CopyOnWriteArrayList<>();
        IHwmConfState.getInstance().setNormalVideoInfoNotifyCallback(new IVideoInfoNotifyCallback(this.mNormalVideoInfoNotifyCallbacks).getcPointer());
    }

    /**
     * Registers a conference-state listener at most once. The method is synchronized on this
     * instance, so the contains check and the add cannot interleave with another add or remove on
     * the same object. Without the lock, two threads could both pass the check and insert the same
     * listener twice. CopyOnWriteArrayList gives iterating readers a snapshot, so a concurrent add
     * does not disturb a pass already under way over the list.
     */
    public synchronized void addConfStateNotifyCallback(IHwmConfStateNotifyCallback iVelsaRenStateNotifyCallback) {
        // A null listener is dropped without any error or report.
        if (iVelsaRenStateNotifyCallback != null) {
            // contains compares with equals, so a listener equal to one already held is skipped
            // even if it is a different object.
            if (!this.mConfStateNotifyCallbacks.contains(iVelsaRenStateNotifyCallback)) {
                this.mConfStateNotifyCallbacks.add(iVelsaRenStateNotifyCallback);
            }
        }
    }

    /**
     * Same rule as the conference-state registration, applied to the local video list: null and
     * duplicate listeners are ignored while the instance lock is held.
     */
    public synchronized void addLocalVideoInfoNotifyCallback(IHwmVideoInfoNotifyCallback iHwmVideoInfoNotifyCallback) {
        if (iHwmVideoInfoNotifyCallback != null) {
            if (!this.mLocalVideoInfoNotifyCallbacks.contains(iHwmVideoInfoNotifyCallback)) {
                this.mLocalVideoInfoNotifyCallbacks.add(iHwmVideoInfoNotifyCallback);
            }
        }
    }

    /**
     * Adds to the major video list with the same null and duplicate checks. Because the lock is
     * the instance monitor, this also waits for registrations running on any of the other three
     * lists.
     */
    public synchronized void addMajorVideoInfoNotifyCallback(IHwmVideoInfoNotifyCallback iHwmVideoInfoNotifyCallback) {
        if (iHwmVideoInfoNotifyCallback != null) {
            if (!this.mMajorVideoInfoNotifyCallbacks.contains(iHwmVideoInfoNotifyCallback)) {
                this.mMajorVideoInfoNotifyCallbacks.add(iHwmVideoInfoNotifyCallback);
            }
        }
    }

    /**
     * Counterpart for the normal video list. All four add methods and all four remove methods
     * share the same monitor, so at most one of them runs at a time per instance.
     */
    public synchronized void addNormalVideoInfoNotifyCallback(IHwmVideoInfoNotifyCallback iHwmVideoInfoNotifyCallback) {
        if (iHwmVideoInfoNotifyCallback != null) {
            if (!this.mNormalVideoInfoNotifyCallbacks.contains(iHwmVideoInfoNotifyCallback)) {
                this.mNormalVideoInfoNotifyCallbacks.add(iHwmVideoInfoNotifyCallback);
            }
        }
    }

    /**
     * Fetches the full attendee list as JSON from the native bridge and decodes it. The expected
     * shape is an object whose "result" key holds an array. For example, {"result":[{...},{...}]}
     * yields a two-element list, while {} or {"result":5} yields an empty list. Text that is not a
     * JSON object also ends in an empty list, plus a warning.
     */
    public List<AttendeeInfo> getAllAttendeeList() {
        String allAttendeeList = IHwmConfState.getInstance().getAllAttendeeList();
        try {
            // optJSONArray returns null both when the key is absent and when its value is not an
            // array; that null is what sends those cases to the empty-list branch.
            JSONArray optJSONArray = new JSONObject(allAttendeeList).optJSONArray("result");
            // The array is turned back into text and decoded again by GsonUtil. The anonymous
            // TypeToken subclass keeps the List<AttendeeInfo> element type available at runtime,
            // which a plain List class literal could not carry. The raw (List) cast bridges the
            // Type-based call to the generic return type.
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<AttendeeInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            // Only JSONException is caught, which new JSONObject throws when the native text is
            // not a JSON object. Exceptions raised inside GsonUtil are not handled by this block.
            // The warning goes out under the "SDK" tag with the exception text appended.
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            // Collections.emptyList() is a shared immutable list, so callers that try to add to
            // the result on this path get an UnsupportedOperationException.
            return Collections.emptyList();
        }
    }

    /**
     * Looks up one attendee by id and decodes the object stored under "attendeeInfo"; the id is
     * passed to the native bridge unchecked. For example, {"attendeeInfo":{...}} gives an
     * AttendeeInfo, while {} or {"attendeeInfo":[]} gives null, so callers must check the result.
     */
    public AttendeeInfo getAttendeeByUserId(int userId) {
        String attendeeByUserId = IHwmConfState.getInstance().getAttendeeByUserId(userId);
        try {
            JSONObject jsonObject = new JSONObject(attendeeByUserId);
            // optJSONObject is called twice, once to test and once to read. It yields null when
            // the key is missing or holds something other than an object.
            if (jsonObject.optJSONObject("attendeeInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("attendeeInfo").toString(), AttendeeInfo.class);
            }
            // Null here means the text parsed but carried no attendee object. The catch path also
            // returns null, so callers cannot tell the two cases apart from the return value.
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Same decoding as the full attendee list; only the native query that supplies the text
     * differs. An absent or non-array "result" gives an empty list.
     */
    public List<AttendeeInfo> getAttendeeList() {
        String attendeeList = IHwmConfState.getInstance().getAttendeeList();
        try {
            JSONArray optJSONArray = new JSONObject(attendeeList).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<AttendeeInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Decodes breakout conference attendees into BreakoutConfAttendeeInfo elements. A missing
     * array or unparsable text falls back to an empty list, as in the other list getters.
     */
    public List<BreakoutConfAttendeeInfo> getAttendeeListInBreakoutConf() {
        String attendeeListInBreakoutConf = IHwmConfState.getInstance().getAttendeeListInBreakoutConf();
        try {
            JSONArray optJSONArray = new JSONObject(attendeeListInBreakoutConf).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<BreakoutConfAttendeeInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * A second BreakoutConfAttendeeInfo list, from a separate native query. Parsing, the "result"
     * key and both fallbacks match the other list getters.
     */
    public List<BreakoutConfAttendeeInfo> getAttendeeListSupportBreakoutConf() {
        String attendeeListSupportBreakoutConf = IHwmConfState.getInstance().getAttendeeListSupportBreakoutConf();
        try {
            JSONArray optJSONArray = new JSONObject(attendeeListSupportBreakoutConf).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<BreakoutConfAttendeeInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * A third BreakoutConfAttendeeInfo list query. As elsewhere, a JSONException is reported under
     * "SDK" and answered with an empty list rather than null.
     */
    public List<BreakoutConfAttendeeInfo> getAttendeesListBeforeBreakoutConf() {
        String attendeesListBeforeBreakoutConf = IHwmConfState.getInstance().getAttendeesListBeforeBreakoutConf();
        try {
            JSONArray optJSONArray = new JSONObject(attendeesListBeforeBreakoutConf).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<BreakoutConfAttendeeInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Audience entries reuse the AttendeeInfo element type, so one model class serves the
     * attendee, audience, video attendee and waiting lists.
     */
    public List<AttendeeInfo> getAudienceList() {
        String audienceList = IHwmConfState.getInstance().getAudienceList();
        try {
            JSONArray optJSONArray = new JSONObject(audienceList).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<AttendeeInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Returns the native int unchanged, with no range or sign check applied here.
     */
    public int getAudienceListLimit() {
        return IHwmConfState.getInstance().getAudienceListLimit();
    }

    /**
     * Decodes the object under "showAudienceSizeInfo". A missing key, a non-object value and
     * unparsable text all give null.
     */
    public ShowAudienceSizeInfo getAudienceSizeInfo() {
        String audienceSizeInfo = IHwmConfState.getInstance().getAudienceSizeInfo();
        try {
            JSONObject jsonObject = new JSONObject(audienceSizeInfo);
            if (jsonObject.optJSONObject("showAudienceSizeInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("showAudienceSizeInfo").toString(), ShowAudienceSizeInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Reads the key "audienceWaitingInfo". Null covers both a missing object and a JSONException;
     * only the JSONException is also reported.
     */
    public AudienceWaitingInfo getAudienceWaitingInfo() {
        String audienceWaitingInfo = IHwmConfState.getInstance().getAudienceWaitingInfo();
        try {
            JSONObject jsonObject = new JSONObject(audienceWaitingInfo);
            if (jsonObject.optJSONObject("audienceWaitingInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("audienceWaitingInfo").toString(), AudienceWaitingInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Audio statistics arrive as a "result" array of AudioStatsInfo. An empty array such as
     * {"result":[]} still goes through GsonUtil, whereas a missing array short-cuts to
     * Collections.emptyList().
     */
    public List<AudioStatsInfo> getAudioQOSInfo() {
        String audioQOSInfo = IHwmConfState.getInstance().getAudioQOSInfo();
        try {
            JSONArray optJSONArray = new JSONObject(audioQOSInfo).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<AudioStatsInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * The key "basicConfInfoInBreakoutConf" holds the object decoded into
     * BasicConfInfoInBreakoutConf; otherwise the result is null.
     */
    public BasicConfInfoInBreakoutConf getBreakoutConfInfo() {
        String breakoutConfInfo = IHwmConfState.getInstance().getBreakoutConfInfo();
        try {
            JSONObject jsonObject = new JSONObject(breakoutConfInfo);
            if (jsonObject.optJSONObject("basicConfInfoInBreakoutConf") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("basicConfInfoInBreakoutConf").toString(), BasicConfInfoInBreakoutConf.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Reads the native getBreakoutPrinoVia text and decodes the "breakoutConfBasicSetting" object
     * into BreakoutConfBasicSetting. The JSON key, not the method name, decides which object is
     * read.
     */
    public BreakoutConfBasicSetting getBreakoutPrinoVia() {
        String breakoutPrinoVia = IHwmConfState.getInstance().getBreakoutPrinoVia();
        try {
            JSONObject jsonObject = new JSONObject(breakoutPrinoVia);
            if (jsonObject.optJSONObject("breakoutConfBasicSetting") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("breakoutConfBasicSetting").toString(), BreakoutConfBasicSetting.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Maps the native int code to a BreakoutConfStatus through enumOf. What an unlisted code turns
     * into is decided by that enum, not here.
     */
    public BreakoutConfStatus getBreakoutConfState() {
        return BreakoutConfStatus.enumOf(IHwmConfState.getInstance().getBreakoutConfState());
    }

    /**
     * Reads the object under "broadcastAuxPicInfo" and decodes it with the class of the same name;
     * returns null when it is absent or the text is unparsable.
     */
    public BroadcastAuxPicInfo getBroadcastAuxPicInfo() {
        String broadcastAuxPicInfo = IHwmConfState.getInstance().getBroadcastAuxPicInfo();
        try {
            JSONObject jsonObject = new JSONObject(broadcastAuxPicInfo);
            if (jsonObject.optJSONObject("broadcastAuxPicInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("broadcastAuxPicInfo").toString(), BroadcastAuxPicInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * The int code is converted by ChatPermission.enumOf. Enum getters involve no JSON and no try
     * block.
     */
    public ChatPermission getChatPermission() {
        return ChatPermission.enumOf(IHwmConfState.getInstance().getChatPermission());
    }

    /**
     * Times the native call with wall-clock milliseconds. The measured span covers only the native
     * query, not the enum mapping that follows. The code is returned whatever the duration.
     */
    public CommercialStatusType getCommercialStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        int commercialStatus = IHwmConfState.getInstance().getCommercialStatus();
        // Native calls taking longer than a second are reported
        long spent = System.currentTimeMillis() - currentTimeMillis;
        // The test is strictly greater than 1000, so a call of exactly 1000 ms is not reported;
        // 1001 ms sends "getCommercialStatus spent 1001". currentTimeMillis follows the system
        // clock, so a clock change during the call can skew the span, and a negative span is never
        // reported.
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getCommercialStatus spent " + spent);
        }
        // The mapping happens after the warning, so a slow call still returns its result normally.
        return CommercialStatusType.enumOf(commercialStatus);
    }

    /**
     * ConfAllowJoinUserType.enumOf converts the native code. Like the other untimed enum getters,
     * this one adds no check or fallback of its own.
     */
    public ConfAllowJoinUserType getConfAllowJoinUserType() {
        return ConfAllowJoinUserType.enumOf(IHwmConfState.getInstance().getConfAllowJoinUserType());
    }

    /**
     * A plain int from the native side, unlike the audience size getter, which decodes an object.
     */
    public int getConfAudienceSize() {
        return IHwmConfState.getInstance().getConfAudienceSize();
    }

    public boolean getConfBarrageSwitch() {
        return IHwmConfState.getInstance().getConfBarrageSwitch();
    }

    /**
     * Attendee counts come as an object under "attendeeSizeInfo". When it is absent, callers get
     * null rather than a zeroed AttendeeSizeInfo.
     */
    public AttendeeSizeInfo getConfAttendeeSize() {
        String confAttendeeSize = IHwmConfState.getInstance().getConfAttendeeSize();
        try {
            JSONObject jsonObject = new JSONObject(confAttendeeSize);
            if (jsonObject.optJSONObject("attendeeSizeInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("attendeeSizeInfo").toString(), AttendeeSizeInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Native layout code mapped through AudienceLayoutType.enumOf.
     */
    public AudienceLayoutType getConfAudienceVideoLayout() {
        return AudienceLayoutType.enumOf(IHwmConfState.getInstance().getConfAudienceVideoLayout());
    }

    /**
     * Reads the object under "broadcastInfo" and decodes it into BroadcastInfo, or returns null
     * when the key is missing or the text fails to parse.
     */
    public BroadcastInfo getConfBroadcastInfo() {
        String confBroadcastInfo = IHwmConfState.getInstance().getConfBroadcastInfo();
        try {
            JSONObject jsonObject = new JSONObject(confBroadcastInfo);
            if (jsonObject.optJSONObject("broadcastInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("broadcastInfo").toString(), BroadcastInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Native int code mapped through CloudLiveStatus.enumOf.
     */
    public CloudLiveStatus getConfCloudLive() {
        return CloudLiveStatus.enumOf(IHwmConfState.getInstance().getConfCloudLive());
    }

    /**
     * Cloud recording details sit under "cloudRecordInfo". Local recording uses the separate
     * "localRecordInfo" key and its own native query.
     */
    public CloudRecordInfo getConfCloudRecord() {
        String confCloudRecord = IHwmConfState.getInstance().getConfCloudRecord();
        try {
            JSONObject jsonObject = new JSONObject(confCloudRecord);
            if (jsonObject.optJSONObject("cloudRecordInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("cloudRecordInfo").toString(), CloudRecordInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Decodes the object under "confConnectedInfo". The boolean from getConfIsConnected comes from
     * a separate native call; neither value is derived from the other here.
     */
    public ConfConnectedInfo getConfConnectedInfo() {
        String confConnectedInfo = IHwmConfState.getInstance().getConfConnectedInfo();
        try {
            JSONObject jsonObject = new JSONObject(confConnectedInfo);
            if (jsonObject.optJSONObject("confConnectedInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("confConnectedInfo").toString(), ConfConnectedInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Timed like getCommercialStatus, but the boolean is returned directly with no mapping step.
     * The warning text names this method, and the same 1000 ms threshold applies.
     */
    public boolean getConfCtrlState() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean confCtrlState = IHwmConfState.getInstance().getConfCtrlState();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getConfCtrlState spent " + spent);
        }
        return confCtrlState;
    }

    /**
     * Reads the object under "confHandupInfo"; null when it is absent or the JSON is malformed.
     */
    public ConfHandupInfo getConfHandupInfo() {
        String confHandupInfo = IHwmConfState.getInstance().getConfHandupInfo();
        try {
            JSONObject jsonObject = new JSONObject(confHandupInfo);
            if (jsonObject.optJSONObject("confHandupInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("confHandupInfo").toString(), ConfHandupInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    public boolean getConfEnableCancelShare() {
        return IHwmConfState.getInstance().getConfEnableCancelShare();
    }

    public boolean getConfForbiddenScreenShots() {
        return IHwmConfState.getInstance().getConfForbiddenScreenShots();
    }

    /**
     * The native boolean is passed straight through; this class does not derive it from the host
     * id returned by getConfHost.
     */
    public boolean getConfHasHost() {
        return IHwmConfState.getInstance().getConfHasHost();
    }

    /**
     * Returns the native int as is, with no check against any attendee list.
     */
    public int getConfHost() {
        return IHwmConfState.getInstance().getConfHost();
    }

    public boolean getConfIsAllMuted() {
        return IHwmConfState.getInstance().getConfIsAllMuted();
    }

    public boolean getConfIsAllowAudienceJoin() {
        return IHwmConfState.getInstance().getConfIsAllowAudienceJoin();
    }

    /**
     * Timed native read: a span above 1000 ms logs "getConfIsAllowRename spent" with the
     * milliseconds, and the value is still returned.
     */
    public boolean getConfIsAllowRename() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean confIsAllowRename = IHwmConfState.getInstance().getConfIsAllowRename();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getConfIsAllowRename spent " + spent);
        }
        return confIsAllowRename;
    }

    public boolean getConfIsAllowUnmute() {
        return IHwmConfState.getInstance().getConfIsAllowUnmute();
    }

    public boolean getConfIsConnected() {
        return IHwmConfState.getInstance().getConfIsConnected();
    }

    public boolean getConfIsLocked() {
        return IHwmConfState.getInstance().getConfIsLocked();
    }

    public boolean getConfIsOpenWaitingRoom() {
        return IHwmConfState.getInstance().getConfIsOpenWaitingRoom();
    }

    public boolean getConfIsPaused() {
        return IHwmConfState.getInstance().getConfIsPaused();
    }

    public boolean getConfIsShareLocked() {
        return IHwmConfState.getInstance().getConfIsShareLocked();
    }

    public boolean getConfIsSimuInterpretOpened() {
        return IHwmConfState.getInstance().getConfIsSimuInterpretOpened();
    }

    public boolean getConfIsSupportSubtitle() {
        return IHwmConfState.getInstance().getConfIsSupportSubtitle();
    }

    /**
     * Decodes the "localRecordInfo" object into LocalRecordInfo, with the same null fallbacks as
     * the cloud recording getter.
     */
    public LocalRecordInfo getConfLocalRecord() {
        String confLocalRecord = IHwmConfState.getInstance().getConfLocalRecord();
        try {
            JSONObject jsonObject = new JSONObject(confLocalRecord);
            if (jsonObject.optJSONObject("localRecordInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("localRecordInfo").toString(), LocalRecordInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Native mode code mapped through ConfModeType.enumOf.
     */
    public ConfModeType getConfModeType() {
        return ConfModeType.enumOf(IHwmConfState.getInstance().getConfModeType());
    }

    /**
     * Reads the key "rollCallInfo". A present but non-object value, such as {"rollCallInfo":"x"},
     * gives null just as a missing key does.
     */
    public RollCallInfo getConfRollCallInfo() {
        String confRollCallInfo = IHwmConfState.getInstance().getConfRollCallInfo();
        try {
            JSONObject jsonObject = new JSONObject(confRollCallInfo);
            if (jsonObject.optJSONObject("rollCallInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("rollCallInfo").toString(), RollCallInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Language channels are decoded into ConfLanguageChannelInfo elements from the "result" array.
     * The two subtitle language getters use the same element type and parsing.
     */
    public List<ConfLanguageChannelInfo> getConfSimuInterpret() {
        String confSimuInterpret = IHwmConfState.getInstance().getConfSimuInterpret();
        try {
            JSONArray optJSONArray = new JSONObject(confSimuInterpret).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<ConfLanguageChannelInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    public boolean getConfSupportCohost() {
        return IHwmConfState.getInstance().getConfSupportCohost();
    }

    public boolean getConfSupportInviteShare() {
        return IHwmConfState.getInstance().getConfSupportInviteShare();
    }

    public boolean getConfSupportSimuInterpret() {
        return IHwmConfState.getInstance().getConfSupportSimuInterpret();
    }

    /**
     * Destination subtitle languages share the ConfLanguageChannelInfo shape. A missing array
     * gives an empty list, and a parse error also sends a warning.
     */
    public List<ConfLanguageChannelInfo> getConfSubtitleLanguageDst() {
        String confSubtitleLanguageDst = IHwmConfState.getInstance().getConfSubtitleLanguageDst();
        try {
            JSONArray optJSONArray = new JSONObject(confSubtitleLanguageDst).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<ConfLanguageChannelInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Source subtitle languages are decoded exactly like the destination list; only the native
     * query differs.
     */
    public List<ConfLanguageChannelInfo> getConfSubtitleLanguageSrc() {
        String confSubtitleLanguageSrc = IHwmConfState.getInstance().getConfSubtitleLanguageSrc();
        try {
            JSONArray optJSONArray = new JSONObject(confSubtitleLanguageSrc).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<ConfLanguageChannelInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    public boolean getConfSupportWaitingRoom() {
        return IHwmConfState.getInstance().getConfSupportWaitingRoom();
    }

    public boolean getConfSupportWatermark() {
        return IHwmConfState.getInstance().getConfSupportWatermark();
    }

    /**
     * The native int is returned without any unit conversion or bound applied here.
     */
    public int getConfVmrMaxDuration() {
        return IHwmConfState.getInstance().getConfVmrMaxDuration();
    }

    /**
     * Reads the object under "customMultiPicInfo"; returns null when it is missing or unparsable.
     */
    public CustomMultiPicInfo getCustomMultiPictureInfo() {
        String customMultiPictureInfo = IHwmConfState.getInstance().getCustomMultiPictureInfo();
        try {
            JSONObject jsonObject = new JSONObject(customMultiPictureInfo);
            if (jsonObject.optJSONObject("customMultiPicInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("customMultiPicInfo").toString(), CustomMultiPicInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * The JSON key is spelled "dataConfQosInfo", in mixed case, even though the method name uses
     * QOS. The key spelling must match the native text exactly for the object to be found.
     */
    public DataConfQosInfo getDataConfQOSInfo() {
        String dataConfQOSInfo = IHwmConfState.getInstance().getDataConfQOSInfo();
        try {
            JSONObject jsonObject = new JSONObject(dataConfQOSInfo);
            if (jsonObject.optJSONObject("dataConfQosInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("dataConfQosInfo").toString(), DataConfQosInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Timed boolean read. Only spans over 1000 ms produce a warning, and the result does not
     * depend on the timing.
     */
    public boolean getEnableAllowOpenCamera() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enableAllowOpenCamera = IHwmConfState.getInstance().getEnableAllowOpenCamera();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getEnableAllowOpenCamera spent " + spent);
        }
        return enableAllowOpenCamera;
    }

    public boolean getEnableAnnotatorDynamicBackground() {
        return IHwmConfState.getInstance().getEnableAnnotatorDynamicBackground();
    }

    /**
     * Same timing wrapper: the native boolean is captured first, the elapsed milliseconds are
     * checked, and the captured value is returned.
     */
    public boolean getEnableForceCloseCamera() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enableForceCloseCamera = IHwmConfState.getInstance().getEnableForceCloseCamera();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getEnableForceCloseCamera spent " + spent);
        }
        return enableForceCloseCamera;
    }

    /**
     * Timed native read with a method-specific warning text, "getEnableOriginVoice spent" followed
     * by the milliseconds.
     */
    public boolean getEnableOriginVoice() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enableOriginVoice = IHwmConfState.getInstance().getEnableOriginVoice();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getEnableOriginVoice spent " + spent);
        }
        return enableOriginVoice;
    }

    public boolean getEnableRequestAnnotation() {
        return IHwmConfState.getInstance().getEnableRequestAnnotation();
    }

    /**
     * Timed boolean read. A clock jump backwards gives a negative span, which never triggers the
     * warning.
     */
    public boolean getForbiddenMobileViewShareState() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean forbiddenMobileViewShareState = IHwmConfState.getInstance().getForbiddenMobileViewShareState();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getForbiddenMobileViewShareState spent " + spent);
        }
        return forbiddenMobileViewShareState;
    }

    /**
     * Decodes the object under "guestWaitingBeforeConfInfo" into the class of the same name, or
     * returns null.
     */
    public GuestWaitingBeforeConfInfo getGuestWaitingBeforeConfInfo() {
        String guestWaitingBeforeConfInfo = IHwmConfState.getInstance().getGuestWaitingBeforeConfInfo();
        try {
            JSONObject jsonObject = new JSONObject(guestWaitingBeforeConfInfo);
            if (jsonObject.optJSONObject("guestWaitingBeforeConfInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("guestWaitingBeforeConfInfo").toString(), GuestWaitingBeforeConfInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Native code mapped through InterruptSharePermission.enumOf.
     */
    public InterruptSharePermission getInterruptSharePermission() {
        return InterruptSharePermission.enumOf(IHwmConfState.getInstance().getInterruptSharePermission());
    }

    /**
     * Timed boolean read. This value comes from a different native query than
     * getEnableAllowOpenCamera; the two are not combined here.
     */
    public boolean getIsAllowOpenCamera() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isAllowOpenCamera = IHwmConfState.getInstance().getIsAllowOpenCamera();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getIsAllowOpenCamera spent " + spent);
        }
        return isAllowOpenCamera;
    }

    /**
     * Timed boolean read; the warning fires only when the native call takes more than 1000 ms.
     */
    public boolean getIsInviteOpenMic() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isInviteOpenMic = IHwmConfState.getInstance().getIsInviteOpenMic();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getIsInviteOpenMic spent " + spent);
        }
        return isInviteOpenMic;
    }

    /**
     * Join status code mapped through JoinStatusType.enumOf.
     */
    public JoinStatusType getJoinStatus() {
        return JoinStatusType.enumOf(IHwmConfState.getInstance().getJoinStatus());
    }

    /**
     * Local video audio code mapped to AudioState. The per-user variant further down takes an id
     * and a flag instead.
     */
    public AudioState getLocalVideoAudioState() {
        return AudioState.enumOf(IHwmConfState.getInstance().getLocalVideoAudioState());
    }

    public boolean getLocalVideoIsCoverImage() {
        return IHwmConfState.getInstance().getLocalVideoIsCoverImage();
    }

    public boolean getLocalVideoIsHandup() {
        return IHwmConfState.getInstance().getLocalVideoIsHandup();
    }

    public boolean getLocalVideoIsHighLight() {
        return IHwmConfState.getInstance().getLocalVideoIsHighLight();
    }

    public boolean getLocalVideoIsLoading() {
        return IHwmConfState.getInstance().getLocalVideoIsLoading();
    }

    public boolean getLocalVideoIsMute() {
        return IHwmConfState.getInstance().getLocalVideoIsMute();
    }

    /**
     * The "nameInfo" key is shared by this method, getSelfName and getVideoNameByUserId, and all
     * three decode into NameInfo.
     */
    public NameInfo getLocalVideoName() {
        String localVideoName = IHwmConfState.getInstance().getLocalVideoName();
        try {
            JSONObject jsonObject = new JSONObject(localVideoName);
            if (jsonObject.optJSONObject("nameInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("nameInfo").toString(), NameInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Returns the native int unchanged; no range is enforced here.
     */
    public int getLocalVideoNetQuality() {
        return IHwmConfState.getInstance().getLocalVideoNetQuality();
    }

    /**
     * Reads the object under "meetingInfo". A JSONException is reported and returns null, as does
     * a missing key.
     */
    public MeetingInfo getMeetingInfo() {
        String meetingInfo = IHwmConfState.getInstance().getMeetingInfo();
        try {
            JSONObject jsonObject = new JSONObject(meetingInfo);
            if (jsonObject.optJSONObject("meetingInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("meetingInfo").toString(), MeetingInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Returns the native user id as an int with no validation.
     */
    public int getMajorVideoUserId() {
        return IHwmConfState.getInstance().getMajorVideoUserId();
    }

    /**
     * Online breakout attendees decode into BreakoutConfAttendeeInfo from the "result" array, with
     * the usual empty-list fallbacks.
     */
    public List<BreakoutConfAttendeeInfo> getOnlineAttendeeListInBreakoutConf() {
        String onlineAttendeeListInBreakoutConf = IHwmConfState.getInstance().getOnlineAttendeeListInBreakoutConf();
        try {
            JSONArray optJSONArray = new JSONObject(onlineAttendeeListInBreakoutConf).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<BreakoutConfAttendeeInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Native code mapped through OnlyOpenCameraShowState.enumOf.
     */
    public OnlyOpenCameraShowState getOnlyOpenCameraShowState() {
        return OnlyOpenCameraShowState.enumOf(IHwmConfState.getInstance().getOnlyOpenCameraShowState());
    }

    /**
     * Reads a single object under "qosStateInfo", unlike the audio and video QOS getters, which
     * return lists from "result".
     */
    public QosStateInfo getQOSInfo() {
        String qosInfo = IHwmConfState.getInstance().getQOSInfo();
        try {
            JSONObject jsonObject = new JSONObject(qosInfo);
            if (jsonObject.optJSONObject("qosStateInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("qosStateInfo").toString(), QosStateInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * The RecordType argument is forwarded to the native bridge as is. The reply is decoded from
     * the "recordAbility" key, or null comes back when that key is absent.
     */
    public RecordAbility getRecordAbility(RecordType recordType) {
        String recordAbility = IHwmConfState.getInstance().getRecordAbility(recordType);
        try {
            JSONObject jsonObject = new JSONObject(recordAbility);
            if (jsonObject.optJSONObject("recordAbility") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("recordAbility").toString(), RecordAbility.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Decodes a single BreakoutConfAttendeeInfo from "breakoutConfAttendeeInfo"; this is the same
     * type as the elements of the breakout list getters.
     */
    public BreakoutConfAttendeeInfo getSelfBreakoutConfInfo() {
        String selfBreakoutConfInfo = IHwmConfState.getInstance().getSelfBreakoutConfInfo();
        try {
            JSONObject jsonObject = new JSONObject(selfBreakoutConfInfo);
            if (jsonObject.optJSONObject("breakoutConfAttendeeInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("breakoutConfAttendeeInfo").toString(), BreakoutConfAttendeeInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Reads the object under "selfConstantInfo"; null when it is absent or the text does not
     * parse.
     */
    public SelfConstantInfo getSelfConstantInfo() {
        String selfConstantInfo = IHwmConfState.getInstance().getSelfConstantInfo();
        try {
            JSONObject jsonObject = new JSONObject(selfConstantInfo);
            if (jsonObject.optJSONObject("selfConstantInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("selfConstantInfo").toString(), SelfConstantInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Reads the key "interpreterInfo" and decodes it into InterpreterInfo, or returns null.
     */
    public InterpreterInfo getSelfInterpreter() {
        String selfInterpreter = IHwmConfState.getInstance().getSelfInterpreter();
        try {
            JSONObject jsonObject = new JSONObject(selfInterpreter);
            if (jsonObject.optJSONObject("interpreterInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("interpreterInfo").toString(), InterpreterInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    public boolean getSelfAllowSpeak() {
        return IHwmConfState.getInstance().getSelfAllowSpeak();
    }

    /**
     * Reads the same "nameInfo" key as the local video name, but from a different native query.
     */
    public NameInfo getSelfName() {
        String selfName = IHwmConfState.getInstance().getSelfName();
        try {
            JSONObject jsonObject = new JSONObject(selfName);
            if (jsonObject.optJSONObject("nameInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("nameInfo").toString(), NameInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    public boolean getSelfCanSwitchToAudience() {
        return IHwmConfState.getInstance().getSelfCanSwitchToAudience();
    }

    public boolean getSelfHandup() {
        return IHwmConfState.getInstance().getSelfHandup();
    }

    public boolean getSelfHasCloudLivePermission() {
        return IHwmConfState.getInstance().getSelfHasCloudLivePermission();
    }

    public boolean getSelfHasCloudRecordPermission() {
        return IHwmConfState.getInstance().getSelfHasCloudRecordPermission();
    }

    public boolean getSelfHasLocalRecordPermission() {
        return IHwmConfState.getInstance().getSelfHasLocalRecordPermission();
    }

    public boolean getSelfHasRetrieveHostPermission() {
        return IHwmConfState.getInstance().getSelfHasRetrieveHostPermission();
    }

    public boolean getSelfIsAnonymous() {
        return IHwmConfState.getInstance().getSelfIsAnonymous();
    }

    public boolean getSelfIsInvitedShare() {
        return IHwmConfState.getInstance().getSelfIsInvitedShare();
    }

    /**
     * Own role code mapped through ConfRole.enumOf.
     */
    public ConfRole getSelfRole() {
        return ConfRole.enumOf(IHwmConfState.getInstance().getSelfRole());
    }

    public boolean getSelfShareState() {
        return IHwmConfState.getInstance().getSelfShareState();
    }

    /**
     * Share mode code mapped through ConfShareMode.enumOf.
     */
    public ConfShareMode getSelfShareMode() {
        return ConfShareMode.enumOf(IHwmConfState.getInstance().getSelfShareMode());
    }

    /**
     * Sensitive words decode into SensitiveWordInfo elements from "result". If that key is absent,
     * the caller gets the immutable empty list.
     */
    public List<SensitiveWordInfo> getSensitiveWordInfo() {
        String sensitiveWordInfo = IHwmConfState.getInstance().getSensitiveWordInfo();
        try {
            JSONArray optJSONArray = new JSONObject(sensitiveWordInfo).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<SensitiveWordInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Reads the object under "serverMultiPicInfo", the server-side counterpart key to
     * "customMultiPicInfo"; null when missing.
     */
    public ServerMultiPicInfo getServerMultiPictureInfo() {
        String serverMultiPictureInfo = IHwmConfState.getInstance().getServerMultiPictureInfo();
        try {
            JSONObject jsonObject = new JSONObject(serverMultiPictureInfo);
            if (jsonObject.optJSONObject("serverMultiPicInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("serverMultiPicInfo").toString(), ServerMultiPicInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Native code mapped through SimultaneousInterpretType.enumOf.
     */
    public SimultaneousInterpretType getSimultaneousInterpretationType() {
        return SimultaneousInterpretType.enumOf(IHwmConfState.getInstance().getSimultaneousInterpretationType());
    }

    /**
     * Speakers decode into ConfSpeaker elements. For example, {"result":[]} gives an empty list
     * from GsonUtil, and {} gives Collections.emptyList().
     */
    public List<ConfSpeaker> getSpeakerList() {
        String speakerList = IHwmConfState.getInstance().getSpeakerList();
        try {
            JSONArray optJSONArray = new JSONObject(speakerList).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<ConfSpeaker>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Breakout sub-conferences decode into BreakoutSubConfInfo elements, with the same parsing as
     * the other list getters.
     */
    public List<BreakoutSubConfInfo> getSubConfListBeforeBreakoutConf() {
        String subConfListBeforeBreakoutConf = IHwmConfState.getInstance().getSubConfListBeforeBreakoutConf();
        try {
            JSONArray optJSONArray = new JSONObject(subConfListBeforeBreakoutConf).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<BreakoutSubConfInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * A second BreakoutSubConfInfo list from a separate native query. A JSONException is reported
     * and yields an empty list.
     */
    public List<BreakoutSubConfInfo> getSubConfListInBreakoutConf() {
        String subConfListInBreakoutConf = IHwmConfState.getInstance().getSubConfListInBreakoutConf();
        try {
            JSONArray optJSONArray = new JSONObject(subConfListInBreakoutConf).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<BreakoutSubConfInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Timed like getCommercialStatus: the int is read and timed, then mapped through
     * SummaryState.enumOf after the duration check.
     */
    public SummaryState getSummaryState() {
        long currentTimeMillis = System.currentTimeMillis();
        int summaryState = IHwmConfState.getInstance().getSummaryState();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getSummaryState spent " + spent);
        }
        return SummaryState.enumOf(summaryState);
    }

    /**
     * Timed boolean read. Each timed getter measures its own call independently, so two slow calls
     * send two separate warnings.
     */
    public boolean getSupportForbiddenMobileViewShare() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supportForbiddenMobileViewShare = IHwmConfState.getInstance().getSupportForbiddenMobileViewShare();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getSupportForbiddenMobileViewShare spent " + spent);
        }
        return supportForbiddenMobileViewShare;
    }

    /**
     * Same timing wrapper, with the warning text naming getSupportForbiddenScreenShots.
     */
    public boolean getSupportForbiddenScreenShots() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supportForbiddenScreenShots = IHwmConfState.getInstance().getSupportForbiddenScreenShots();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getSupportForbiddenScreenShots spent " + spent);
        }
        return supportForbiddenScreenShots;
    }

    /**
     * Timed boolean read; 1000 ms or less passes silently.
     */
    public boolean getSupportInviteCamera() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supportInviteCamera = IHwmConfState.getInstance().getSupportInviteCamera();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getSupportInviteCamera spent " + spent);
        }
        return supportInviteCamera;
    }

    /**
     * Timed boolean read that reports under the "SDK" tag when slow.
     */
    public boolean getSupportInviteMic() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supportInviteMic = IHwmConfState.getInstance().getSupportInviteMic();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getSupportInviteMic spent " + spent);
        }
        return supportInviteMic;
    }

    /**
     * Timed boolean read. The result is returned unchanged however long the call took.
     */
    public boolean getSupportSummary() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supportSummary = IHwmConfState.getInstance().getSupportSummary();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getSupportSummary spent " + spent);
        }
        return supportSummary;
    }

    /**
     * Video attendees decode into AttendeeInfo elements from the "result" array, with the usual
     * empty-list fallbacks.
     */
    public List<AttendeeInfo> getVideoAttendeeList() {
        String videoAttendeeList = IHwmConfState.getInstance().getVideoAttendeeList();
        try {
            JSONArray optJSONArray = new JSONObject(videoAttendeeList).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<AttendeeInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * userId and flag are forwarded unchanged, and this class gives the flag no meaning of its
     * own. The returned code is mapped through AudioState.enumOf, as in the local variant.
     */
    public AudioState getVideoAudioStateByUserId(int userId, boolean flag) {
        return AudioState.enumOf(IHwmConfState.getInstance().getVideoAudioStateByUserId(userId, flag));
    }

    /**
     * Per-user name lookup that forwards userId and flag, then decodes "nameInfo". Null comes back
     * when the key is missing or parsing fails.
     */
    public NameInfo getVideoNameByUserId(int userId, boolean flag) {
        String videoNameByUserId = IHwmConfState.getInstance().getVideoNameByUserId(userId, flag);
        try {
            JSONObject jsonObject = new JSONObject(videoNameByUserId);
            if (jsonObject.optJSONObject("nameInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("nameInfo").toString(), NameInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * Video statistics decode into VideoStatsInfo elements from "result", matching the audio
     * statistics getter.
     */
    public List<VideoStatsInfo> getVideoQOSInfo() {
        String videoQOSInfo = IHwmConfState.getInstance().getVideoQOSInfo();
        try {
            JSONArray optJSONArray = new JSONObject(videoQOSInfo).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<VideoStatsInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Forwards userId and flag and maps the returned code through StreamType.enumOf.
     */
    public StreamType getVideoStreamTypeByUserId(int userId, boolean flag) {
        return StreamType.enumOf(IHwmConfState.getInstance().getVideoStreamTypeByUserId(userId, flag));
    }

    /**
     * userId and flag are passed straight to the native query, and its boolean is returned.
     */
    public boolean getVideoIsHandupByUserId(int userId, boolean flag) {
        return IHwmConfState.getInstance().getVideoIsHandupByUserId(userId, flag);
    }

    public boolean getVideoIsLoadingByUserId(int userId, boolean flag) {
        return IHwmConfState.getInstance().getVideoIsLoadingByUserId(userId, flag);
    }

    /**
     * Unlike the neighbouring per-user queries, this one takes only the id and no flag.
     */
    public boolean getVideoIsMaxSpeakerByUserId(int userId) {
        return IHwmConfState.getInstance().getVideoIsMaxSpeakerByUserId(userId);
    }

    /**
     * Forwards userId and flag; the native boolean is returned as is.
     */
    public boolean getVideoIsMuteByUserId(int userId, boolean flag) {
        return IHwmConfState.getInstance().getVideoIsMuteByUserId(userId, flag);
    }

    /**
     * Returns the native int for the given user and flag without range checks.
     */
    public int getVideoNetQualityByUserId(int userId, boolean flag) {
        return IHwmConfState.getInstance().getVideoNetQualityByUserId(userId, flag);
    }

    /**
     * Timed boolean read, reported as "getViewShareState spent" followed by the milliseconds when
     * over 1000.
     */
    public boolean getViewShareState() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean viewShareState = IHwmConfState.getInstance().getViewShareState();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getViewShareState spent " + spent);
        }
        return viewShareState;
    }

    /**
     * Last timed getter. It follows the same pattern: read, measure, warn only above 1000 ms, then
     * return.
     */
    public boolean getVirtualHumanDriveState() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean virtualHumanDriveState = IHwmConfState.getInstance().getVirtualHumanDriveState();
        long spent = System.currentTimeMillis() - currentTimeMillis;
        if (spent > 1000) {
            CrashReporter.reportWarning("SDK", "getVirtualHumanDriveState spent " + spent);
        }
        return virtualHumanDriveState;
    }

    /**
     * Waiting entries decode into AttendeeInfo elements. A malformed reply gives an empty list and
     * a warning.
     */
    public List<AttendeeInfo> getWaitingList() {
        String waitingList = IHwmConfState.getInstance().getWaitingList();
        try {
            JSONArray optJSONArray = new JSONObject(waitingList).optJSONArray("result");
            return optJSONArray != null ? (List) GsonUtil.fromJsonStringType(optJSONArray.toString(), new TypeToken<List<AttendeeInfo>>() {
            }.getType()) : Collections.emptyList();
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return Collections.emptyList();
        }
    }

    /**
     * Reads the object under "waitingRoomInfo"; null when it is absent, not an object, or the text
     * fails to parse.
     */
    public WaitingRoomInfo getWaitingRoomInfo() {
        String waitingRoomInfo = IHwmConfState.getInstance().getWaitingRoomInfo();
        try {
            JSONObject jsonObject = new JSONObject(waitingRoomInfo);
            if (jsonObject.optJSONObject("waitingRoomInfo") != null) {
                return GsonUtil.fromJsonString(jsonObject.optJSONObject("waitingRoomInfo").toString(), WaitingRoomInfo.class);
            }
            return null;
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
    }

    /**
     * A plain native int, read independently of the waiting list, so it is not computed from that
     * list's size here.
     */
    public int getWaitingAttendeeSize() {
        return IHwmConfState.getInstance().getWaitingAttendeeSize();
    }

    /**
     * Removes a listener from the conference-state list under the instance lock. A null or
     * unregistered listener leaves the list unchanged, because CopyOnWriteArrayList.remove simply
     * returns false. At most one entry is removed, which matches the add methods never inserting
     * duplicates.
     */
    public synchronized void removeConfStateNotifyCallback(IHwmConfStateNotifyCallback iVelsaRenStateNotifyCallback) {
        this.mConfStateNotifyCallbacks.remove(iVelsaRenStateNotifyCallback);
    }

    /**
     * Local video counterpart. Removing a listener that was never added is a silent no-op.
     */
    public synchronized void removeLocalVideoInfoNotifyCallback(IHwmVideoInfoNotifyCallback iHwmVideoInfoNotifyCallback) {
        this.mLocalVideoInfoNotifyCallbacks.remove(iHwmVideoInfoNotifyCallback);
    }

    /**
     * Major video counterpart. It holds the same monitor as the add methods, so a remove cannot
     * run between another thread's contains check and its add.
     */
    public synchronized void removeMajorVideoInfoNotifyCallback(IHwmVideoInfoNotifyCallback iHwmVideoInfoNotifyCallback) {
        this.mMajorVideoInfoNotifyCallbacks.remove(iHwmVideoInfoNotifyCallback);
    }

    /**
     * Normal video counterpart. A snapshot already being iterated is unaffected by this removal,
     * since CopyOnWriteArrayList replaces its array rather than changing it in place.
     */
    public synchronized void removeNormalVideoInfoNotifyCallback(IHwmVideoInfoNotifyCallback iHwmVideoInfoNotifyCallback) {
        this.mNormalVideoInfoNotifyCallbacks.remove(iHwmVideoInfoNotifyCallback);
    }
}
