/*
 * Drives the in-meeting speaker and attendee panel shown through a SpeakerListView, and turns an
 * ongoing call into a conference. The constructor registers two SDK notification callbacks and
 * this presenter on the default EventBus; unregisterCallbacks removes all three and sets view to
 * null, so the view null checks below cover calls that arrive after that. Roll-call, broadcast and
 * speaker-list notifications flow into the handle* methods, which log and then push text or lists
 * to the view, while meeting-info and role changes repost refreshButtons to the main thread. The
 * static createConf chain queries contact details, adds the host, builds a CreateConfParam and
 * hands it to transferToConf, clearing InMeetingPresenter.transferring on its failure paths.
 */
package prinovia;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import callback.ResultCallback;
import app.conf.PrivateApiFactory;
import app.conf.display.ParticipantAddHelper;
import app.conf.route.ConfRouter;
import app.conf.util.ConfInfoUtil;
import app.conf.view.SpeakerListView;
import app.confinfo.AttendeeModel;
import app.confinfo.ConfSummary;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.contact.cache.MyInfoCache;
import app.dao.holder.MainThreadHandler;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import errormsg.ErrorMessageMapper;
import app.log3.CrashReporter;
import app.model.TextRecord;
import app.share.ShareType;
import app.toast.ToastBuilder;
import app.ui.DensityUtil;
import app.util3.LanguageUtil;
import app.util3.SdkRouter;
import app.util3.StringUtil;
import feedback2.CorpTypeHolder;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AttendeeType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.ConfPromptLanguageType;
import com.huawei.hwmsdk.enums.ConfRecordMode;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.ConfCommonParam;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.param.CreateConfParam;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfDeviceConfig;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import com.huawei.hwmsdk.model.result.CreateConfResult;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RollCallInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;
import com.huawei.hwmsdk.model.result.SpeakerList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParticipantPresenter extends InMeetingBasePresenter {

    public static final String TAG = "ParticipantPresenter";

    /**
     * Set in the constructor and set to null by unregisterCallbacks; most handlers check it for
     * null before use.
     */
    public SpeakerListView view;

    /**
     * Written only by subscriberEnterpriseTypeState from the sticky CorpTypeHolder event;
     * refreshButtons and refreshState read it to hide the speaker volume control, and
     * onShareInviteClicked passes it to showShareReminder.
     */
    public boolean isEnterprise;

    /**
     * Registered in the constructor and removed in unregisterCallbacks; routes conference-state
     * changes to the handle* methods below.
     */
    public ConfStateNotifyCallback stateNotifyCallback = new ConfStateNotifyCallback() {

        // Resolves the broadcast user's display name from its id before handing both ids and the
        // name to handleBroadcastChange; a null info is only logged. Also reached from
        // onConfModeTypeChanged.
        public void onBroadcastInfoChanged(BroadcastInfo broadcastInfo) {
            if (broadcastInfo != null) {
                String name = DisplayNameUtil.getUserDisplayNameById(broadcastInfo.getBroadcastedUserId());
                handleBroadcastChange(broadcastInfo.getBroadcastedUserId(), name, broadcastInfo.getWatchUserId());
            } else {
                CrashReporter.reportInfo(TAG, "handleOnConfBroadcastInfoChanged broadcastInfo null");
            }
        }

        // Same shape as the broadcast case: the roll-called user's id is turned into a display
        // name and passed on to handleRollCallChange, and a null info is only logged.
        public void onRollCallInfoChanged(RollCallInfo rollCallInfo) {
            if (rollCallInfo != null) {
                String name = DisplayNameUtil.getUserDisplayNameById(rollCallInfo.getRollCalledUserId());
                handleRollCallChange(rollCallInfo.getRollCalledUserId(), name, rollCallInfo.getWatchUserId());
            } else {
                CrashReporter.reportInfo(TAG, "handleOnConfRollCallInfoChanged rollCallInfo null");
            }
        }

        @Override
        public void onConfModeTypeChanged(ConfModeType confModeType) {
            CrashReporter.reportInfo(TAG, "onConfModeTypeChanged " + confModeType);
            // A mode change does not carry the roll-call or broadcast details, so the current ones
            // are read from the conf state API and sent through the same handlers as a direct
            // change; any other mode is only logged.
            if (confModeType == ConfModeType.MODE_TYPE_ROLLCALL) {
                onRollCallInfoChanged(NativeSDK.getConfStateApi().getConfRollCallInfo());
            } else if (confModeType == ConfModeType.MODE_TYPE_BROADCAST) {
                onBroadcastInfoChanged(NativeSDK.getConfStateApi().getConfBroadcastInfo());
            }
        }

        @Override
        public void onSpeakerListChanged(SpeakerList speakerList) {
            // A null list is ignored, but an empty one still reaches handleSpeakersChange and
            // clears the shown list.
            if (speakerList != null) {
                handleSpeakersChange(speakerList.getSpeakers());
            }
        }
    };

    public ConfMgrNotifyCallback mgrNotifyCallback = new ConfMgrNotifyCallback() {

        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            // A connect resets the displayed speaker count to zero only when ConfUIConfig has the
            // speaker list enabled.
            if (ConfUIConfig.getInstance().isSpeakerListEnabled()) {
                handleConfConnected();
            }
        }
    };

    public ParticipantPresenter(SpeakerListView view) {
        super(view);
        this.view = view;

        // Each registration here is paired with a removal in unregisterCallbacks, which must run
        // when the presenter is done.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(stateNotifyCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(mgrNotifyCallback);

        // Registering makes EventBus deliver any sticky CorpTypeHolder that was already posted to
        // subscriberEnterpriseTypeState.
        EventBus.getDefault().register(this);
    }

    /**
     * Turns the current call into a conference. The list is the picked attendees, then the call
     * peer with contact details, then the host inserted at index 0 by createConfWithMyInfo. If the
     * contact query or the own-info lookup fails, InMeetingPresenter.transferring is cleared and
     * callback gets onFailed.
     */
    @Deprecated
    public static void createConf(@NonNull List<AttendeeModel> attendeesList, SdkCallback callback) {
        List<AttendeeBaseInfo> finalList = new ArrayList<>();
        finalList.addAll(AttendeeModel.toAttendeeBaseInfoListWithAlias(attendeesList));
        // This entry describes the call peer, not the local user: its number and name are copied
        // from getCallPeerInfo when that is non-null and stay unset otherwise.
        AttendeeBaseInfo myInfo = new AttendeeBaseInfo();
        if (PrivateApiFactory.getCallApi().getCallPeerInfo() != null) {
            myInfo.setNumber(PrivateApiFactory.getCallApi().getCallPeerInfo().getNumber());
            myInfo.setName(PrivateApiFactory.getCallApi().getCallPeerInfo().getName());
        }
        // The record is the lookup key for queryContactInfo, filled from the peer entry's account
        // id, number and getThirdAccount value; of these, only the number was set above.
        TextRecord record = new TextRecord();
        record.setName(myInfo.getAccountId());
        record.setCode(myInfo.getNumber());
        record.setSummary(myInfo.getThirdAccount());
        // The flatMap fills the peer entry from the contact result, appends it after the picked
        // attendees and switches to the own-info lookup, whose result goes to
        // createConfWithMyInfo; an error in either stage reaches the one error handler.
        ConfUI.getInstance().getContactInfoCallback().queryContactInfo(record).observeOn(AndroidSchedulers.mainThread())
                .flatMap(myInfoModel -> {
                    fillAttendeeInfo(myInfo, myInfoModel);
                    finalList.add(myInfo);
                    return MyInfoCache.getInstance(AppUtils.getApplication()).getMyInfo();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myInfoModel -> createConfWithMyInfo(callback, finalList, myInfoModel), e -> {
                    CrashReporter.reportInfo(TAG, " actionCreateConf getMyInfo error ");
                    InMeetingPresenter.transferring = false;
                    callback.onFailed(SDKERR.UISDK_COMMON_ERROR);
                });
    }

    /**
     * Opens the attendee picker. Only a non-null selection that passes isPstnAllowed goes on to
     * createConf; a null selection, a blocked one or a picker failure only clears
     * InMeetingPresenter.transferring and never calls callback.
     */
    public static void prepareAndCreateConf(@NonNull Activity activity, SdkCallback callback) {
        ConfRouter.routeToAddAttendees(activity, new ResultCallback<List<AttendeeModel>>() {
            @Override
            public void onSuccess(List<AttendeeModel> attendeeList) {
                if (attendeeList != null) {
                    List<AttendeeBaseInfo> attendees = AttendeeModel.toAttendeeBaseInfoListWithAlias(attendeeList);
                    if (ParticipantPresenter.isPstnAllowed(attendees)) {
                        createConf(attendeeList, callback);
                        return;
                    }
                }
                InMeetingPresenter.transferring = false;
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                InMeetingPresenter.transferring = false;
            }
        });
    }

    /**
     * Rejects the selection when ConfInfoUtil.hasNonPstnAttendee is true for it and the corporate
     * config does not enable PSTN, and a missing config counts as not enabled. On rejection a
     * toast is shown for 3 * 1000 = 3000 ms and false is returned.
     */
    public static boolean isPstnAllowed(List<AttendeeBaseInfo> attendees) {
        CorpConfigParam cfg = NativeSDK.getLoginApi().getCorpConfigInfo();
        boolean hasPstn = (cfg != null) && cfg.getEnablePstn();
        if (ConfInfoUtil.hasNonPstnAttendee(attendees) && !hasPstn) {
            ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_corp_pstn_warn))
                    .setDuration(3 * 1000)
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Builds the host entry from the own-info model and the current device state, puts it first in
     * finalList, and sends the whole list in a CreateConfParam to transferToConf.
     */
    public static void createConfWithMyInfo(SdkCallback callback, List<AttendeeBaseInfo> finalList, MyInfoModel myInfoModel) {
        AttendeeBaseInfo myInfo = new AttendeeBaseInfo();
        myInfo.setAccountId(myInfoModel.getAccount());
        myInfo.setEmail(myInfoModel.getEmail());
        // The host is marked muted exactly when the microphone is off, matching the setIsMicOn
        // value set below.
        myInfo.setIsMute(!NativeSDK.getDeviceMgrApi().getMicState());
        myInfo.setName(myInfoModel.getName());
        myInfo.setNumber(myInfoModel.getBindNum());
        myInfo.setRole(ConfRole.ROLE_HOST);
        // A null mobile number becomes an empty string rather than staying null.
        myInfo.setSms(myInfoModel.getMobile() == null ? "" : myInfoModel.getMobile());
        myInfo.setType(AttendeeType.ATTENDEE_TYPE_NORMAL);
        // Inserting at index 0 keeps the host ahead of everyone else: with two picked attendees
        // the list becomes host, picked, picked, peer, and setNumOfAttendee below receives 4.
        finalList.add(0, myInfo);
        CreateConfParam cfgParam = new CreateConfParam();
        ConfCommonParam common = new ConfCommonParam();
        common.setIsGuestJoinConfWithoutPwd(false);
        common.setAttendees(finalList);
        ConfDeviceConfig deviceConfig = new ConfDeviceConfig();
        // The camera starts on only when the call is a video call and the camera status is
        // DEVICE_ON, so an audio call never starts with the camera on.
        deviceConfig.setIsCamOn(PrivateApiFactory.getCallApi().isVideoCall()
                && NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON);
        deviceConfig.setIsMicOn(NativeSDK.getDeviceMgrApi().getMicState());
        deviceConfig.setIsSpkOn(NativeSDK.getDeviceMgrApi().getSpeakState());
        cfgParam.setDevice(deviceConfig);
        // Any language value whose lower-cased form begins with zh selects the Chinese prompt;
        // every other value gets US English.
        if (LanguageUtil.getLanguage3(AppUtils.getApplication()).toLowerCase().startsWith("zh")) {
            common.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_ZH_CN);
        } else {
            common.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_EN_US);
        }
        // Audio is the default and becomes video only for a video call, so the conference keeps
        // the call's media type.
        ConfMediaType confMediaType = ConfMediaType.CONF_MEDIA_AUDIO;
        confMediaType = PrivateApiFactory.getCallApi().isVideoCall() ? ConfMediaType.CONF_MEDIA_VIDEO : confMediaType;

        common.setConfMediaType(confMediaType);
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        // Recording is enabled only when the corporate config exists and grants the record
        // permission; a null config gives CONF_RECORD_DISABLE. Auto-recording is off in every
        // case.
        boolean hasRecord = corpConfigParam != null && corpConfigParam.getHasRecordPerm();
        ConfRecordMode recordMode = hasRecord ? ConfRecordMode.CONF_RECORD_RECORD : ConfRecordMode.CONF_RECORD_DISABLE;
        common.setRecordMode(recordMode);

        common.setIsAutoRecord(false);
        common.setNumOfAttendee(finalList.size());
        // The subject is the default-subject string resource formatted with the host's name.
        common.setSubject(String.format(AppUtils.getContext().getString(R.string.velsaren_default_subject), myInfoModel.getName()));
        cfgParam.setConfCommonParam(common);


        // Success shows a toast and reports 0 to callback without clearing
        // InMeetingPresenter.transferring; failure clears that flag and forwards the error code.
        // Both paths tolerate a null callback.
        SdkCallback<CreateConfResult> createConfCallback = new SdkCallback<CreateConfResult>() {
            @Override
            public void onSuccess(CreateConfResult createConfResult) {
                CrashReporter.reportInfo(TAG, "transToConf onSuccess");
                ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                        .setMessage(AppUtils.getContext().getString(R.string.velsaren_call_to_meeting))
                        .setDuration(1)
                        .show();
                if (callback != null) {
                    callback.onSuccess(0);
                }

            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, "transToConf onFailed retCode" + sdkerr);
                InMeetingPresenter.transferring = false;
                if (callback != null) {
                    callback.onFailed(sdkerr);
                }

            }
        };
        PrivateApiFactory.getCallApi().transferToConf(cfgParam, createConfCallback);
    }

    /**
     * Copies account, email and name from the contact only when they are non-empty, so the peer's
     * number and name set earlier survive empty fields; mute, role, SMS and type are always
     * overwritten. The contact's bind number is only logged in masked form and never copied, and a
     * null contact leaves the attendee unchanged.
     */
    public static void fillAttendeeInfo(AttendeeBaseInfo attendee, CorporateContactInfoModel myInfo) {

        if (myInfo == null) {
            return;
        }
        CrashReporter.reportInfo(TAG, "transToConf number: " + StringUtil.maskGeneric(myInfo.getBindNum()));
        if (!TextUtils.isEmpty(myInfo.getAccount())) {
            attendee.setAccountId(myInfo.getAccount());
        }

        if (!TextUtils.isEmpty(myInfo.getEmail())) {
            attendee.setEmail(myInfo.getEmail());
        }

        attendee.setIsMute(false);

        if (!TextUtils.isEmpty(myInfo.getName())) {
            attendee.setName(myInfo.getName());
        }
        attendee.setRole(ConfRole.ROLE_ATTENDEE);
        attendee.setSms(myInfo.getMobile() == null ? "" : myInfo.getMobile());
        attendee.setType(AttendeeType.ATTENDEE_TYPE_NORMAL);
    }

    /**
     * Logs the ids and a formatted name, then passes the name to updateSpeakerStatus with the
     * fixed arguments 5 and 133 dp converted to pixels.
     */
    public final void handleBroadcastChange(int curBroadcastUserId, final String broadcastName, int watchingUserId) {
        CrashReporter.reportInfo(TAG, " handleBroadcastChangeNotify isBroadcast broadcastUserId: " + curBroadcastUserId
                + " broadcastName: " + SdkRouter.formatNumberAlt(broadcastName) + " watchUserId: " + watchingUserId);

        view.updateSpeakerStatus(broadcastName, 5, DensityUtil.dp2px(133.0F));
    }

    /**
     * Resets the shown speaker count to zero; nothing happens once the view has been set to null.
     */
    public final void handleConfConnected() {
        if (view != null) {
            view.setSpeakerCount(0);
        }
    }


    /**
     * Uses the mapped error text for retCode, or the generic transfer-failed string when that text
     * is blank, and shows it in a simple dialog; nothing is shown once the view has been set to
     * null.
     */
    public final void handleTransToConfFailed(SDKERR retCode) {

        CrashReporter.reportInfo(TAG, " handleCallTransToConfResult ");
        if (view != null) {
            String errorDesc = ErrorMessageMapper.getErrorMessage(retCode);
            if (StringUtil.isBlank(errorDesc)) {
                errorDesc = AppUtils.getContext().getString(R.string.velsaren_error_trans_to_conf_fail);
            }
            view.showSimpleDialog(errorDesc, null);
        }
    }

    public final void handleRollCallChange(int rollCalledUserId, String rollCalledName, int watchingUserId) {
        CrashReporter.reportInfo(TAG, " handleRollCallChangeNotify isRollCalling rollCalledUserId: " + rollCalledUserId
                + " rollCalledName: " + SdkRouter.formatNumberAlt(rollCalledName) + " watchUserId: " + watchingUserId);

        //自己被点名时不提示
        SelfConstantInfo selfConstantInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();
        // The prompt is suppressed only when the local user's id matches the roll-called id; if
        // self info is unavailable the prompt is still shown. The name is masked with maskMiddle
        // before being placed in the host message.
        if (!(selfConstantInfo != null && selfConstantInfo.getUserId() == rollCalledUserId)) {
            view.updateSpeakerStatus(String.format(AppUtils.getContext().getString(R.string.velsaren_call_by_host),
                    StringUtil.maskMiddle(rollCalledName)), 7,
                    DensityUtil.dp2px(133.0F));
        }
    }

    @Override
    public void onMeetingInfoChanged2(MeetingInfo meetingInfo) {
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                refreshButtons();
            }
        });
    }

    @Override
    public void onSelfRoleChanged2(ConfRole confRole) {
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                refreshButtons();
            }
        });
    }

    @Override
    public boolean canApplyScreenShotState() {
        return true;
    }

    /**
     * Sets two view controls from the management rights and the share-invite support. A manager
     * with share-invite support gets the volume level shown and the position hidden; without that
     * support the controls depend on the pending router action, call state and isEnterprise. A
     * non-manager always gets the position shown and the volume level hidden.
     */
    public final void refreshButtons() {
        if (view == null) {
            return;
        }
        boolean isSupportShareInvite = canManageMeeting();
        if (isSupportShareInvite) {
            if (ConfUI.isSupportShareInvite()) {
                view.setSpeakerVolumeLevel(View.VISIBLE);
                view.setSpeakerPosition(View.GONE);
                CrashReporter.reportInfo(TAG, "isSupportShareInvite true");
                return;
            } else if (ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)
                    && !ConfRouter.getPendingExtra().equals(ConfRouter.ACTION_NONCE_JOIN_CONF)) {
                view.setSpeakerVolumeLevel(View.GONE);
            } else {
                // The position control is shown only outside a call; during a call it keeps its
                // previous visibility.
                if (!PrivateApiFactory.getCallApi().isInCall()) {
                    view.setSpeakerPosition(View.VISIBLE);
                }
                view.setSpeakerVolumeLevel(isEnterprise ? View.GONE : View.VISIBLE);
            }
        } else {
            view.setSpeakerPosition(View.VISIBLE);
            view.setSpeakerVolumeLevel(View.GONE);
        }
    }

    /**
     * A non-empty list is logged speaker by speaker and then shown; a null or empty list replaces
     * the shown list with an empty one.
     */
    public final void handleSpeakersChange(List<ConfSpeaker> confSpeakerList) {
        //打印会议中发言人
        CrashReporter.reportInfo(TAG, " printSpeakers: confSpeakerList size "
                + ((confSpeakerList == null) ? 0 : confSpeakerList.size()));
        if (view == null) {
            CrashReporter.reportWarning(TAG, " handleSpeakersListNotify mParticipantView is null ");
            return;
        }
        if (confSpeakerList != null && !confSpeakerList.isEmpty()) {
            printSpeakers(confSpeakerList);
            view.showSpeakerList(confSpeakerList);
        } else {
            view.showSpeakerList(Collections.emptyList());
        }
    }

    /**
     * In a conference the current speaker list is pulled and the buttons are recomputed. Otherwise
     * the position is shown only when there is no call and no share-invite support, and the volume
     * level is hidden only for enterprise without share-invite support.
     */
    public void refreshState() {
        if (view != null) {
            if (NativeSDK.getConfMgrApi().isInConf()) {
                handleSpeakersChange(NativeSDK.getConfStateApi().getSpeakerList());
                refreshButtons();
            } else {
                if (!PrivateApiFactory.getCallApi().isInCall()) {
                    view.setSpeakerPosition(ConfUI.isSupportShareInvite() ? View.GONE : View.VISIBLE);
                }
                view.setSpeakerVolumeLevel(isEnterprise && !ConfUI.isSupportShareInvite()
                        ? View.GONE : View.VISIBLE);
                view.setSpeakerCount(View.GONE);
            }
        }
    }

    /**
     * Only disables the view's speaker control; nothing else is reset.
     */
    public void hideLoading() {
        if (view != null) {
            view.setSpeakerEnabled(false);
        }
    }

    /**
     * Picks one of three routes: with share-invite support it shows the attendee options;
     * otherwise, during a call, it starts the call-to-conference flow; outside a call it invites
     * from the current attendees.
     */
    public void onShareInviteClick() {
        if (ConfUI.isSupportShareInvite()) {
            ConfSummary confSummary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            boolean isSupportShareInvite = canManageMeeting();
            // The listener captures canManageMeeting as it was when the options opened, so a later
            // role change is not seen until the options are shown again.
            view.showAttendeeOptions(confSummary, ShareType.SHARE_IN_ADDRESS_INVITE,
                    isSupportShareInvite, v -> onShareInviteClicked(isSupportShareInvite, v));
            CrashReporter.reportInfo(TAG, "isSupportShareInvite true");
            return;
        }
        if (PrivateApiFactory.getCallApi().isInCall()) {
            // Only a failure is reported, through handleTransToConfFailed; success needs nothing
            // here because transferToConf's success callback already shows a toast.
            prepareAndCreateConf(view.getActivity(), new SdkCallback() {
                @Override
                public void onFailed(SDKERR sdkerr) {
                    handleTransToConfFailed(sdkerr);
                }

                @Override
                public void onSuccess(Object data) {
                }
            });
        } else {
            ParticipantAddHelper.inviteFromCurrentAttendees(view.getActivity());
        }
    }

    private void onShareInviteClicked(boolean isSupportShareInvite, View v) {
        // The share reminder is shown only to users who could manage the meeting when the options
        // opened.
        if (isSupportShareInvite) {
            showShareReminder(isEnterprise);
        }
    }

    /**
     * Writes one log line with each speaker's formatted name and masked number; a null or empty
     * list writes nothing.
     */
    public final void printSpeakers(List<ConfSpeaker> confSpeakerList) {
        if (confSpeakerList == null || confSpeakerList.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (ConfSpeaker speaker : confSpeakerList) {
            builder.append(" name: " + SdkRouter.formatNumberAlt(DisplayNameUtil.getSpeakerDisplayName(speaker)));
            builder.append(" number: " + StringUtil.maskGeneric(speaker.getNumber()));
        }
        CrashReporter.reportInfo(TAG, " printSpeakers:" + builder);
    }

    public void onShareInConf() {
        shareInConf();
    }

    /**
     * Opens the in-conference share dialog only when the view exists and a summary could be built
     * from the current meeting info.
     */
    public final void shareInConf() {
        ConfSummary confSummary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        if (view != null && confSummary != null) {
            view.showAttendeeDialog(confSummary, ShareType.SHARE_IN_CONF);
        }
    }

    @Override
    public void onCleared() {
        //no-op
    }

    @Override
    public void onPause() {
        //no-op
    }

    /**
     * Runs the base cleanup first, then removes both SDK callbacks, sets view to null so late
     * calls hit the null checks, and last unregisters from EventBus.
     */
    @Override
    public void unregisterCallbacks() {
        super.unregisterCallbacks();
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(stateNotifyCallback);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(mgrNotifyCallback);

        view = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume2() {
        CrashReporter.reportInfo(TAG, "start onResume");
        // When neither a call nor a conference is active, the view is told to stop before the base
        // resume runs.
        if (!PrivateApiFactory.getCallApi().isInCall() && !NativeSDK.getConfMgrApi().isInConf()) {
            if (view != null) {
                view.onBaseStop();
            }
        }
        super.onResume2();
    }

    /**
     * isEnterprise takes the holder's isPublicRegister value; the corp type itself is only logged,
     * and the comparison skips rewriting an equal value.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberEnterpriseTypeState(CorpTypeHolder holder) {
        CrashReporter.reportInfo(TAG, "subscriberEnterpriseTypeState. type:" + holder.getCorpType());
        boolean enterpriseType = holder.isPublicRegister();
        if (this.isEnterprise != enterpriseType) {
            this.isEnterprise = enterpriseType;
        }
    }
}
