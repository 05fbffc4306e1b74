/*
 * Records usage-tracking events for a conferencing app and hands them to the native utilities API.
 * Nearly every event method fills a fresh UtilSpecialParam with an event id from EventModule, a
 * category string in arg1, optional detail in arg2 and arg3, and a JSON string of arguments. It
 * then submits the record through addUserTrack2, or through finishEvent2 when the record is keyed
 * by an index or API name. Device-wide public parameters are built separately by addPublicParams,
 * which runs only while allowUt is true; checkPrivacyStatement sets that flag. The static appId,
 * tenantId and channelId are shared by every instance and are read each time the public parameters
 * are rebuilt, so set them before calling refreshPublicParams.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import com.huawei.hwmfoundation.hook.model.Api;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;
import com.huawei.hwmsdk.model.param.UtilsPublicParam;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.UrlInfo;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.util3.StringUtil;
import app.util3.DeviceUtil;
import app.util3.DeviceUtils;
import app.util3.FileUtil;
import app.util3.LanguageUtil;
import app.util3.MetaDataUtils;
import app.util3.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.SdkFacade;

import app.conference.util.AppUtils;


import app.conf.PrivateApiFactory;

import app.dialog2.ConfUIConfig;
import app.dialog2.ConfManager;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.network.NetworkUtils;

import app.init2.TupConfig;

import app.track.UserTrackBase;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import app.event.EventModule;

import daldera.OpenApiType;

/**
 * 打点管理类
 */

public class UserTrackManager extends UserTrackBase {
    public static final String LOG_TAG = "j";
    /**
     * Static, so one value serves every instance; setAppId replaces it only with a non-empty
     * string, and addPublicParams reads it each time it builds the public parameters.
     */
    public static String appId = "HUAWEI CLOUD Meeting";
    /**
     * Created lazily by the synchronized getInstance; volatile so other threads see the fully
     * built object once it has been assigned.
     */
    public static volatile UserTrackManager instance = null;
    public Application application;
    public volatile List<UtilSpecialParam> pendingParams;
    public String fenneRixKey = "fenneRix";
    /**
     * Stays empty until setTenantId receives a non-empty value; addPublicParams leaves the tenant
     * out of the public parameters while it is empty.
     */
    public static String tenantId = "";
    /**
     * Recomputed from manifest meta-data and stored preferences each time an instance is
     * constructed; being static, a later construction overwrites the value for all instances.
     */
    public static String channelId = "";
    /**
     * Set on the first logPublicParams call, so the full parameter dump is written once per
     * instance and later refreshes log only a short line.
     */
    public boolean publicParamsLogged;
    /**
     * Gates addPublicParams. It starts true, checkPrivacyStatement or setAllowUt may clear it, and
     * addPublicParams sets it back to true when the privacy API reports the statement as signed.
     */
    public boolean allowUt = true;

    /**
     * Keeps the application for resource and device lookups and resolves the static channel id at
     * once, so channelId is ready before the first addPublicParams.
     */
    public UserTrackManager(Application app) {
        this.application = app;
        pendingParams = new ArrayList<>();
        channelId = getChannelId(app);
    }

    /**
     * Reconciles the manifest CHANNEL_ID meta-data with the copy saved in the mjet_preferences
     * store and returns the effective id. An empty meta-data value always yields the default shown
     * below, which is saved. A non-empty value is saved when nothing is stored yet, and also when
     * it differs from the special value "universal". Only a "universal" meta-data value with an
     * existing stored id keeps the stored id: stored "abc" with meta-data "universal" returns
     * "abc", while stored "abc" with meta-data "xyz" saves and returns "xyz".
     */
    public static String getChannelId(Context context) {
        String channel = MetaDataUtils.getMetaDataValue(context, "CHANNEL_ID");
        String localChannel = PreferenceUtils.getString("mjet_preferences", "CHANNEL_ID", "", context);
        if (TextUtils.isEmpty(channel)) {
            CrashReporter.reportInfo(LOG_TAG, "[getChannelId] uiSdk.");
            channel = "uiSdk";
            PreferenceUtils.saveStringValue("mjet_preferences", "CHANNEL_ID", channel, context);
        } else if (TextUtils.isEmpty(localChannel)) { //first install
            CrashReporter.reportInfo(LOG_TAG, "[getChannelId] first install. save channel id from meta data.");
            PreferenceUtils.saveStringValue("mjet_preferences", "CHANNEL_ID", channel, context);
        } else if (!channel.equals("universal")) { //Overwrite the installation. change the channel id
            CrashReporter.reportInfo(LOG_TAG, "[getChannelId] Overwrite the installation. change the channel id.");
            PreferenceUtils.saveStringValue("mjet_preferences", "CHANNEL_ID", channel, context);
        } else {
            // Reached only when meta-data is "universal" and a stored id exists, so the saved id
            // from the earlier install wins and nothing is written.
            CrashReporter.reportInfo(LOG_TAG, "[getChannelId] Overwrite the installation. The channel ID remains unchanged.");
            channel = localChannel;
        }
        return channel;
    }

    /**
     * Reads an Android system property through reflection on
     * android.os.SystemProperties.get(String, String). On any failure (class or method missing,
     * access refused) it logs a warning and returns defaultValue, so callers always get either the
     * property or their own default.
     */
    public static String getSystemProperty(String propName, String defaultValue) {
        String value = defaultValue;

        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // The hidden get method is static, so the receiver argument passed to invoke is
            // ignored.
            value = (String) get.invoke(c, propName, defaultValue);

        } catch (Exception e) {
            CrashReporter.reportWarning(LOG_TAG, e.toString());
        }
        return value;
    }

    /**
     * Synchronized lazy singleton. The Application passed on later calls is ignored once the
     * instance exists.
     */
    public static synchronized UserTrackManager getInstance(Application app) {
        if (instance == null) {
            instance = new UserTrackManager(app);
        }
        return instance;
    }

    /**
     * Records a user click. arg2 holds the page name with any Activity or Fragment suffix
     * stripped, and arg3 holds the action only when it is non-empty. Conference id and role are
     * merged into the arguments while a conference is running.
     */
    @Override
    public void addUserClick(String page, String action, JSONObject args) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_common_user_click");
        btu.setArg2(removePageClassSuffix(page));
        if (!TextUtils.isEmpty(action)) {
            btu.setArg3(action);
        }
        // May return the caller's args unchanged, including null, when no conference is active; in
        // that case no args string is set.
        JSONObject jsonObject = pushConfInfoParam(args);
        if (jsonObject != null) {
            btu.setArgs(jsonObject.toString());
        }
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Reports the result of an IM login. The group id is stored under the "result" key, beside the
     * error code and message.
     */
    @Override
    public void addImLoginResult(String groupId, String errorCode, String errorMsg) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_common_im_login");

        JSONObject argsJsonObj = new JSONObject();
        try {
            argsJsonObj.put("errorCode", errorCode);
            argsJsonObj.put("errorMsg", errorMsg);
            argsJsonObj.put("result", groupId);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTSendMsg] failed ");
        }

        btu.setArgs(argsJsonObj.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Only the not-in-conference SDK error is recorded; any other error code returns without
     * sending anything. isConfRelease is encoded as the string "1" or "0" in customArg2.
     */
    @Override
    public void addLeaveConfFail(int errorCode, boolean isConfRelease) {
        if (errorCode == SDKERR.SDK_CONF_NOT_IN_CONF.getValue()) {
            UtilSpecialParam btu = new UtilSpecialParam();
            btu.setEventId(EventModule.ACTION_COUNTER.getEventId());
            btu.setArg1("ut_event_action_counter");
            btu.setArg2("ut_event_leave_conf_fail");

            try {
                JSONObject jsonObject = new JSONObject()
                        .put("customArg1", errorCode)
                        .put("customArg2", isConfRelease ? "1" : "0");
                btu.setArgs(jsonObject.toString());
            } catch (JSONException e) {
                CrashReporter.reportWarning(LOG_TAG, "[addUTLeaveConf] failed");
            }
            PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
        }
    }

    /**
     * A negative output device is rejected with a warning and no event; zero and positive values
     * are recorded together with the action type.
     */
    @Override
    public void addAudioRouterInfo(int outputDevice, int actionType) {
        if (outputDevice < 0) {
            CrashReporter.reportWarning(LOG_TAG, "audioOutput < 0");
            return;
        }
        CrashReporter.reportInfo(LOG_TAG, "addUTAudioRouterInfo");
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_audio_router_info");
        JSONObject argsJsonObj = new JSONObject();
        try {
            argsJsonObj.put("audioOutput", outputDevice);
            argsJsonObj.put("actionType", actionType);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTAudioRouterInfo] failed ");
        }

        btu.setArgs(argsJsonObj.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Generic UI event. The caller supplies the arg1 category, arg3 is set only for a non-empty
     * ntype, and args only for non-null data. Unlike addUserClick, no conference info is merged
     * in.
     */
    @Override
    public void addUiEvent(String eventtype, String page, String ntype, JSONObject data) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1(eventtype);
        btu.setArg2(removePageClassSuffix(page));
        // Same check as !TextUtils.isEmpty(ntype); an empty or null ntype leaves arg3 unset.
        if (TextUtils.isEmpty(ntype) == false) {
            btu.setArg3(ntype);
        }
        if (null != data) {
            btu.setArgs(data.toString());
        }
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a conference state change together with media and signalling server hosts and the
     * current screen sharer. Server URLs come from the network API, and the sharer comes from the
     * share API at the moment of the call.
     */
    @Override
    public void addConfState(String confId, int isVmr, int confStatus, int cause) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_common_data_conf_state");

        UrlInfo msUrlInfo = PrivateApiFactory.getNetworkApi().getMsUrl2();
        UrlInfo sbcUrlInfo = PrivateApiFactory.getNetworkApi().getSvnUrl2();
        String msIp = msUrlInfo != null ? msUrlInfo.getUrl().split(":")[0] : "";
        String sbcIp = sbcUrlInfo != null ? sbcUrlInfo.getUrl().split(":")[0] : "";
        String uuid = "";
        int clientType = ClientDeviceType.CLIENT_DEVICE_UNKNOWN.getValue();
        // With no current sharer, the uuid stays empty and the client type stays at the unknown
        // device value; a sharer without a device type also falls back to unknown.
        AttendeeInfo attendeeInfo = NativeSDK.getConfShareApi().getSharingUserInfo();
        if (attendeeInfo != null) {
            uuid = attendeeInfo.getUserUuid();
            ClientDeviceType deviceType = attendeeInfo.getClientDeviceType();
            clientType = deviceType != null ? deviceType.getValue() : ClientDeviceType.CLIENT_DEVICE_UNKNOWN.getValue();
        }
        JSONObject argsJsonObj = new JSONObject();
        try {
            argsJsonObj.put("confId", confId)
                    .put("type", isVmr)
                    .put("status", confStatus)
                    .put("errorCode", cause)
                    .put("msIP", msIp)
                    .put("sbcIP", sbcIp)
                    .put("sharerUuid", uuid)
                    .put("clientType", clientType);
            CrashReporter.reportInfo(LOG_TAG, " addUTDataConfState " + argsJsonObj);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTDataConfState] failed ");
        }
        btu.setArgs(argsJsonObj.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a camera orientation request. The lock flag is encoded as 1 or 0.
     */
    @Override
    public void addSetCameraOrient(int videoSource, int orient, boolean isLocked) {
        CrashReporter.reportInfo(LOG_TAG, "addUTSetCameraOrient");
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_set_camera_orient");

        JSONObject argsJsonObj = new JSONObject();
        try {
            argsJsonObj.put("orient", videoSource);
            argsJsonObj.put("direction", orient);
            argsJsonObj.put("isLocked", isLocked ? 1 : 0);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTSendMsg] failed: " + e.toString());
        }

        btu.setArgs(argsJsonObj.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * A bare action-counter event with no arguments, only category and name.
     */
    @Override
    public void addMultiWindowUsed() {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.ACTION_COUNTER.getEventId());
        btu.setArg1("ut_event_action_counter");
        btu.setArg2("ut_event_multi_window_used");

        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records the end of projection. The only arguments are the conference id and role, and these
     * are added only while a conference is running.
     */
    @Override
    public void addProjectionStop() {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_projection");
        btu.setArg2("ut_event_common_projection_stop");

        // Passing null lets pushConfInfoParam create a fresh object only when in a conference, so
        // outside one the record carries no args.
        JSONObject jsonObject = pushConfInfoParam(null);
        if (jsonObject != null) {
            btu.setArgs(jsonObject.toString());
        }
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a share action. All five strings go into args unchanged; org.json drops any key
     * whose value is null.
     */
    @Override
    public void addConfShare(String confType, String confRole, String sharePage, String shareType, String shareTo) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_common_share_detail");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("confType", confType);
            jsonObject.put("confRole", confRole);
            jsonObject.put("sharePage", sharePage);
            jsonObject.put("shareType", shareType);
            jsonObject.put("shareTo", shareTo);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTConfShare] failed ");
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Thin wrapper: the varargs array is passed as customArgs, so at most the first three values
     * are kept.
     */
    @Override
    public void addActionCounter(String action, String entrance, String... strings) {
        UtilSpecialParam btu = buildActionCounterUtilParam(action, entrance, strings);
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records an outgoing call from the UI. The three flags are sent as 1 or 0.
     */
    @Override
    public void addCommonUiStartCall(String calleeNumber, boolean isVideo, boolean isHardTerminal, boolean isSipNumber, String numberType) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_common_ui_start_call");
        JSONObject jsonObject = new JSONObject();
        try {
            // The callee number is passed through StringUtil.maskGeneric before it enters the
            // record rather than being sent as entered.
            jsonObject.put("calleeNumber", StringUtil.maskGeneric(calleeNumber));
            jsonObject.put("isVideo", isVideo ? 1 : 0);
            jsonObject.put("isHardTerminal", isHardTerminal ? 1 : 0);
            jsonObject.put("isSipNumber", isSipNumber ? 1 : 0);
            jsonObject.put("numberType", numberType);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTCommonUIStartCall] failed, JSONException");
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Logged as a user-click event on the given page, with arg3 fixed to the multi-share status
     * and status 1 for open, 0 for closed.
     */
    @Override
    public void addMultiShareState(boolean isOpen, String sharePage) {
        CrashReporter.reportInfo(LOG_TAG, "addUTMultiShareState");
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_common_user_click");
        btu.setArg2(sharePage);
        btu.setArg3("multi_share_status");
        JSONObject jsonObject = new JSONObject();
        try {
            int status = isOpen ? 1 : 0;
            jsonObject.put("status", status);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTMultiShareState] failed: " + e);
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a server address change. The port is stored as a number and isLogined as a JSON
     * boolean, not as 1 or 0.
     */
    @Override
    public void addSetServerAddress(String serverAddress, int serverPort, boolean isLogined) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_set_server_address");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serverAddress", serverAddress);
            jsonObject.put("serverPort", serverPort);
            jsonObject.put("isLogined", isLogined);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTSetServerAddress] failed, JSONException");
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a conference join attempt with the local audio and network conditions at the time of
     * the call. It is submitted through finishEvent2 under the join-conf index key rather than
     * through addUserTrack2.
     */
    @Override
    public void addJoinConf(String confId, int isVmr, String errorCode, String errorMsg) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_common_join_conf");

        // isSpeakOff is 1 when TupConfig reports the speaker as off and 0 otherwise.
        int isSpeak = 0;
        if (TupConfig.isSpeakerOff()) {
            isSpeak = 1;
        }
        ConnectivityManager manager = (ConnectivityManager) AppUtils.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network availability (1 or 0) is written under the "confType" key as a string, and the
        // proxy and VPN flags are also stored as strings.
        int netStatus = ConfUIConfig.getInstance().isNetworkAvailable() ? 1 : 0;
        int isProxy = NetworkUtils.hasHttpProxy() ? 1 : 0;
        int isVpn = NetworkUtils.isVpnConnected(manager)? 1 : 0;
        try {
            // All args are built in one chain, so a JSONException leaves the record with no args
            // at all instead of a partial set.
            btu.setArgs(new JSONObject()
                    .put("confId", confId)
                    .put("type", isVmr)
                    .put("isSpeakOff", isSpeak)
                    .put("errorCode", errorCode)
                    .put("errorMsg", errorMsg)
                    .put("confType", String.valueOf(netStatus))
                    .put("isProxy", String.valueOf(isProxy))
                    .put("isVPN",String.valueOf(isVpn))
                    .toString());
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTCommonJoinConf] failed ");
        }
        // Sent even when building the args failed, in which case the record carries only event id
        // and arg1.
        PrivateApiFactory.getUtilsApi().finishEvent2("ut_index_common_join_conf", btu);
    }

    /**
     * Builds, without sending, an action-counter record. arg2 and arg3 are set only for non-empty
     * action and entrance, and customArgs become customArg1..customArg3 in args. A null or empty
     * array gives "{}"; a fourth and later value is dropped after an info log, e.g. five values
     * keep the first three.
     */
    @SuppressLint("IfLackElseCheck")
    public final UtilSpecialParam buildActionCounterUtilParam(String action, String entrance, String[] customArgs) {
        UtilSpecialParam param = new UtilSpecialParam();
        param.setEventId(EventModule.ACTION_COUNTER.getEventId());
        param.setArg1("ut_event_action_counter");
        if (!TextUtils.isEmpty(action)) {
            param.setArg2(action);
        }
        if (!TextUtils.isEmpty(entrance)) {
            param.setArg3(entrance);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (customArgs != null && customArgs.length > 0) {
                for (int i = 0; i < customArgs.length; i++) {
                    // Indices 0, 1 and 2 map to keys customArg1, customArg2 and customArg3; index
                    // 3 ends the loop.
                    if (i <= 2) {
                        jsonObject.put("customArg" + (i + 1), customArgs[i]);
                    } else {
                        CrashReporter.reportInfo(LOG_TAG, "customArgs exceed allowed count");
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTActionCounter] failed ");
        }
        param.setArgs(jsonObject.toString());
        return param;
    }

    /**
     * Cuts the page name at the first "Activity", or, if there is none, at the first "Fragment".
     * "MainActivity" becomes "Main", "HomeFragment" becomes "Home", and "ActivityFragment" becomes
     * "" because the Activity check runs first. A name with neither is returned as is; a null page
     * throws.
     */
    public final String removePageClassSuffix(String page) {
        if (page.contains("Activity")) {
            return page.substring(0, page.indexOf("Activity"));
        } else if (page.contains("Fragment")) {
            return page.substring(0, page.indexOf("Fragment"));
        }
        return page;
    }

    /**
     * Adds conference context to tracking args while a conference is running. It creates the
     * object when args is null and mutates and returns the caller's object otherwise. confId and
     * role are added only when the caller has not set them, while subConfID is written whenever
     * one is known.
     */
    public final JSONObject pushConfInfoParam(JSONObject args) {
        // Outside a conference the input is returned as is, so a null stays null and callers must
        // check for it.
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            return args;
        }

        if (args == null) {
            args = new JSONObject();
        }
        ConfBaseInfo temp = NativeSDK.getConfStateApi().getMeetingInfo();
        String confId = "";
        String subConfId = "";
        // In breakout mode the reported confId is the main conference's id and the current
        // meeting's id becomes subConfID. If breakout info or its main info is missing, confId
        // stays empty and only a warning is logged.
        if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_BREAK_OUT_CONF) {
            ConfInfoInBreakoutConf info = ConfManager.getInstance().getBreakoutConfInfo();
            if (info != null && info.getMainConfInfo() != null) {
                confId = info.getMainConfInfo().getConfID();
            } else {
                CrashReporter.reportWarning(LOG_TAG, "DynamicBreakoutConfInfo null or main info null");
            }
            subConfId = temp.getConfId();
        } else {
            // Outside breakout mode there is no sub-conference. The VMR id is preferred and the
            // plain conference id is used only when the VMR id is empty.
            confId = TextUtils.isEmpty(temp.getVmrConfId()) ? temp.getConfId() : temp.getVmrConfId();
        }
        ConfRole role = NativeSDK.getConfStateApi().getSelfRole();
        try {
            // The caller's own confId or role take precedence over the values looked up here.
            if (!args.has("confId")) {
                args.put("confId", confId);
            }
            if (!TextUtils.isEmpty(subConfId)) {
                args.put("subConfID", subConfId);
            }
            if (!args.has("role")) {
                args.put("role", String.valueOf(role));
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[track failed, jsonObject is null] ");
        }

        return args;
    }

    /**
     * Builds the device-wide public parameters (app version, device id, hardware, display,
     * language, OS, network, tenant and channel) and pushes them with configPublicParam2, then
     * logs them. It does nothing beyond a notice log while allowUt is false. refreshPublicParams
     * and checkPrivacyStatement call it to rebuild after tenant, network or privacy changes.
     */
    public final void addPublicParams() {
        // Turns tracking back on if the privacy API reports the statement as signed, even after
        // setAllowUt(false) or a failed latest-statement check.
        if (!allowUt && SdkFacade.getPrivacyApi().isSign()) {
            allowUt = true;
        }
        CrashReporter.reportInfo(LOG_TAG, "isAllowUT:" + allowUt);
        if (allowUt) {
            // The class lock keeps concurrent refreshes from interleaving the build-and-configure
            // sequence; the same lock is shared with any other code synchronizing on this class.
            synchronized (UserTrackManager.class) {
                String appVersion;
                if (AppUtils.getApplication().getPackageName().equalsIgnoreCase("com.huawei.cloudlink")) {
                    appVersion = DeviceUtil.getVersionName(AppUtils.getApplication());
                } else {
                    appVersion = "100.12.13";
                }
                String osVersion = Build.VERSION.RELEASE;
                String osType = Injection.getPlatformName();
                String deviceId = getDeviceId(application);
                String brand = Build.BRAND;
                String deviceModel = Build.MODEL;
                DisplayMetrics dm = application.getResources().getDisplayMetrics();
                String resolution = dm.widthPixels + "*" + dm.heightPixels;
                String language = LanguageUtil.getLanguage3(application);
                String carrier = "";
                String access = "No Connection";
                String accessSubType = "";
                // Index 0 is taken as carrier, 1 as access type and 2 as sub-type. An access of
                // "mobile" in any case is reported as "mobile data".
                String[] strings = DeviceUtil.getNetworkDetails(application);
                if (strings != null) {
                    carrier = strings[0];
                    access = strings[1];
                    if (access != null && access.equalsIgnoreCase("mobile")) {
                        access = "mobile data";
                    }
                    accessSubType = strings[2];
                } else {
                    // A null result leaves carrier and sub-type empty and access at "No
                    // Connection".
                    CrashReporter.reportInfo(LOG_TAG, "can not get currentNetInfo, please check android.permission.ACCESS_NETWORK_STATE in Manifest and user granted the permission");
                }
                UtilsPublicParam params = new UtilsPublicParam();
                params.setVersion(appVersion);
                params.setDeviceId(deviceId);
                params.setBrand(brand);
                params.setDeviceModel(deviceModel);
                String cpu = getCpuModel();
                params.setCpu(cpu);
                params.setResolution(resolution);
                params.setAppId(appId);
                params.setLanguage(language);
                params.setOsName(osType);
                // For this one platform name, the OS version becomes the platform version property
                // followed by the Android release in brackets. If the property read fails, it is
                // an empty string before the bracket.
                if ("harmony".equalsIgnoreCase(osType)) {
                    osVersion = getSystemProperty("hw_sc.build.platform.version", "") + "(" + osVersion + ")";
                }
                params.setOsVersion(osVersion);
                params.setCarrier(carrier);
                params.setAccess(access);
                params.setAccessSubtype(accessSubType);

                // Tenant and channel are added only when non-empty, so call setTenantId before
                // refreshing if the tenant must appear.
                if (!TextUtils.isEmpty(tenantId)) {
                    params.setTenantId(tenantId);
                } else {
                    CrashReporter.reportInfo(LOG_TAG, "tenantId null");
                }
                if (!TextUtils.isEmpty(channelId)) {
                    params.setChannelId(channelId);
                } else {
                    CrashReporter.reportInfo(LOG_TAG, "channelId null");
                }
                // Configure first, then log. logPublicParams reads back the same object, so the
                // log shows exactly what was sent.
                PrivateApiFactory.getUtilsApi().configPublicParam2(params);

                logPublicParams(params);
            }
        } else {
            CrashReporter.reportNotice(LOG_TAG, "refuse to addPublicParamsUserTrack:" + SdkFacade.getBizApi());
        }
    }

    /**
     * Records the end of an open-API call, submitted through finishEvent2 keyed by the full API
     * name. The status "success" becomes error code "0"; any other status is sent as is. A null
     * status throws.
     */
    public final void addOpenApiResult(Api api, String status, String errorMsg) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.OPEN_API.getEventId());

        String apiName = api.getApiName();
        String openApiInterfaceName = "";
        // Takes the text after the first underscore. "Xyz_login" has the underscore at 3, so the
        // substring from 4 gives "login". With no underscore, indexOf is -1 and the whole name is
        // kept; a trailing underscore or an empty name leaves the interface name empty.
        if (apiName.indexOf("_") + 1 < apiName.length()) {
            openApiInterfaceName = apiName.substring(apiName.indexOf("_") + 1);
        }
        btu.setArg1("ut_event_open_api");
        btu.setArg2(openApiInterfaceName);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errorCode", status.equals("success") ? "0" : status);
            jsonObject.put("errorMsg", errorMsg);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTOpenApi] failed ");
        }

        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().finishEvent2(apiName, btu);
    }

    /**
     * Writes the public parameters plus memory, density and device details to the crash reporter
     * once per instance. Later calls only note that an update finished.
     */
    public final void logPublicParams(UtilsPublicParam params) {
        if (!publicParamsLogged) {
            publicParamsLogged = true;
            String device = Build.DEVICE;
            String manufacturer = Build.MANUFACTURER;
            String buildTime = "2025-02-27 21:31:06";
            ActivityManager activityManager = (ActivityManager) AppUtils.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            String totalMem = "";
            String threshold = "";
            // Without an ActivityManager, total memory and low-memory threshold are logged as
            // empty strings; otherwise both are formatted as human-readable sizes.
            if (activityManager != null) {
                activityManager.getMemoryInfo(mi);
                totalMem = Formatter.formatFileSize(AppUtils.getApplication(), mi.totalMem);
                threshold = Formatter.formatFileSize(AppUtils.getApplication(), mi.threshold);
            } else {
                CrashReporter.reportInfo(LOG_TAG, "invalid activityManager.");
            }

            int dpi = application.getResources().getDisplayMetrics().densityDpi;
            CrashReporter.reportInfo(LOG_TAG, "------------public param------------");
            CrashReporter.reportInfo(LOG_TAG, "version:" + params.getVersion());
            String envType = String.valueOf(Injection.getEnvType());
            CrashReporter.reportInfo(LOG_TAG, "targetSdkVersion:" + envType);
            CrashReporter.reportInfo(LOG_TAG, "OS:" + params.getOsName());
            CrashReporter.reportInfo(LOG_TAG, "OSVersion:" + params.getOsVersion());
            CrashReporter.reportInfo(LOG_TAG, "cpu:" + params.getCpu());
            CrashReporter.reportInfo(LOG_TAG, "totalMem :" + totalMem);
            CrashReporter.reportInfo(LOG_TAG, "threshold :" + threshold);
            // The device id is masked before logging even though it is sent unmasked in the public
            // parameters.
            CrashReporter.reportInfo(LOG_TAG, "deviceId:" + StringUtil.maskGeneric(params.getDeviceId()));
            CrashReporter.reportInfo(LOG_TAG, "brand:" + params.getBrand());
            CrashReporter.reportInfo(LOG_TAG, "deviceModel:" + params.getDeviceModel());
            CrashReporter.reportInfo(LOG_TAG, "resolution:" + params.getResolution());
            CrashReporter.reportInfo(LOG_TAG, "dpi:" + dpi);
            CrashReporter.reportInfo(LOG_TAG, "language:" + params.getLanguage());
            CrashReporter.reportInfo(LOG_TAG, "buildTime:" + buildTime);
            CrashReporter.reportInfo(LOG_TAG, "device:" + device);
            CrashReporter.reportInfo(LOG_TAG, "manufacturer:" + manufacturer);
            CrashReporter.reportInfo(LOG_TAG, "channelId:" + params.getChannelId());
            CrashReporter.reportInfo(LOG_TAG, "carrier:" + params.getCarrier());
            CrashReporter.reportInfo(LOG_TAG, "access:" + params.getAccess());
            CrashReporter.reportInfo(LOG_TAG, "accessSubtype:" + params.getAccessSubtype());
            CrashReporter.reportInfo(LOG_TAG, "------------public param------------");
        } else {
            CrashReporter.reportInfo(LOG_TAG, "update public param done.");
        }
    }

    /**
     * Records a network probe result with delays and discard count as given.
     */
    @Override
    public void addNetworkDetect(int entrance, String confId, String result, int currentLevel, int averageDelay, int maxDelay, int minDelay, int discard) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_common_network_detect_result");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("entrance", entrance);
            jsonObject.put("confId", confId);
            jsonObject.put("result", result);
            jsonObject.put("current_level", currentLevel);
            jsonObject.put("average_delay", averageDelay);
            jsonObject.put("max_delay", maxDelay);
            jsonObject.put("min_delay", minDelay);
            jsonObject.put("discard", discard);
            // args is set inside the try, so a JSONException sends the record without args rather
            // than with a partial set.
            btu.setArgs(jsonObject.toString());
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTNetworkDetect] failed ");
        }
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a phone-call state change with the raw status integer.
     */
    public void addPhoneCallState(int status) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_common_phone");
        btu.setArg2("ut_event_phone_call_state");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTPhoneCallState] failed, JSONException");
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a history-message query. The seven strings are stored under fixed keys in the order
     * the code assigns them, so any change to the parameter order changes which key each value
     * lands in.
     */
    @Override
    public void addQueryHistoryMsg(String confID, String confIDTransferMR, String sessionId, String beginNum, String needtoal, String errcode, String errmsg) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_common_query_history_message");

        JSONObject argsJsonObj = new JSONObject();
        try {
            argsJsonObj.put("groupId", confID);
            argsJsonObj.put("confId", confIDTransferMR);
            argsJsonObj.put("confImType", sessionId);
            argsJsonObj.put("count", beginNum);
            argsJsonObj.put("errorCode", needtoal);
            argsJsonObj.put("errorMsg", errcode);
            argsJsonObj.put("result", errmsg);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTQueryHistoryMsg] failed ");
        }

        btu.setArgs(argsJsonObj.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Prefers the SoC model property and falls back to the board platform property; each read
     * yields "" on failure, so the result is never null.
     */
    public final String getCpuModel() {
        String cpuModel = "";
        String socModel = getSystemProperty("ro.soc.model", "");
        // The null test is redundant with isEmpty but harmless; either way an empty SoC model
        // falls through to the platform property.
        if (socModel != null && !TextUtils.isEmpty(socModel)) {
            cpuModel = socModel;
        } else {
            String platform = getSystemProperty("ro.board.platform", "");
            if (platform != null) {
                cpuModel = platform;
            }
        }
        return cpuModel;
    }

    /**
     * Records the start of an open-API call, but only for the API names accepted by
     * isOpenApiTrackable; others get an info log. The event name is the interface name plus
     * "Start", e.g. "login" gives "loginStart".
     */
    @Override
    public void addOpenApiStart(Api api) {
        String apiName = api.getApiName();
        String openApiInterfaceName = "";
        // Same underscore split as in addOpenApiResult: the text after the first underscore, or
        // the whole name when there is none.
        if (apiName.indexOf("_") + 1 < apiName.length()) {
            openApiInterfaceName = apiName.substring(apiName.indexOf("_") + 1);
        }

        if (isOpenApiTrackable(apiName, openApiInterfaceName)) {
            UtilSpecialParam btu = new UtilSpecialParam();
            btu.setEventId(EventModule.OPEN_API.getEventId());
            btu.setArg1("ut_event_open_api");
            btu.setArg2(openApiInterfaceName + "Start");

            // Only the two login variants carry an argument, the environment type under
            // "targetSdkVersion"; the other tracked APIs send no args.
            if (OpenApiType.LOGIN.getOpenApiName().equals(openApiInterfaceName) || OpenApiType.LOGIN_BY_APPID.getOpenApiName().equals(openApiInterfaceName)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    String envType = String.valueOf(Injection.getEnvType());
                    jsonObject.put("targetSdkVersion", envType);
                } catch (JSONException e) {
                    CrashReporter.reportWarning(LOG_TAG, "[addUTOpenApi] failed, JSONException ");
                }

                btu.setArgs(jsonObject.toString());
            }

            PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
        } else {
            CrashReporter.reportInfo(LOG_TAG, "[addUTOpenApi] no need ut:" + apiName + ";" + openApiInterfaceName);
        }
    }

    /**
     * Returns the app's random id in hex form via FileUtil.toHex over its UTF-8 bytes, so the
     * reported id is never the raw string.
     */
    public final String getDeviceId(Context context) {
        String deviceId = DeviceUtil.getCloudLinkRandomId(context);
        return FileUtil.toHex(deviceId.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The invalid URL is placed in arg3 as is, with no args object.
     */
    @Override
    public void addInvalidUrl(String invalidUrl) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_invalid_url");
        btu.setArg3(invalidUrl);

        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Ignores null or empty input so the existing app id is kept; the new value takes effect at
     * the next addPublicParams.
     */
    public void setAppId(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            UserTrackManager.appId = appId;
        }
    }

    /**
     * The status is inverted from the flag: 0 when audio is disconnected, 1 when connected. The
     * reason goes in arg3.
     */
    @Override
    public void addAudioStatus(String reason, boolean isDisconnectedAudio) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_feature_current_status");
        btu.setArg2("disconnect_audio");
        btu.setArg3(reason);
        JSONObject jsonObject = new JSONObject();
        try {
            int status = isDisconnectedAudio ? 0 : 1;
            jsonObject.put("status", status);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTAudioStatus] failed, JSONException");
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);

    }

    /**
     * True only when the API name begins with one of the two open-API prefixes and the interface
     * name is one of four types: login, login by app id, create conference or join conference. Any
     * other combination is skipped by addOpenApiStart.
     */
    public final boolean isOpenApiTrackable(String temp, String openApiInterfaceName) {
        if (temp.startsWith("CloudLinkOpenApi") || temp.startsWith("BizOpenApi")) {
            if (openApiInterfaceName.equals(OpenApiType.LOGIN.getOpenApiName())
                    || openApiInterfaceName.equals(OpenApiType.LOGIN_BY_APPID.getOpenApiName())
                    || openApiInterfaceName.equals(OpenApiType.CREATE_CONF.getOpenApiName())
                    || openApiInterfaceName.equals(OpenApiType.JOIN_CONF.getOpenApiName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Records a data-conference join result, submitted through finishEvent2 under the
     * join-data-conf index key.
     */
    @Override
    public void addJoinDataConf(String ret) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_join_data_conf");

        JSONObject argsJsonObj = new JSONObject();
        try {
            argsJsonObj.put("result", ret);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTJoinDataConf] failed ");
        }

        btu.setArgs(argsJsonObj.toString());
        PrivateApiFactory.getUtilsApi().finishEvent2("ut_index_join_data_conf", btu);
    }

    /**
     * Records a failed real-time message query. Each of the three values is added only when
     * non-empty, so an all-empty call sends "{}".
     */
    @Override
    public void addQueryRtmMessageFailed(String sessionId, String errCode, String errDes) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_common_query_rtmmessage_failed");

        JSONObject argsJsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(errCode)) {
                argsJsonObj.put("result", errCode);
            }
            if (!TextUtils.isEmpty(errDes)) {
                argsJsonObj.put("errorMsg", errDes);
            }
            if (!TextUtils.isEmpty(sessionId)) {
                argsJsonObj.put("confImType", sessionId);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTQueryRtmMessageFailed] failed ");
        }

        btu.setArgs(argsJsonObj.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Ignores null or empty input; being static, the tenant applies to every instance at the next
     * public-parameter build.
     */
    public void setTenantId(String tenantId) {
        if (!TextUtils.isEmpty(tenantId)) {
            UserTrackManager.tenantId = tenantId;
        }
    }

    /**
     * Rebuilds and re-sends the public parameters; it is still subject to the allowUt check in
     * addPublicParams.
     */
    @Override
    public void refreshPublicParams() {
        addPublicParams();
    }

    /**
     * Takes effect at the next addPublicParams, which may turn the flag back on if the privacy API
     * reports a signed statement.
     */
    public void setAllowUt(boolean allowUt) {
        this.allowUt = allowUt;
    }

    /**
     * Collects device level, RAM, core count, max CPU frequency and CPU model, and sends them as
     * one UI event.
     */
    @Override
    public void addDevicePerformanceLevel() {
        // Building and sending happen inside the task handed to the UI provider's start, so the
        // heavier device queries run there rather than in the caller's frame.
        Injection.getUiProvider().start(() -> {
            CrashReporter.reportInfo(LOG_TAG, " enter addUTDevicePerformanceLevel ");
            UtilSpecialParam btu = new UtilSpecialParam();
            btu.setEventId(EventModule.UI.getEventId());
            btu.setArg1("ut_event_common_device_performance_level");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("deviceLevel", DeviceUtils.getDeviceLevel(AppUtils.getApplication()));
                jsonObject.put("ram", DeviceUtils.getRam(AppUtils.getApplication()));
                jsonObject.put("cpuCoreNumber", Runtime.getRuntime().availableProcessors());
                jsonObject.put("cpuMaxFreq", DeviceUtils.getCpuFrequency());
                jsonObject.put("cpuName", getCpuModel());
                btu.setArgs(jsonObject.toString());
            } catch (JSONException e) {
                CrashReporter.reportWarning(LOG_TAG, "[addUTDevicePerformanceLever] failed: " + e.toString());
            }

            PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
        });
    }

    /**
     * Records which virtual-background model was chosen and why. Booleans are sent as 1 or 0; arg2
     * is the same event name that reportDynamicModel uses with a different argument set.
     */
    @Override
    public void addChooseVirtualModelFile(int videoAlgoAbility, int cpuLevel, String modelName, String modelVersion, boolean usingHuaweiModel,
                                          boolean isSupportOriginCpuLevel, int supportOriginCpuLevel, int originCpuLevel) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.ACTION_COUNTER.getEventId());
        btu.setArg1("ut_event_action_counter");
        btu.setArg2("ut_event_choose_virtual_model_file");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("algoAbility", videoAlgoAbility);
            jsonObject.put("cpuLevel", cpuLevel);
            jsonObject.put("modelName", modelName);
            jsonObject.put("modelVersion", modelVersion);
            jsonObject.put("usingHuaweiModel", usingHuaweiModel ? 1 : 0);
            jsonObject.put("isSupportSpecialDeviceConfig", isSupportOriginCpuLevel ? 1 : 0);
            jsonObject.put("specialDeviceCpuLevel", supportOriginCpuLevel);
            jsonObject.put("originCpuLevel", originCpuLevel);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTChooseVirtualModelFile] failed, JSONException");
        }

        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records an audit task. arg2 is fixed to "Image", and the task string is used directly as
     * args without JSON wrapping.
     */
    @Override
    public void addAuditTask(String resType, String task) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_audit_task");
        btu.setArg2("Image");
        btu.setArg3(resType);
        // No validation: the caller must supply a ready args string.
        btu.setArgs(task);
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records how many users were sent in an external invitee list update.
     */
    @Override
    public void addUpdateExternalInviteeList(int userNum) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("update_external_invitee_list");

        JSONObject arg = new JSONObject();
        try {
            arg.put("count", userNum);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTUpdateExternalInviteeList] failed, JSONException");
        }

        btu.setArgs(arg.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Routes an API result. Names with either open-API prefix go to addOpenApiResult regardless of
     * interface name, so results are recorded even for APIs whose start event isOpenApiTrackable
     * would skip. All others become a biz-API event keyed by the full API name.
     */
    @Override
    public void addBizApi(Api api, String status, String errorMsg) {
        String apiName = api.getApiName();
        String bizApiInterfaceName = "";
        if (apiName.indexOf("_") + 1 < apiName.length()) {
            bizApiInterfaceName = apiName.substring(apiName.indexOf("_") + 1);
        }

        if (apiName.startsWith("CloudLinkOpenApi") || api.getApiName().startsWith("BizOpenApi")) {
            addOpenApiResult(api, status, errorMsg);
        } else {
            UtilSpecialParam btu = new UtilSpecialParam();
            btu.setEventId(EventModule.BIZ_API.getEventId());
            btu.setArg1("ut_event_biz_api");

            // Login and logout are mapped to common event names; any other interface name is used
            // as arg2 directly, possibly empty.
            if (bizApiInterfaceName.equals("login")) {
                btu.setArg2("ut_event_common_login");
            } else if (bizApiInterfaceName.equals("logout")) {
                btu.setArg2("ut_event_common_logout");
            } else {
                btu.setArg2(bizApiInterfaceName);
            }

            JSONObject argsJsonObj = new JSONObject();
            try {
                // The status "success" becomes "0"; any other status is sent as is, and a null
                // status throws.
                argsJsonObj.put("errorCode", status.equals("success") ? "0" : status);
                argsJsonObj.put("errorMsg", errorMsg);
            } catch (JSONException e) {
                CrashReporter.reportWarning(LOG_TAG, "[addUTBizApi] failed ");
            }

            btu.setArgs(argsJsonObj.toString());
            // Submitted through finishEvent2 with the full API name as key, not the trimmed
            // interface name.
            PrivateApiFactory.getUtilsApi().finishEvent2(apiName, btu);
        }
    }

    /**
     * Records a remove-attendee result. The user id is stored under the "displayName" key.
     */
    @Override
    public void addRemoveAttendees(String userId, String result) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_common_remove_attendees");

        JSONObject argsJsonObj = new JSONObject();
        try {
            argsJsonObj.put("displayName", userId);
            argsJsonObj.put("result", result);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTRemoveAttendees] failed ");
        }

        btu.setArgs(argsJsonObj.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records one open-API parameter. The API name is used as arg2 unchanged and the status as
     * param1.
     */
    @Override
    public void addOpenApiParam(String apiName, int status) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.OPEN_API.getEventId());
        btu.setArg1("ut_event_open_api");

        btu.setArg2(apiName);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("param1", status);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTOpenApi] failed ");
        }

        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a network change. Without capabilities only the action is sent; otherwise the
     * internet and validated capabilities are added as booleans.
     */
    @Override
    public void addNetworkStatus(String action, NetworkCapabilities networkCapabilities) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_common_network_status");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", action);
            if (networkCapabilities != null) {
                jsonObject.put("isConnected", networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                // Signal strength is read only on API 29 (Q) and later, the level where
                // NetworkCapabilities.getSignalStrength was added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    jsonObject.put("strength", networkCapabilities.getSignalStrength());
                }
                jsonObject.put("isValid", networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTNetworkStatus] failed: " + e.toString());
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records an interrupted function under its own event id. The resource goes in arg2, with code
     * and message in args.
     */
    @Override
    public void addFuncInterrupt(String resource, int errorCode, String errorMsg) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.FUNTION_INTERRUPT.getEventId());
        btu.setArg1("ut_event_function_interrupt");
        btu.setArg2(resource);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errorCode", errorCode);
            jsonObject.put("errMsg", errorMsg);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTFuncInterrupt] failed ");
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a sent IM message. The session id is stored as groupId and the message UUID as
     * msgId.
     */
    @Override
    public void addSendMessage(String sessionId, String confIDTransferMR, String strUUID, String confIMType, String bodySize, String errorCode, String errorMsg, String result) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_common_send_message");

        JSONObject argsJsonObj = new JSONObject();
        try {
            argsJsonObj.put("groupId", sessionId);
            argsJsonObj.put("confId", confIDTransferMR);
            argsJsonObj.put("msgId", strUUID);
            argsJsonObj.put("confImType", confIMType);
            argsJsonObj.put("length", bodySize);
            argsJsonObj.put("errorCode", errorCode);
            argsJsonObj.put("errorMsg", errorMsg);
            argsJsonObj.put("result", result);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTSendMsg] failed ");
        }

        btu.setArgs(argsJsonObj.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records a thread-pool alarm. The thread name goes in arg2 and the sizes, time value and
     * blocking stack go in args under fixed keys, in the order the code assigns them.
     */
    @Override
    public void addThreadPoolAlarm(String threadName, int corePoolSize, int taskCount, int poolSize, int queueSize, long timeOut, String blockStack) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.UI.getEventId());
        btu.setArg1("ut_event_thread_pool_alarm");
        btu.setArg2(threadName);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("corePoolSize", corePoolSize);
            jsonObject.put("maxPoolSize", taskCount);
            jsonObject.put("poolSize", poolSize);
            jsonObject.put("queueSize", queueSize);
            jsonObject.put("executeTime", timeOut);
            jsonObject.put("trace", blockStack);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[addUTThreadPoolAlarm] failed, JSONException");
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Decides whether tracking is allowed from the latest-statement check. When it is signed,
     * tracking is enabled and the public parameters are pushed at once; when it is not, allowUt is
     * cleared and nothing is sent.
     */
    @Override
    public void checkPrivacyStatement() {
        if (SdkFacade.getPrivacyApi().isSignLatest()) {
            CrashReporter.reportInfo(LOG_TAG, "latest statement is signed");
            allowUt = true;
            addPublicParams();
        } else {
            allowUt = false;
            CrashReporter.reportNotice(LOG_TAG, "is not sign latest privacy Statement.");
        }
    }

    @Override
    public void reportError(int errorCode, boolean reported, String tag, boolean fatal, String message, Throwable throwable, long timestamp, String extra) {
    }

    /**
     * Sent as an action counter with no entrance, so the URL and stack become customArg1 and
     * customArg2.
     */
    @Override
    public void recordRequest(String url, String stack) {
        addActionCounter("ut_event_request_url", null, url, stack);
    }

    /**
     * The result becomes arg3 (entrance), while acceptance ("1" or "0"), version and language fill
     * all three custom argument slots.
     */
    @Override
    public void reportPrivacySign(boolean accepted, String version, String language, String result) {
        addActionCounter("ut_event_privacy_sign", result, accepted ? "1" : "0", version, language);
    }

    /**
     * The caller's event string becomes the action name, and the joined value is sent as
     * customArg1 in string form.
     */
    @Override
    public void reportUserExperienceEvent(int joined, String event) {
        addActionCounter(event, null, String.valueOf(joined));
    }

    /**
     * The conference id is passed as the entrance (arg3), and the group id and vote state become
     * customArg1 and customArg2.
     */
    @Override
    public void reportVoteState(String groupId, String confId, String voteState) {
        addActionCounter("ut_event_vote_state", confId, groupId, voteState);
    }

    /**
     * Shares its arg2 with addChooseVirtualModelFile but sends module name and model path instead
     * of algorithm ability and original CPU level; booleans are sent as 1 or 0.
     */
    @Override
    public void reportDynamicModel(String moduleName, String modelName, String modelPath, String modelVersion,
                                   boolean usingHuaweiModel, boolean isSupportSpecialDeviceConfig,
                                   int specialDeviceCpuLevel, int cpuLevel) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.ACTION_COUNTER.getEventId());
        btu.setArg1("ut_event_action_counter");
        btu.setArg2("ut_event_choose_virtual_model_file");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("moduleName", moduleName);
            jsonObject.put("modelName", modelName);
            jsonObject.put("modelPath", modelPath);
            jsonObject.put("modelVersion", modelVersion);
            jsonObject.put("usingHuaweiModel", usingHuaweiModel ? 1 : 0);
            jsonObject.put("isSupportSpecialDeviceConfig", isSupportSpecialDeviceConfig ? 1 : 0);
            jsonObject.put("specialDeviceCpuLevel", specialDeviceCpuLevel);
            jsonObject.put("cpuLevel", cpuLevel);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[reportDynamicModel] failed, JSONException");
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }

    /**
     * Records an upgrade install attempt, with package, version and SDK levels for both source and
     * target stored under matching src and target keys.
     */
    @Override
    public void reportUpgradeInstall(String result, String cost, String url, long size, String targetPackage,
                                     String srcPackage, String targetVersion, String srcVersion, int targetSdk,
                                     int srcSdk, int targetMinSdk, int srcMinSdk) {
        UtilSpecialParam btu = new UtilSpecialParam();
        btu.setEventId(EventModule.BIZ_API.getEventId());
        btu.setArg1("ut_event_biz_api");
        btu.setArg2("ut_event_common_upgrade_install");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", result);
            jsonObject.put("cost", cost);
            jsonObject.put("url", url);
            jsonObject.put("size", size);
            jsonObject.put("targetPackage", targetPackage);
            jsonObject.put("srcPackage", srcPackage);
            jsonObject.put("targetVersion", targetVersion);
            jsonObject.put("srcVersion", srcVersion);
            jsonObject.put("targetSdk", targetSdk);
            jsonObject.put("srcSdk", srcSdk);
            jsonObject.put("targetMinSdk", targetMinSdk);
            jsonObject.put("srcMinSdk", srcMinSdk);
        } catch (JSONException e) {
            CrashReporter.reportWarning(LOG_TAG, "[reportUpgradeInstall] failed, JSONException");
        }
        btu.setArgs(jsonObject.toString());
        PrivateApiFactory.getUtilsApi().addUserTrack2(btu);
    }
}
