/*
 * Creates a conference from a CallConfig and reports the outcome to a CallbackWithError of
 * ConfSummary. createConfIfAllowed refuses when a conference or call is already active or the
 * custom info is too long, and otherwise waits for the network check from PreMeetingCheck. A
 * confirmed check leads to startCreate, which reads the server type from the login cache and keeps
 * it in the serverType field while the user's own info loads. Both then go to createConfFor, which
 * builds a CreateConfParam and calls the conference manager. notifySuccess and notifyFailed record
 * the result, route into the conference on success, and complete the callback.
 */
package app.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import app.router.ActivityTracker;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AttendeeType;
import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfPromptLanguageType;
import com.huawei.hwmsdk.enums.ConfRecordMode;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.Timezone;
import com.huawei.hwmsdk.enums.VmrIdType;
import com.huawei.hwmsdk.model.param.ConfCommonParam;
import com.huawei.hwmsdk.model.param.CreateConfParam;
import com.huawei.hwmsdk.model.result.AppIdAuthInfo;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.ConfDeviceConfig;
import com.huawei.hwmsdk.model.result.CreateConfResult;

import conf.share.ConfErrorCode;

import params.CallConfig;
import params.CallType;

import app.confinfo.AttendeeModel;
import app.confinfo.AvMediaType;
import app.confinfo.ConfSummary;

import app.param.AttendeeInfo;

import feedback2.TokenHolder;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import app.avatar.ConfInfoConverter;
import app.avatar.PreMeetingCheck;

import app.log3.CrashReporter;

import app.callback2.SdkFacade;

import app.param.AttendeeInfoMapper;

import app.util3.LanguageUtil;
import app.util3.StringUtil;

import app.login2.LoginInfoCache;
import app.login2.LoginStatusCache;

import app.conf.route.ConfRouter;

import enterprise.SecurityPolicy;

import app.conference.util.AppUtils;
import app.conference.util.JoinConfTimeoutPresenter;

import app.timezone.TimeZoneUtil;

import app.init2.TupConfig;

import app.contact.cache.MyInfoCache;

import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;

import callback.CallbackWithError;

import app.conf.PrivateApiFactory;

import daldera.WatermarkOption;

public class CreateConfAction {

    public static final String TAG = "CreateConfAction";


    public CallbackWithError<ConfSummary> callback;

    public CallConfig callConfig;

    /**
     * Set by prepareServerType before the user's info is fetched and read by onMyInfoLoaded, so it
     * only holds the current attempt's value once startCreate's chain has emitted; overlapping
     * creations on one instance would share it.
     */
    public ConfServerType serverType;

    public CreateConfAction(CallConfig callConfig, CallbackWithError<ConfSummary> callback) {
        this.callConfig = callConfig;
        this.callback = callback;
    }

    /**
     * Runs the local checks first and returns early on each, so the network check and server
     * lookup start only when no conference or call is active and the custom info fits.
     */
    public void createConfIfAllowed() {
        // An active conference from the conference manager or an active call from the call API
        // blocks creation; the caller gets UISDK_ALREADY_EXIST_CONF_OR_CALL and a
        // function-interrupt notification is recorded.
        if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isInCall()) {
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_ALREADY_EXIST_CONF_OR_CALL.getValue(),
                        "conf or call has existed:\u5df2\u5b58\u5728\u4f1a\u8bae\u6216\u547c\u53eb");
            }
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf",
                    ConfErrorCode.CREATE_CONF_OR_CALL_EXISTED.getErrorCode(),
                    ConfErrorCode.CREATE_CONF_OR_CALL_EXISTED.getErrorDesc());
            CrashReporter.reportInfo(TAG, "CreateConfAction create conf failed since conf or call has existed");
            return;
        }

        String customInfo = callConfig.getCustomInfo();
        // A null or empty custom info skips the check; otherwise it must pass
        // StringUtil.fitsUtf8Length with a limit of 64, or the call fails with
        // UISDK_ARGS_LENGTH_OVERRUN.
        if (!TextUtils.isEmpty(customInfo) && !StringUtil.fitsUtf8Length(customInfo, 64)) {
            CrashReporter.reportWarning(TAG, "custom message length is too long");
            if (this.callback != null) {
                this.callback.onFailed(SDKERR.UISDK_ARGS_LENGTH_OVERRUN.getValue(),
                        "Args length overrun.:\u53c2\u6570\u957f\u5ea6\u8d85\u9650");
            }
            return;
        }

        // The network check runs against whichever activity is resumed, and its answer is handled
        // on the main thread. An error from the check is logged and reported to the callback as
        // UISDK_COMMON_ERROR.
        Activity activity = ActivityTracker.getInstance().getResumeActivity();
        PreMeetingCheck.getInstance().observeNetworkStatusFor(activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfirmed, e -> {
                    CrashReporter.reportWarning(TAG, "create conf failed: " + e.toString());
                    callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
                });
    }

    /**
     * Receives the network check result on the main thread; both null and false count as a
     * refusal, which records a network-error interrupt and calls onCancel rather than onFailed.
     */
    private void onConfirmed(Boolean confirmed) throws Throwable {
        if (confirmed == null || !confirmed) {
            CrashReporter.reportInfo(TAG, "create conf canceled.");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf", ConfErrorCode.CREATE_CONF_NETWORK_ERROR.getErrorCode(),
                    ConfErrorCode.CREATE_CONF_NETWORK_ERROR.getErrorDesc());
            callback.onCancel();
            return;
        }
        startCreate(callConfig, callback);
    }

    /**
     * Resolves the server type and the user's own info, then continues in onMyInfoLoaded on the
     * main thread. An error from either the login cache or the info cache records a my-info-cache
     * interrupt and fails with UISDK_COMMON_ERROR. The callback argument is used only on that
     * error path; the success path goes on with the fields.
     */
    @SuppressLint("CheckResult")
    public final void startCreate(CallConfig callConfig, CallbackWithError<ConfSummary> callback) {

        LoginInfoCache.getInstance(AppUtils.getApplication())
                .getConfServerTypeObservable()
                .flatMap(integer -> prepareServerType(callConfig, integer))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMyInfoLoaded,
                        e -> {
                            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf",
                                    ConfErrorCode.CREATE_CONF_MYINFO_CACHE_FAILED.getErrorCode(),
                                    ConfErrorCode.CREATE_CONF_MYINFO_CACHE_FAILED.getErrorDesc());
                            MainThreadHandler.getInstance().post(() -> callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(),SDKERR.UISDK_COMMON_ERROR.getDescription()));
                            CrashReporter.reportWarning(TAG, "getConfServerType onError");
                        });
    }

    private void onMyInfoLoaded(MyInfoModel model) throws Throwable {
        createConfFor(model, serverType);
    }

    /**
     * Picks the server type before fetching the user's info. If the login cache emits MCU's own
     * value, or the config asks for AV_TYPE_MCU, serverType stays MCU. If it emits another value
     * and the config asks for another av type, serverType becomes ConfServerType.enumOf of that
     * value.
     */
    private ObservableSource<MyInfoModel> prepareServerType(CallConfig callConfig, Integer integer) throws Throwable {
        serverType = ConfServerType.MCU;
        if (integer != serverType.getValue() && !AvMediaType.AV_TYPE_MCU.equals(callConfig.getAvType())) {
            serverType = ConfServerType.enumOf(integer);
        }
        MyInfoCache cache = MyInfoCache.getInstance(AppUtils.getApplication());
        return cache.getMyInfo();
    }

    public final void createConfFor(@NonNull MyInfoModel model, @NonNull ConfServerType serverType) {
        CreateConfParam param = buildCreateParam(model, serverType);
        createCommonConf(param);
    }

    /**
     * Translates the config into the SDK's create parameters using only callConfig, the given user
     * info and device-wide settings such as language, timezone and security policy; no server call
     * is made here.
     */
    public final CreateConfParam buildCreateParam(MyInfoModel model, @NonNull ConfServerType serverType) {

        // Video covers both CONF_VIDEO and CONF_VIDEO_AND_DATA; every other conf type yields an
        // audio conference, and notifySuccess repeats the same test.
        boolean hasVideo = callConfig.getConfType() == CallType.CONF_VIDEO || callConfig.getConfType() == CallType.CONF_VIDEO_AND_DATA;

        CreateConfParam createConfParam = new CreateConfParam();

        ConfCommonParam confCommonParam = new ConfCommonParam();
        confCommonParam.setConfMediaType(hasVideo ? ConfMediaType.CONF_MEDIA_VIDEO : ConfMediaType.CONF_MEDIA_AUDIO);
        confCommonParam.setConfAllowJoinUser(ConfAllowJoinUserType.enumOf(callConfig.getAllowJoinUserType().getCallTypeCode()));
        // The config stores whether guests need a password while the SDK field states the reverse,
        // hence the negation.
        confCommonParam.setIsGuestJoinConfWithoutPwd(!callConfig.isGuestJoinNeedPwd());

        String currentLanguage = LanguageUtil.getLanguage3(AppUtils.getApplication()).toLowerCase();

        // Any lowercased language code starting with zh, such as zh-cn or zh-tw, selects the
        // Chinese prompt; every other code falls back to English.
        if (currentLanguage.startsWith("zh")) {
            confCommonParam.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_ZH_CN);
        } else {
            confCommonParam.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_EN_US);
        }

        confCommonParam.setIsAutoRecord(callConfig.isAutoRecord());

        ConfDeviceConfig deviceConfig = new ConfDeviceConfig();
        // The camera is on only for a video conference, so an audio conference with isCameraOn
        // true still starts with the camera off; the speaker is always requested on here, and the
        // speaker-off choice is applied through TupConfig in createCommonConf.
        deviceConfig.setIsCamOn(hasVideo && callConfig.isCameraOn());
        deviceConfig.setIsMicOn(callConfig.isMicOn());
        deviceConfig.setIsSpkOn(true);

        createConfParam.setDevice(deviceConfig);
        // Recording is enabled when either auto record or record-on is set; auto record also sets
        // IsAutoRecord above.
        confCommonParam.setRecordMode((callConfig.isAutoRecord() || callConfig.isRecordOn()) ? ConfRecordMode.CONF_RECORD_RECORD : ConfRecordMode.CONF_RECORD_DISABLE);
        // The timezone is the UTC offset of the zone TimeZoneUtil picks as default, converted
        // through Timezone.enumOf.
        confCommonParam.setTimezone(Timezone.enumOf(TimeZoneUtil.getInstance().getUtcOffset(TimeZoneUtil.getInstance().findDefaultZoneIndex())));
        confCommonParam.setSubject(callConfig.getSubject());

        confCommonParam.setIsOpenWaitingRoom(callConfig.isOpenWaitingRoom());

        // The security policy may force the watermark on or off
        WatermarkOption watermarkMode = SecurityPolicy.getWatermarkMode();

        // FORBIDDEN and FORCE override the user's choice in either direction; any other policy
        // value keeps the config's isSupportWatermark.
        if (watermarkMode == WatermarkOption.FORBIDDEN_OPEN_WATERMARK) {
            confCommonParam.setSupportWatermark(false);
        } else if (watermarkMode == WatermarkOption.FORCE_OPEN_WATERMARK) {
            confCommonParam.setSupportWatermark(true);
        } else {
            confCommonParam.setSupportWatermark(this.callConfig.isSupportWatermark());
        }

        confCommonParam.setGuestPwd(callConfig.getGuestPwd());

        List<AttendeeBaseInfo> realAttendees = buildAttendees(model);

        // Do not auto-invite yourself
        for (AttendeeBaseInfo item : realAttendees) {
            // Only the first entry flagged as self is changed; the break stops at it.
            if (item.getIsSelf()) {
                item.setIsAutoInvite(false);
                break;
            }
        }

        confCommonParam.setAttendees(realAttendees);
        // The count includes the host entry that buildAttendees appends when the host is not
        // already listed.
        confCommonParam.setNumOfAttendee(realAttendees.size());

        ///构造个人会议号
        if (!TextUtils.isEmpty(callConfig.getVmrId())) {
            // When a VMR id is given, getVmrIdTypeInfo must also be non-null, since its type is
            // read without a check.
            confCommonParam.setVmrFlag(true);
            confCommonParam.setVmrId(callConfig.getVmrId());
            confCommonParam.setVmrIdType(VmrIdType.enumOf(callConfig.getVmrIdTypeInfo().getVmrIdType()));
        }

        confCommonParam.setConcurrentParticipants(callConfig.getConcurrentParticipants());

        confCommonParam.setConfResType(callConfig.getConfResType());
        confCommonParam.setAutoMuteMode(callConfig.getAutoMuteMode());
        confCommonParam.setHardTerminalAutoMuteMode(callConfig.getHardTerminalAutoMuteMode());
        // The custom info goes on the outer param, not the common one; on the createConfIfAllowed
        // path it has already passed the 64-byte check.
        createConfParam.setOpenCustomPara(callConfig.getCustomInfo());
        createConfParam.setConfCommonParam(confCommonParam);
        return createConfParam;
    }

    /**
     * Starts the statistics event and prepares JoinConfTimeoutPresenter before the SDK call; on
     * failure handleTimeout runs before notifyFailed reports to the callback.
     */
    public final void createCommonConf(CreateConfParam param) {
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
        JoinConfTimeoutPresenter.getInstance().prepare();
        TupConfig.setSpeakerOff(callConfig.isSpeakerOff());
        CrashReporter.reportInfo(TAG, " enter createCommonConf ");
        NativeSDK.getConfMgrApi().createConf(param, new SdkCallback<CreateConfResult>() {
            @Override
            public void onSuccess(CreateConfResult result) {
                ConfSummary confInfo = ConfInfoConverter.fromCreateConfResult(result);
                notifySuccess(confInfo);
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                JoinConfTimeoutPresenter.getInstance().handleTimeout(7, sdkerr, null);
                notifyFailed(sdkerr);
            }
        });
    }


    /**
     * Collects invitees from the config and adds the current user as host. If both list sources
     * are set, the AttendeeModel list wins, because its branch clears whatever the AttendeeInfo
     * list added. Entries that map to null are skipped. With no lists in the config, the result
     * holds only the host entry.
     */
    @SuppressLint("IfLackElseCheck")
    public final List<AttendeeBaseInfo> buildAttendees(MyInfoModel model) {

        //构造与会人
        List<AttendeeBaseInfo> realAttendees = new ArrayList<>();
        AttendeeInfoMapper attendeeInfoMapper = new AttendeeInfoMapper();
        if (callConfig.getAttendeeInfoList() != null) {
            realAttendees.clear();
            for (AttendeeInfo attendee : callConfig.getAttendeeInfoList()) {
                AttendeeBaseInfo baseInfo = attendeeInfoMapper.map(attendee);
                if (baseInfo == null) {
                    continue;
                }
                realAttendees.add(baseInfo);
            }
        }
        if (callConfig.getAttendeeModelList() != null) {
            realAttendees.clear();
            for (AttendeeModel item : callConfig.getAttendeeModelList()) {
                if (AttendeeModel.toAttendeeBaseInfo(item) == null) {
                    continue;
                }
                realAttendees.add(AttendeeModel.toAttendeeBaseInfo(item));
            }
        }
        //构造主持人       
        AttendeeBaseInfo mine = buildMyAttendee(model);
        // Users authenticated by app ID also carry their third-party user id on the host entry.
        if ((LoginStatusCache.getUserInfo()) instanceof AppIdAuthInfo) {
            mine.setThirdAccount(((AppIdAuthInfo) LoginStatusCache.getUserInfo()).getThirdUserId());
        }
        // If findAttendee matches the host among the invitees, the built host entry is not added,
        // so the list keeps the user's entry from the config instead.
        if (AttendeeModel.findAttendee(realAttendees, mine) == null) {
            realAttendees.add(mine);
        } else {
            CrashReporter.reportInfo(TAG, "has myInfo in attendees");
        }
        return realAttendees;
    }

    /**
     * Builds the host entry from the user's contact info: unmuted, ROLE_HOST, normal type and
     * marked as self, which lets buildCreateParam turn off its auto-invite. A null mobile becomes
     * an empty SMS number.
     */
    public final AttendeeBaseInfo buildMyAttendee(CorporateContactInfoModel model) {
        AttendeeBaseInfo attendeeBaseInfo = new AttendeeBaseInfo();
        attendeeBaseInfo.setAccountId(model.getAccount());
        attendeeBaseInfo.setEmail(model.getEmail());
        attendeeBaseInfo.setIsMute(false);
        attendeeBaseInfo.setName(model.getName());
        attendeeBaseInfo.setNumber(model.getBindNum());
        attendeeBaseInfo.setRole(ConfRole.ROLE_HOST);
        attendeeBaseInfo.setSms(model.getMobile() == null ? "" : model.getMobile());
        attendeeBaseInfo.setType(AttendeeType.ATTENDEE_TYPE_NORMAL);
        attendeeBaseInfo.setIsSelf(true);
        return attendeeBaseInfo;
    }

    /**
     * Records the failure with the notification provider. When the server rejects the user token,
     * it also posts a TokenHolder event on the default EventBus. It then reports the code and
     * description to the callback.
     */
    @SuppressLint("IfLackElseCheck")
    public final void notifyFailed(SDKERR sdkerr) {

        CrashReporter.reportInfo(TAG, " handleCreateConfFailed retCode: " + sdkerr);

        Injection.getNotificationProvider().addJoinConf("", 7,
                String.valueOf(sdkerr.getValue()), sdkerr.getDescription());

        if (sdkerr == SDKERR.CMS_USER_TOKEN_AUTH_FAILED) {
            EventBus.getDefault().post(new TokenHolder(""));
        }

        callback.onFailed(sdkerr.getValue(), sdkerr.getDescription());
    }

    /**
     * For a non-null summary, records the join with result code 0 and opens the conference screen
     * through ConfRouter with the config's subject and media flags. Success is reported only after
     * that.
     */
    public final void notifySuccess(ConfSummary confInfo) {

        if (confInfo == null) {
            return;
        }

        boolean hasVideo = callConfig.getConfType() == CallType.CONF_VIDEO || callConfig.getConfType() == CallType.CONF_VIDEO_AND_DATA;


        Injection.getNotificationProvider().addJoinConf(confInfo.getConfId(), 7, "0", "");


        ConfRouter.startConf(callConfig.getSubject(), hasVideo, callConfig.isCameraOn(), callConfig.isMicOn());

        callback.onSuccess(confInfo);
    }

}
