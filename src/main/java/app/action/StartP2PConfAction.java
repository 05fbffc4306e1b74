/*
 * Starts a two-party conference. startP2PConf3 refuses at once when a conference or call is
 * already active, and otherwise waits for a network check tied to the resumed activity.
 * actionStartP2PConf then loads the user's own profile, and createConfWithInfo turns that profile
 * plus joinParam into a create request through buildCreateConfParam and buildAttendees. The SDK's
 * answer goes to onCreateConfSuccess, which routes to the conference screen, or to
 * handleStartFailed. The joinParam and callback fields are shared by every step, and callback may
 * be null, so each use of it is guarded.
 */
package app.action;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.param.BasicAttendeeType;

import injection.UtReporter;

import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AttendeeType;
import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfPromptLanguageType;
import com.huawei.hwmsdk.enums.ConfRecordMode;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.CreateConfType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.Timezone;
import com.huawei.hwmsdk.model.param.ConfCommonParam;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.param.CreateConfParam;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.ConfDeviceConfig;
import com.huawei.hwmsdk.model.result.CreateConfResult;

import conf.share.ConfErrorCode;

import params.StartP2PConfParam;

import app.confinfo.ConfAccessInfo;
import app.confinfo.ConfMediaMode;
import app.confinfo.ConfSummary;
import app.confinfo.ExtendedInviteInfo;
import app.confinfo.InviteInfo;
import app.confinfo.PermitType;

import feedback2.TokenHolder;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.conf.route.ConfRouter;

import app.avatar.ConfInfoConverter;
import app.avatar.PreMeetingCheck;

import app.util3.LanguageUtil;

import app.callback2.SdkFacade;

import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.conference.util.JoinConfTimeoutPresenter;

import app.timezone.TimeZoneUtil;

import app.router.ActivityTracker;

import app.contact.cache.MyInfoCache;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.conf.PrivateApiFactory;

import app.dialog2.ConfUIConfig;

import callback.CallbackWithError;

/**
 * action: start p2p conf
 *
 */
public class StartP2PConfAction {

    /**
     * Log tag used by every CrashReporter call in this class.
     */
    public static final String TAG = "StartP2PConfAction";

    /**
     * Request input read by nearly every step; isVideoConf tolerates it being null, but the other
     * readers dereference it directly.
     */
    public StartP2PConfParam joinParam;
    /**
     * Receives onFailed for an existing conference or call, a missing profile or an SDK error,
     * onCancel when the network check fails or errors, and onSuccess with the converted summary.
     */
    public CallbackWithError<ConfSummary> callback;

    public StartP2PConfAction(StartP2PConfParam joinParam, CallbackWithError<ConfSummary> callback) {
        this.joinParam = joinParam;
        this.callback = callback;
    }

    /**
     * The busy check runs synchronously before any asynchronous work, so a refused start fails
     * immediately. Otherwise the network check result is handled on the main thread, and an error
     * from that stream becomes onCancel rather than onFailed.
     */
    public void startP2PConf3() {
        if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isInCall()) {
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_ALREADY_EXIST_CONF_OR_CALL.getValue(), "conf or call has existed:已存在会议或呼叫");
            }
            // Besides the callback, the refusal is recorded as a join-conf function interrupt
            // carrying the create-conf-or-call-existed code and description.
            ConfErrorCode errorCode = ConfErrorCode.CREATE_CONF_OR_CALL_EXISTED;
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf", errorCode.getErrorCode(), errorCode.getErrorDesc());
            CrashReporter.reportInfo(TAG, "StartP2PConfAction start p2p conf failed since conf or call has existed");
            return;
        }
        Activity activity = ActivityTracker.getInstance().getResumeActivity();
        PreMeetingCheck.getInstance().observeNetworkStatusFor(activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onConfirmResult(ret), error -> {
                    CrashReporter.reportWarning(TAG, "start p2p conf failed: " + error.toString());
                    if (callback != null) {
                        callback.onCancel();
                    }
                });
    }

    private void onConfirmResult(Boolean isPassed) throws Throwable {
        // A null result counts as not passed. A failed check reaches the callback as onCancel, not
        // onFailed, and is reported as a network-error interrupt.
        if (isPassed != null && isPassed) {
            actionStartP2PConf();
        } else {
            CrashReporter.reportInfo(TAG, "start p2p conf canceled.");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf", ConfErrorCode.CREATE_CONF_NETWORK_ERROR.getErrorCode(), ConfErrorCode.CREATE_CONF_NETWORK_ERROR.getErrorDesc());
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    /**
     * Runs only after the network check passes. It starts the join-conf usage event and prepares
     * the join timeout presenter, which handleStartFailed reports to later. The profile is then
     * observed and its result is handled on the main thread.
     */
    public final void actionStartP2PConf() {
        CrashReporter.reportInfo(TAG, " enter actionStartP2PConf ");
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
        JoinConfTimeoutPresenter.getInstance().prepare();

        MyInfoCache.getInstance(AppUtils.getApplication()).observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onGetMyInfoSuccess,
                        this::onGetMyInfoError
                );
    }

    private void onGetMyInfoSuccess(MyInfoModel myInfo) throws Throwable {
        CrashReporter.reportInfo(TAG, " actionStartP2PConf get my info success ");
        createConfWithInfo(myInfo);
    }

    /**
     * A profile lookup error is reported as UISDK_UNLOGIN_ERROR, the same code createConfWithInfo
     * uses for a null profile.
     */
    private void onGetMyInfoError(Throwable error) throws Throwable {
        CrashReporter.reportWarning(TAG, " actionStartP2PConf get my info error : " + error);
        if (callback != null) {
            callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
        }
    }

    /**
     * A null profile fails early as not logged in. The subject is captured by the SDK callback, so
     * onCreateConfSuccess routes with exactly the text that was sent in the request.
     */
    public final void createConfWithInfo(MyInfoModel myInfo) {
        if (myInfo == null) {
            CrashReporter.reportWarning(TAG, " actionStartP2PConf MyInfoCache is null ");
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
            }
            return;
        }
        // The group display name is preferred, and the profile name is used when it is null or
        // empty. For example, an empty group name with profile name "Lee" fills the subject format
        // with "Lee".
        String finalName = DisplayNameUtil.getGroupDisplayName(joinParam.getAccessInfo());
        if (TextUtils.isEmpty(finalName)) {
            finalName = myInfo.getName();
        }
        // The resource string serves as a format pattern, and finalName is its argument.
        String subject = String.format(AppUtils.getContext().getString(R.string.velsaren_p2p_conf_subject), finalName);
        NativeSDK.getConfMgrApi().startP2PConf(buildCreateConfParam(subject, myInfo),
                new SdkCallback<CreateConfResult>() {
                    @Override
                    public void onSuccess(CreateConfResult createConfResult) {
                        onCreateConfSuccess(createConfResult, subject);
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        handleStartFailed(sdkerr);
                    }
                });
    }

    /**
     * Media type is video in every case. Audio versus video is expressed only through the camera
     * flag from isVideoConf, while the mic and speaker always start on and auto-record and the
     * waiting room stay off.
     */
    public final CreateConfParam buildCreateConfParam(String subject, MyInfoModel myInfo) {
        CreateConfParam createParam = new CreateConfParam();

        // 公共会议参数
        ConfCommonParam commonParam = new ConfCommonParam();
        commonParam.setConfMediaType(ConfMediaType.CONF_MEDIA_VIDEO);
        commonParam.setConfAllowJoinUser(getAllowJoinUserType());
        commonParam.setIsGuestJoinConfWithoutPwd(joinParam.isGuestJoinConfWithoutPwd());

        // The comparison is lowercased, so "zh", "ZH-cn" and "zh-TW" all select the Chinese
        // prompt; any other language code gets US English.
        if (LanguageUtil.getLanguage3(AppUtils.getApplication()).toLowerCase().startsWith("zh")) {
            commonParam.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_ZH_CN);
        } else {
            commonParam.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_EN_US);
        }

        commonParam.setIsAutoRecord(false);
        ConfDeviceConfig device = new ConfDeviceConfig();
        device.setIsCamOn(isVideoConf());
        device.setIsMicOn(true);
        device.setIsSpkOn(true);
        createParam.setDevice(device);
        // Recording is enabled only when the corporate config grants record permission; otherwise
        // it is disabled.
        commonParam.setRecordMode(hasRecordPermission() ? ConfRecordMode.CONF_RECORD_RECORD : ConfRecordMode.CONF_RECORD_DISABLE);
        // The timezone is the UTC offset of the default zone index, converted with
        // Timezone.enumOf.
        commonParam.setTimezone(Timezone.enumOf(TimeZoneUtil.getInstance().getUtcOffset(TimeZoneUtil.getInstance().findDefaultZoneIndex())));
        commonParam.setSubject(subject);

        commonParam.setIsOpenWaitingRoom(false);

        // The attendee count comes from the built list, so it is 0, 1 or 2 depending on whether
        // access info and invite info are present.
        List<AttendeeBaseInfo> joinedList = buildAttendees(myInfo);
        commonParam.setAttendees(joinedList);
        commonParam.setNumOfAttendee(joinedList.size());
        createParam.setConfCommonParam(commonParam);

        createParam.setCreateType(CreateConfType.CREATE_CONF_P2P);

        // Encrypted calls also request end-to-end support and cap concurrent participants at 2,
        // one per party.
        if (ConfUIConfig.getInstance().isEncryptCall()) {
            commonParam.setIsSupportE2E(true);
            commonParam.setConcurrentParticipants(2);
        }
        return createParam;
    }

    /**
     * Builds at most two entries: the caller as host, only when access info exists, and then the
     * invitee as an auto-invited attendee, only when invite info exists. Without access info the
     * caller is absent from the list.
     */
    public final List<AttendeeBaseInfo> buildAttendees(MyInfoModel myInfo) {
        List<AttendeeBaseInfo> attendeeList = new ArrayList<>();
        ConfAccessInfo info = joinParam.getAccessInfo();
        if (info != null) {
            AttendeeBaseInfo attendee = new AttendeeBaseInfo();
            attendee.setAccountId(myInfo.getAccount());
            attendee.setUserUuid(myInfo.getContactId());
            // The third account is blanked when it is null, empty or the literal text "null" in
            // any case; for example, "NULL" becomes "".
            attendee.setThirdAccount(TextUtils.isEmpty(myInfo.getThirdAccountId()) || "null".equalsIgnoreCase(myInfo.getThirdAccountId()) ? "" : myInfo.getThirdAccountId());
            attendee.setEmail(myInfo.getEmail());
            attendee.setIsMute(false);
            // The access info token wins over the profile name when it is non-empty. The title and
            // url fill the EN and CN aliases, and the code fills the extended field.
            attendee.setName(TextUtils.isEmpty(info.getToken()) ? myInfo.getName() : info.getToken());
            attendee.setAliasEN(info.getTitle());
            attendee.setAliasCN(info.getUrl());
            attendee.setNumber(myInfo.getBindNum());
            attendee.setRole(ConfRole.ROLE_HOST);
            // A null or empty mobile becomes an empty string.
            attendee.setSms(!TextUtils.isEmpty(myInfo.getMobile()) ? myInfo.getMobile() : "");
            attendee.setType(AttendeeType.ATTENDEE_TYPE_NORMAL);
            attendee.setIsSelf(true);
            attendee.setIsAutoInvite(false);
            attendee.setExtendedField(info.getCode());
            attendeeList.add(attendee);
        }
        InviteInfo inviteInfo = joinParam.getInviteInfo();
        if (inviteInfo != null) {
            AttendeeBaseInfo inviteAttendee = new AttendeeBaseInfo();
            // The invitee's email becomes its third account, its phone the EN alias and its
            // display name the CN alias. Its number is used both as the number and as the SMS
            // target.
            inviteAttendee.setThirdAccount(inviteInfo.getEmail());
            inviteAttendee.setIsMute(false);
            inviteAttendee.setName(inviteInfo.getName());
            inviteAttendee.setAliasCN(inviteInfo.getDisplayName());
            inviteAttendee.setAliasEN(inviteInfo.getPhone());
            inviteAttendee.setNumber(inviteInfo.getNumber());
            inviteAttendee.setRole(ConfRole.ROLE_ATTENDEE);
            inviteAttendee.setSms(inviteInfo.getNumber());
            inviteAttendee.setType(getAttendeeType(inviteInfo));
            inviteAttendee.setIsSelf(false);
            inviteAttendee.setIsAutoInvite(true);
            // The user UUID is set only for ExtendedInviteInfo, taken from its extra value.
            if (inviteInfo instanceof ExtendedInviteInfo) {
                ExtendedInviteInfo extInfo = (ExtendedInviteInfo) inviteInfo;
                inviteAttendee.setUserUuid(extInfo.getExtra());
            }
            inviteAttendee.setExtendedField(inviteInfo.getRemark());
            attendeeList.add(inviteAttendee);
        }
        return attendeeList;
    }

    /**
     * Maps the permit type's call type code to an enum. A null permit type, or a code for which
     * enumOf yields null, falls back to allowing anyone to join.
     */
    public final ConfAllowJoinUserType getAllowJoinUserType() {
        PermitType permitType = joinParam.getPermitType();
        ConfAllowJoinUserType allowJoinUserType = null;
        if (permitType != null) {
            allowJoinUserType = ConfAllowJoinUserType.enumOf(permitType.getCallTypeCode());
        }
        if (allowJoinUserType == null) {
            allowJoinUserType = ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE;
        }
        return allowJoinUserType;
    }

    /**
     * Uses the same fallback pattern: a null status, or an index that enumOf cannot match, gives
     * ATTENDEE_TYPE_NORMAL.
     */
    public final AttendeeType getAttendeeType(@NonNull InviteInfo inviteInfo) {
        BasicAttendeeType typeObj = inviteInfo.getStatus();
        AttendeeType type = null;
        if (typeObj != null) {
            type = AttendeeType.enumOf(typeObj.getIndex());
        }
        if (type == null) {
            type = AttendeeType.ATTENDEE_TYPE_NORMAL;
        }
        return type;
    }

    /**
     * SDK failure path. The error is reported to the join-conf statistics and to the timeout
     * presenter prepared in actionStartP2PConf, and then the code and description are forwarded to
     * the callback.
     */
    public final void handleStartFailed(SDKERR sdkerr) {
        UtReporter notis = Injection.getNotificationProvider();
        notis.addJoinConf("", 7, String.valueOf(sdkerr.getValue()), sdkerr.getDescription());
        JoinConfTimeoutPresenter.getInstance().handleTimeout(7, sdkerr, null);
        // Only a token authentication failure posts a TokenHolder with an empty token on the event
        // bus.
        if (sdkerr == SDKERR.CMS_USER_TOKEN_AUTH_FAILED) {
            EventBus.getDefault().post(new TokenHolder(""));
        }
        if (callback != null) {
            callback.onFailed(sdkerr.getValue(), sdkerr.getDescription());
        }
    }

    /**
     * A null result is only logged and returns before any routing or callback.
     */
    public final void onCreateConfSuccess(CreateConfResult createConfResult, String finalSubject) {
        if (createConfResult == null) {
            CrashReporter.reportWarning(TAG, " actionStartP2PConf onSuccess result is null ");
            return;
        }

        // For encrypted calls, aux sharing is turned on and an encrypt-conf counter is recorded
        // before routing.
        if (ConfUIConfig.getInstance().isEncryptCall()) {
            CrashReporter.reportInfo(TAG, "start encrypt conf success");
            ConfUIConfig.getInstance().setAuxSharing(true);
            Injection.getNotificationProvider().addActionCounter("ut_event_encrypt_conf", "", "1");
        }

        ConfSummary summary = ConfInfoConverter.fromCreateConfResult(createConfResult);
        String entryName = "";
        String entryNumber = "";
        String title = "";
        String subscribeId = "";

        // Peer details for the conference screen come from the invite; without an invite they all
        // stay empty strings.
        InviteInfo target = joinParam.getInviteInfo();
        if (target != null) {
            entryName = DisplayNameUtil.getEntryDisplayName(target);
            // The shown name falls back from the entry display name to the number, then to the
            // email, and otherwise to empty. For example, no display name, an empty number and a
            // set email gives the email.
            if (TextUtils.isEmpty(entryName)) {
                if (!TextUtils.isEmpty(target.getNumber())) {
                    entryName = target.getNumber();
                } else if (!TextUtils.isEmpty(target.getEmail())) {
                    entryName = target.getEmail();
                } else {
                    entryName = "";
                }
            }
            entryNumber = target.getNumber();
            if (target instanceof ExtendedInviteInfo) {
                ExtendedInviteInfo extInfo = (ExtendedInviteInfo) target;
                subscribeId = extInfo.getExtra();
            }
            title = target.getRemark();
        }
        // Routing happens before the callback is told of success.
        ConfRouter.startP2PConf(isVideoConf(), finalSubject, entryName, entryNumber, subscribeId, title);
        if (callback != null) {
            callback.onSuccess(summary);
        }
    }

    /**
     * Returns false when the corporate config is unavailable, and logs the result on every call.
     */
    public final boolean hasRecordPermission() {
        boolean hasPermission = false;
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (corpConfigParam != null && corpConfigParam.getHasRecordPerm()) {
            hasPermission = true;
        }
        CrashReporter.reportInfo(TAG, " hasRecordPermission : " + hasPermission);
        return hasPermission;
    }

    /**
     * Returns false when joinParam is null, so the camera then starts off instead of this call
     * failing.
     */
    public final boolean isVideoConf() {
        return joinParam != null && joinParam.getMediaMode() == ConfMediaMode.CONF_VIDEO;
    }
}
