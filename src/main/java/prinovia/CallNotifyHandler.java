/*
 * Reacts to one-to-one call notifications from the call API and keeps UI and service state in the
 * ConfUIConfig singleton. Constructing the handler registers its callObserver, so each instance,
 * including the singleton, adds one callback. An incoming call is rejected while auto-decline is
 * set or a conference runs. Otherwise the caller is looked up, a name and avatar are resolved
 * through buildCallerObservable and resolveDisplayName, and handleIncomingCall rings and opens the
 * incoming page. Connect and end notifications start or tear down the foreground service, float
 * windows and call history, and static methods answer a peer's audio-to-video request through a
 * confirm dialog and a camera permission check.
 */
package prinovia;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.velsaren.presentation.view.activity.BlackActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.PrivateConfCallNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.CallType;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AcceptTransferVideoInfo;
import com.huawei.hwmsdk.model.result.AcceptTransferVideoResultInfo;
import com.huawei.hwmsdk.model.result.CallInComingInfo;
import com.huawei.hwmsdk.model.result.CallRecordInfo;

import conference.model.CallRecordModel;
import conference.model.IncomingCallType;
import conference.model.AvatarDownloadPolicy;
import conference.model2.SessionState;
import conference.model2.UserProfile;

import app.model.TextRecord;

import app.conf.PrivateApiFactory;
import app.conf.route.ConfRouter;
import app.conf.view.ConfView;
import app.avatar.CallRingPlayer;
import app.avatar.ForegroundServiceUtil;
import app.avatar.PermissionUtil;
import app.avatar.ProximitySensorTracker;
import app.callback2.SdkFacade;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.dao.holder.Injection;
import app.device.MiuiUtils;
import app.device.RomUtils;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.util3.DeviceUtil;
import app.util3.ScreenUtil;
import app.util3.StringUtil;
import app.util3.SdkRouter;
import converter.CallRecordConverter;
import floatwindow.FloatWindowManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import com.privira.base.utils.PermissionCallback;

@Deprecated
public class CallNotifyHandler {
    public static final String TAG = "CallObserverV2";

    /**
     * Field initializers run before the constructor body, so this object already exists when the
     * constructor's init() registers it with the call API. Each override below turns one
     * notification into UI, service or record updates.
     */
    public final PrivateConfCallNotifyCallback callObserver = new PrivateConfCallNotifyCallback() {

        @Override
        public void onEndCallNotify(CallRecordInfo callRecordInfo) {
           // Call end goes through the private endCall wrapper into onCallEnded, which stops the
           // service, float windows and ring and stores the call record.
           endCall(callRecordInfo);
        }

        @Deprecated
        @Override
        public void onCallIncomingNotify(CallInComingInfo callInComingInfo) {
            CrashReporter.reportInfo(TAG, " recv onCallIncomingNotify ");
            // Read once per call and passed on to handleIncomingCall, so the same setting decides
            // rejection here and auto-answer later.
            IncomingCallType incomingCallType = ConfUI.getIncomingTypeProvider().getCallIncomingType();
            if (IncomingCallType.HWM_IMCOMING_AUTO_DECLINE == incomingCallType || NativeSDK.getConfMgrApi().isInConf()) {
                // 正在会议中 或者 设置来电时自动挂断
                CrashReporter.reportInfo(TAG,
                        "receive call in conf and InComingType is " + incomingCallType.name());
                // The incoming call is turned down through endCall, and the outcome is only
                // logged. This return comes before the share state is locked, so nothing needs
                // unlocking on this path.
                PrivateApiFactory.getCallApi().endCall(new SdkCallback<Void>() {
                    @Override
                    public void onSuccess(Void info) {
                        CrashReporter.reportInfo(TAG, " onCallIncoming. rejectCall onSuccess ");
                    }

                    @Override
                    public void onFailed(SDKERR error) {
                        CrashReporter.reportInfo(TAG, " onCallIncoming. rejectCall onFailed ");
                    }
                });
                return;
            }

            // receive call in others
            ConfUIConfig.getInstance().lockShareState(true);
            // The profile starts with the display name and the number as nickname. When a contact
            // with an account is found, loadCallerAvatar later adds display account, avatar URL
            // and email to this same object. The share-state lock taken just above is released
            // again on the paths where the call is not shown.
            UserProfile dataSession = new UserProfile();
            dataSession.setName(callInComingInfo.getDisplayName());
            dataSession.setNickname(callInComingInfo.getTelephoneNum());
            ConfUIConfig.getInstance().setDataSession(dataSession);

            // Only the code field carries data, the caller's number; name and summary are left
            // null.
            TextRecord textContact = new TextRecord();
            textContact.setName(null);
            textContact.setCode(callInComingInfo.getTelephoneNum());
            textContact.setSummary(null);
            // The steps run in order: look up the contact, resolve the name and avatar on the main
            // thread, then ring and show the call. After a lookup error, the call is still rung and
            // shown by display name or number.
            ConfUI.getInstance()
                .getContactInfoCallback()
                    .queryContactInfo(textContact)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(corporateContactInfoModel -> buildCallerObservable(corporateContactInfoModel, callInComingInfo))
                    .subscribe(userName -> handleIncomingCall(incomingCallType, callInComingInfo, userName),
                            throwable -> {
                                // This error handler sits downstream of observeOn, so it runs on
                                // the main thread, and it also receives failures thrown by the
                                // flatMap step. The fallback passes a null contact so
                                // resolveDisplayName uses the display name or number. Only if that
                                // also fails is the share lock released here.
                                CrashReporter.reportWarning(TAG, " queryUserDetailByNumber error ");
                                buildCallerObservable(null, callInComingInfo)
                                        .subscribe(userName -> handleIncomingCall(incomingCallType, callInComingInfo, userName),
                                                error -> ConfUIConfig.getInstance().lockShareState(false));
                            });
        }

        @Override
        public void onCallSessionModifyNotify(CallType callType) {
            // A float window swap happens only for a switch to audio while the video float window
            // is showing. Any other case skips straight to the service restart.
            if(callType == CallType.AUDIO) {
                if (FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
                    FloatWindowManager.getInstance().removeVideoFloatWindow(AppUtils.getApplication());
                    // Elapsed whole seconds since onCallConnectedNotify stored the start time;
                    // integer division truncates, so 12,900 ms gives 12.
                    long duration = (System.currentTimeMillis() - ConfUIConfig.getInstance().getSessionStartTime()) / 1000;
                    FloatWindowManager.getInstance().createAudioFloatWindow(AppUtils.getApplication(), duration);
                    if (ActivityTracker.getInstance().getTopActivity() instanceof ConfView) {
                        ((ConfView) ActivityTracker.getInstance().getTopActivity()).hideSystemUi();
                    }
                }
            }
            // Runs for every session change, audio or video, whether or not a float window was
            // swapped.
            ForegroundServiceUtil.restartForegroundService(AppUtils.getApplication());
        }

        /**
         * 切换语音为视频的请求
         */
        @Override
        public void onAddVideoNotify(int i, String s) {
            // With a float window on screen, the invite buttons are shown inside it (1 means
            // visible). Otherwise requestAudioToVideo opens the confirm dialog on the meeting
            // page.
            if (FloatWindowManager.getInstance().isFloatWindowShowing()) {
                FloatWindowManager.getInstance().setInviteOperateVisible(1);
            } else {
                requestAudioToVideo();
            }
        }

        /**
         * 语音转视频后 取消请求回调
         */
        @Override
        public void onDelVideoNotify() {
            if (FloatWindowManager.getInstance().isFloatWindowShowing()) {
                FloatWindowManager.getInstance().setInviteOperateVisible(0);
            }
            // requestAudioToVideo stores its confirm dialog here via setDialog, so a cancelled
            // request closes it even if the user never answered.
            ConfUIConfig.getInstance().dismissDialog();
        }

        @Override
        public void onStopCallRingingNotify(){
            CallRingPlayer.getInstance().stopPlayback();
        }

        @Override
        public void onCallConnectedNotify(CallRecordInfo callRecordInfo) {
            // The start time stored here is what onCallSessionModifyNotify subtracts to set the
            // audio float window's timer.
            ConfUIConfig.getInstance().resetCallInfo();
            ConfUIConfig.getInstance().setSessionStartTime(System.currentTimeMillis());
            ConfUI.getInstance().getContactInfoCallback().notifyCallState(true);
            ForegroundServiceUtil.startForegroundServiceWithDefaults(AppUtils.getApplication());

            // Beauty and howling detection follow the stored settings. Each setting is read
            // asynchronously, and a read error is only logged, leaving the device setting
            // untouched.
            SdkFacade.getPrivateConfigApi().isOpenBeauty()
                    .subscribe(isBeauty -> {
                                NativeSDK.getDeviceMgrApi().enableBeauty(isBeauty);
                            },
                            throwable -> CrashReporter.reportWarning(TAG,
                                    "onCallConnectedNotify isOpenBeauty error " + throwable));

            SdkFacade.getPrivateConfigApi().isHowlAutoMute()
                    .subscribe(isHowl -> {
                                NativeSDK.getDeviceMgrApi().enableHowlingDetection(isHowl);
                            },
                            throwable -> CrashReporter.reportWarning(TAG,
                                    "isHowlAutoMute error " + throwable));
            ConfUIConfig.getInstance().setLocalMediaState(true);
        }
    };

    /**
     * Teardown order: the service, float windows and ringing stop first, then the contact callback
     * is told the call ended, the record is converted and stored, and clearConfUIResource runs
     * last.
     */
    @Deprecated
    public final void onCallEnded(CallRecordInfo callRecordInfo) {
        CrashReporter.reportInfo(TAG, " onCallEnded ");
        ConfUIConfig.getInstance().setInCall(false);
        ForegroundServiceUtil.stopForegroundService(AppUtils.getApplication(), false);
        FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());
        CallRingPlayer.getInstance().stopPlayback();
        // The encryption flag is taken from the call API's current record, not from the
        // callRecordInfo argument.
        ConfUIConfig.getInstance().setEncryptCall(
                PrivateApiFactory.getCallApi().getCallRecordInfo().getIsEncrypted());
        ConfUI.getInstance().getContactInfoCallback().notifyCallState(false);

        SessionState sessionState = CallRecordConverter.convert(callRecordInfo);
        ConfUI.getInstance().getContactInfoCallback().addCallRecord(sessionState);
        ConfUIConfig.getInstance().clearConfUIResource();
    }

    private void endCall(CallRecordInfo callRecordInfo) {
        onCallEnded(callRecordInfo);
    }

    /**
     * Reads the ring setting, then the vibration setting, and plays only if isInviteCameraActive
     * is still true once both have arrived; otherwise it logs a notice. An error at either read is
     * logged and nothing plays.
     */
    public final void playCallRingtone() {
        SdkFacade.getPrivateConfigApi().isCallCommingRing()
                .subscribe(isCalling -> {
                    SdkFacade.getPrivateConfigApi().isOpenShock()
                            .subscribe(isShock -> {
                                if (ConfUIConfig.getInstance().isInviteCameraActive()) {
                                    CallRingPlayer.getInstance().playAppSettingRing(isCalling, isShock);
                                } else {
                                    CrashReporter.reportNotice(TAG, " playCallRing failed, not in Call coming.");
                                }
                            }, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
                }, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    /**
     * With the screen off, auto-answer is forced off, so ConfRouter receives false in that case.
     */
    public final void showIncomingCall(String number, CallInComingInfo info, boolean isAutoAnswer) {
        boolean isScreenOff = ScreenUtil.isScreenOff(AppUtils.getApplication());
        if (isScreenOff) {
            CrashReporter.reportInfo(TAG, "IncomingCall set isAutoAnswer false since screen off");
            isAutoAnswer = false;
        }
        ConfUIConfig.getInstance().setCallInInfo(info);

        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // Any in-meeting page that is current is closed before the incoming call is shown.
        if (activity instanceof InMeetingBaseActivity) {
            activity.finish();
        }
        // When isShareWithAudio is set, the incoming page opens at once, with no foreground
        // service start and no screen or permission checks.
        if (ConfUIConfig.getInstance().isShareWithAudio()) {
            ConfRouter.newIncomingCall(number, info.getCallType() == CallType.VIDEO, isAutoAnswer);
            CrashReporter.reportInfo(TAG, "showIncomingCall, isForeground");
        } else {
            if (!ConfUI.isForegroundServiceDisabled()) {
                ForegroundServiceUtil.startForegroundServiceWithDefaults(AppUtils.getApplication());
            } else {
                CrashReporter.reportInfo(TAG,
                        "won't show foreground service since it is disabled in config");
            }

            // Screen state is read again after the service start instead of reusing isScreenOff
            // from above.
            boolean isScreenOffNow = ScreenUtil.isScreenOff(AppUtils.getApplication());
            boolean isHaveCallPermission = ForegroundServiceUtil.isForegroundAllowed();
            CrashReporter.reportInfo(TAG, "showIncomingCall, isHaveCallPer: "
                    + isHaveCallPermission + ", screenOff: " + isScreenOffNow);

            // The page is opened here only if the screen is off or isForegroundAllowed is false.
            // With the screen on and foreground allowed, this method routes nowhere.
            if (isScreenOffNow || !isHaveCallPermission) {
                boolean hasPopupWindowPermission = MiuiUtils.hasPopupPermission(AppUtils.getApplication());
                // 如果MIUI
                if (RomUtils.isMiuiRom() && hasPopupWindowPermission) {
                    if (!MiuiUtils.hasBackgroundStartPermission(AppUtils.getApplication())) {
                        CrashReporter.reportInfo(TAG, "showIncomingCall, checkIsMiuiRom BackgroundPopUp permission not granted");
                        DeviceUtil.bringAppToFront(AppUtils.getApplication());
                    }
                }
                ConfRouter.newIncomingCall(
                        number,
                        info.getCallType() == CallType.VIDEO,
                        isAutoAnswer);
            }
        }
    }

    /**
     * Each call adds the callback again; the constructor calls this, which gives one registration
     * per instance.
     */
    public final void init() {
        CrashReporter.reportInfo(TAG, " init " + this);
        PrivateApiFactory.getCallApi().addNotifyCallback(callObserver);
    }

    /**
     * Deferred: no lookup or decode happens until subscribed, and each subscription repeats the
     * work. Emits the caller name once the avatar step has finished or failed.
     */
    public final Observable<String> buildCallerObservable(CorporateContactInfoModel corporateContactInfoModel, CallInComingInfo callInComingInfo) {
        return Observable.create(emitter -> loadCallerAvatar(corporateContactInfoModel, callInComingInfo, emitter));
    }

    /**
     * The name comes first, from resolveDisplayName. Only a contact with a non-empty account
     * triggers profile updates and an avatar decode, which runs on the sub-thread scheduler and is
     * applied on the main thread. A decode failure still emits the name, so the call is shown with
     * the default avatar.
     */
    private void loadCallerAvatar(CorporateContactInfoModel corporateContactInfoModel, CallInComingInfo callInComingInfo, ObservableEmitter<String> emitter) throws Throwable {
        resolveDisplayName(corporateContactInfoModel, callInComingInfo)
                .subscribe(userName -> {
                    if (corporateContactInfoModel != null && StringUtil.isNotEmpty(corporateContactInfoModel.getAccount())) {
                        UserProfile profile = ConfUIConfig.getInstance().getDataSession();
                        if (profile != null) {
                            profile.setDisplayName(corporateContactInfoModel.getShowAccount());
                            profile.setAvatarUrl(corporateContactInfoModel.getAccount());
                            profile.setEmail(corporateContactInfoModel.getThirdAccountId());
                        }
                        ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
                        Observable.fromCallable(() -> ConfUI.decodeAvatarBitmap(corporateContactInfoModel.getContactInfo()))
                                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    // getRoomInfo is non-null here because resolveDisplayName
                                    // calls setRoomInfo before it emits the name that started this
                                    // step.
                                    ConfUIConfig.getInstance().getRoomInfo().setAvatar(bitmap);
                                    emitter.onNext(userName);
                                }, throwable -> {
                                    CrashReporter.reportWarning(TAG, "set custom Avatar failed, use default avatar");
                                    emitter.onNext(userName);
                                });
                    } else {
                        emitter.onNext(userName);
                    }
                }, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    /**
     * Name priority: the contact name when the contact has an account, otherwise the incoming
     * display name, and the number if the chosen name is empty. With no contact, display name ""
     * and number "1001", the result is "1001". A contact with an account but an empty name also
     * falls to the number, not to the display name.
     */
    public final Observable<String> resolveDisplayName(CorporateContactInfoModel corporateContactInfoModel, CallInComingInfo callInComingInfo) {
        return Observable.create(emitter -> {
            String userName = callInComingInfo.getDisplayName();

            if (corporateContactInfoModel != null && !TextUtils.isEmpty(corporateContactInfoModel.getAccount())) {
                CrashReporter.reportInfo(TAG, " accept corporateContactInfoModel " + SdkRouter.resolveByType(corporateContactInfoModel.getAccount()));
                userName = corporateContactInfoModel.getName();
                ConfUI.getInstance().getContactInfoCallback().updateCallerInfo(corporateContactInfoModel.getAccount(), callInComingInfo.getCallType() == CallType.VIDEO);
            }

            if (TextUtils.isEmpty(userName)) {
                userName = callInComingInfo.getTelephoneNum();
            }
            // Set before onNext so the avatar step in loadCallerAvatar finds a room info to attach
            // the bitmap to.
            ConfUIConfig.getInstance().setRoomInfo(new CallRecordModel(userName, callInComingInfo.getTelephoneNum()));
            emitter.onNext(userName);
        });
    }

    /**
     * Continues only if the call API still reports a call and the invite is active. Otherwise the
     * call is logged as ended and the share lock taken in onCallIncomingNotify is released.
     */
    private void handleIncomingCall(IncomingCallType incomingCallType, CallInComingInfo callInComingInfo, String userName) throws Throwable {
        if (PrivateApiFactory.getCallApi().isInCall() && ConfUIConfig.getInstance().isInviteCameraActive()) {
            boolean isAutoAnswer = (IncomingCallType.HWM_INCOMING_AUTO_ANSWER == incomingCallType);

            // if there is no incoming call Activity and not in inComingCall Page,  just play ring
            if (isAutoAnswer && !ScreenUtil.isScreenOff(AppUtils.getApplication())
                    && ActivityTracker.getInstance().getCurrentActivity() != null) {
                CrashReporter.reportInfo(TAG, " do not ring since  isAutoAnswer is true");
            } else {
                playCallRingtone();
            }

            showIncomingCall(userName, callInComingInfo, isAutoAnswer);
        } else {
            CrashReporter.reportInfo(TAG, "call is ended");
            ConfUIConfig.getInstance().lockShareState(false);
        }
    }

    /**
     * A granted camera permission answers the request with an accept and the camera on.
     */
    public static void onPermissionGranted() {
        sendAcceptVideo();
    }


    /**
     * A BlackActivity on top is finished and the method retries after 1000 ms through
     * ConfMsgHandler's handler, repeating while one is still on top. Outside an in-meeting page,
     * no dialog is shown and this method sends no answer.
     */
    public static void requestAudioToVideo() {
        CrashReporter.reportInfo(TAG, "requestAudioToVideo ");
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity instanceof BlackActivity) {
            activity.finish();
            CrashReporter.reportInfo(TAG, "requestAudioToVideo activity instanceof BlackActivity finish");
            ConfMsgHandler.getInstance().getHandler().postDelayed(() -> {
                CrashReporter.reportInfo(TAG, "recall requestAudioToVideo ");
                CallNotifyHandler.requestAudioToVideo();
            }, 1000);
            return;
        } else if (!(activity instanceof InMeetingBaseActivity)) {
            CrashReporter.reportInfo(TAG, "skip requestAudioToVideo not in InMeetingBaseActivity");
            return;
        }
        // Reject is the negative button and accept the positive. The dialog is stored in
        // ConfUIConfig so onDelVideoNotify can dismiss it.
        Dialog dialog = ConfUI.getInstance().getDialogFactory().createConfirmDialog(null,
                AppUtils.getContext().getString(R.string.velsaren_switch_to_video_tips),
                AppUtils.getContext().getString(R.string.velsaren_reject),
                (dialog1, button, i) -> CallNotifyHandler.onRejectAudioSwitch(dialog1),
                AppUtils.getContext().getString(R.string.velsaren_accept),
                (dialog1, button, i) -> CallNotifyHandler.onAcceptAudioSwitch(dialog1),
                activity
        );
        ConfUIConfig.getInstance().setDialog(dialog);
    }

    public static void sendAcceptVideo() {
        // Accepting turns the camera on and keeps the microphone in its current state.
        AcceptTransferVideoInfo info = new AcceptTransferVideoInfo()
                .setIsAccept(true)
                .setIsCamOn(true)
                .setIsMicOn(NativeSDK.getDeviceMgrApi().getMicState());

        PrivateApiFactory.getCallApi().acceptTransferVideo(info, new SdkCallback<AcceptTransferVideoResultInfo>() {
            @Override
            public void onSuccess(AcceptTransferVideoResultInfo result) {
                // After a successful switch, the proximity sensor is released for the top
                // activity.
                ProximitySensorTracker.getInstance()
                        .unregisterSensor(ActivityTracker.getInstance().getTopActivity());
            }

            @Override
            public void onFailed(SDKERR error) {

            }
        });
    }


    /**
     * A denied camera permission answers the request with a reject.
     */
    public static void onPermissionDenied() {
        sendRejectVideo();
    }

    public static void sendRejectVideo() {
        // The camera counts as on only if the permission is granted and the device reports
        // DEVICE_ON; otherwise the reject reports it off.
        final boolean isCameraOn = PermissionUtil.isPermissionGranted("CAMERA_PERMISSION")
                && NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON;
        AcceptTransferVideoInfo info = new AcceptTransferVideoInfo()
                .setIsAccept(false)
                .setIsCamOn(isCameraOn)
                .setIsMicOn(NativeSDK.getDeviceMgrApi().getMicState());
        PrivateApiFactory.getCallApi().acceptTransferVideo(info, new SdkCallback<AcceptTransferVideoResultInfo>() {
            @Override
            public void onSuccess(AcceptTransferVideoResultInfo result) {

            }

            @Override
            public void onFailed(SDKERR error) {

            }
        });
    }

    /**
     * No answer is sent here: requestCameraPermission sends accept or reject from its callback,
     * while the invite buttons and dialog close at once.
     */
    public static void onAcceptAudioSwitch(Dialog dialog) {
        requestCameraPermission("CAMERA_PERMISSION");
        FloatWindowManager.getInstance().setInviteOperateVisible(0);
        dialog.dismiss();
    }

    public static void requestCameraPermission(String permission) {
        PermissionUtil.requestPermissionWithCheck(ActivityTracker.getInstance().getTopActivity(), permission,
                new PermissionCallback() {
                    @Override
                    public void onDenied() {
                        CallNotifyHandler.onPermissionDenied();
                    }

                    @Override
                    public void onGranted() {
                        CallNotifyHandler.onPermissionGranted();
                    }
                });
    }

    /**
     * Unlike accept, a reject is sent at once with no permission step.
     */
    public static void onRejectAudioSwitch(Dialog dialog) {
        sendRejectVideo();
        FloatWindowManager.getInstance().setInviteOperateVisible(0);
        dialog.dismiss();
    }

    public CallNotifyHandler() {
        init();
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialised, which the JVM does
     * once, so getInstance returns one shared handler.
     */
    public static class InstanceHolder {
        public static final CallNotifyHandler INSTANCE = new CallNotifyHandler();

        public static CallNotifyHandler getInstance() {
            return INSTANCE;
        }
    }

    public static CallNotifyHandler getInstance() {
        return InstanceHolder.getInstance();
    }

}
