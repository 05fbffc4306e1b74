/*
 * Reacts to app-wide EventBus events once registerEventBus has been called: foreground and
 * background switches, phone call state, login success, account notices and enterprise push
 * notices. Background handling turns the camera off for video meetings and records this in
 * cameraPausedByBackground, which foreground handling reads to turn it back on. When a phone call
 * starts, local audio is muted. When the phone goes idle, restoreAudioTask is posted 2000 ms later
 * on the shared message handler, and it is removed again if another call starts first. Most
 * account events go to the configured event handler first, then to a per-event handler. Enterprise
 * push notices may leave the conference, clear contact collections and show a blocking dialog.
 */
package app.core;

import config.cache.USGConfigCache;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.velsaren.presentation.view.activity.ConfBaseActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AudioIOType;
import com.huawei.hwmsdk.enums.CallType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.UserCorpInfoNotifyType;
import com.huawei.hwmsdk.enums.VideoResolutionMode;
import com.huawei.hwmsdk.model.result.CallInComingInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import app.init.SdkInitializer;
import app.conf.util.CpuLevelUtil;
import app.conf.PrivateApiFactory;
import app.conf.route.ConfRouter;
import app.avatar.ConfDialogManager;
import app.callback2.SdkFacade;
import app.callback2.SharedLoginState;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.LocalIpManager;
import app.contact4.CorporateContactInfoDbImpl;
import app.dao.holder.Injection;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.dialog3.DialogBuilder;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.router.Router;
import app.state.AppState;
import app.state.IntHolder;

import event.AccountLockedEvent;
import event.AuthFailedEvent;
import feedback2.KickoutInfo;
import feedback2.NamedCount;
import feedback2.NotifyInfo;
import event.CaVerifyFailedEvent;
import feedback2.TokenHolder;

import conference.model.IncomingCallType;

import event.ContactListEvent;

import tuple.IdGenerator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用通用事件总线处理类
 */

public class EventBusHandler {
    public static final String TAG = "b";
    /**
     * One shared Runnable instance, because Handler.removeCallbacks matches by identity; a fresh
     * method reference could not cancel a restore that was posted earlier.
     */
    public final Runnable restoreAudioTask = this::restoreLocalAudio;

    /**
     * 应用是否由于切换到后台而关闭摄像头
     */
    public boolean cameraPausedByBackground = false;

    /**
     * The constructor only logs; no events arrive until registerEventBus is called.
     */
    public EventBusHandler() {
        CrashReporter.reportVerbose(TAG, "invoke EventbusHandle constructor");
    }

    /**
     * 注册EventBus监听
     */
    public void registerEventBus() {
        // EventBus throws if the same subscriber registers twice, so this guard makes repeated
        // calls only log.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else {
            CrashReporter.reportInfo(TAG, "EventbusHandle has init ");
        }
    }

    public final void initHighResolution() {
        CrashReporter.reportInfo(TAG, "initHighResolutionFirst start.");
        // The stored setting is read asynchronously, its result goes to applyHighResolutionResult,
        // and errors are only logged.
        SdkFacade.getPrivateConfigApi().isHighResolution()
                .subscribe(this::applyHighResolutionResult,
                        error -> CrashReporter.reportWarning(TAG, "get isHighResolution error: " + error.toString()));
    }

    /**
     * A result of -1 falls back first to the config's getHighResolutionFirst and then to the
     * cached switch config, where 1 means on, and that choice is written back through
     * applyHighResolution. Any other result means on only when it equals 1 and is not written
     * back; for example, 0 gives off.
     */
    private void applyHighResolutionResult(Integer resolutionResult) throws Throwable {
        boolean result;
        if (resolutionResult == -1) {
            if (SdkInitializer.getConfig().getHighResolutionFirst() != null) {
                result = SdkInitializer.getConfig().getHighResolutionFirst();
                applyHighResolution(result);
            } else {
                result = USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getEnableHighResolution() == 1;
                applyHighResolution(result);
            }
        } else {
            result = resolutionResult == 1;
        }
        CrashReporter.reportInfo(TAG, "initHighResolutionFirst result : "
            + result + ", CpuLevel: " + CpuLevelUtil.getCpuLevel2());

        // On a CPU that is not above the super-low level, the mode is always 180, whatever the
        // setting. Otherwise the mode is 720 when the setting is on and 360 when it is off.
        if (!CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
            PrivateApiFactory.getDeviceMgrApi().setVideoResolutionMode(VideoResolutionMode.VIDEO_RESOLUTION_MODE_180);
        } else {
            PrivateApiFactory.getDeviceMgrApi().setVideoResolutionMode(result
                    ? VideoResolutionMode.VIDEO_RESOLUTION_MODE_720 : VideoResolutionMode.VIDEO_RESOLUTION_MODE_360);
        }
    }

    /**
     * Persists the choice through the private config API; both success and failure are only
     * logged.
     */
    public final void applyHighResolution(boolean value) {
        SdkFacade.getPrivateConfigApi().setHighResolution(value)
                .subscribe(
                        setResult -> CrashReporter.reportInfo(TAG, "setHighResolutionFirst open: " + value),
                        error -> CrashReporter.reportWarning(TAG, error.toString())
                );
    }

    public final void handleEnterBackground() {
        CrashReporter.reportInfo(TAG, " handleEnterBackground ");
        ConfBaseInfo info = NativeSDK.getConfStateApi().getMeetingInfo();
        // isVideo is true when there is no meeting info or its media type is video. The method
        // returns early only when neither the meeting nor the call is video.
        boolean isVideo = info != null && info.getMediaType() != ConfMediaType.CONF_MEDIA_VIDEO ? false : true;
        if (!isVideo && !PrivateApiFactory.getCallApi().isVideoCall()) {
            return;
        }
        if (ConfUIConfig.getInstance().isInRoom()) {
            CrashReporter.reportNotice(TAG, " handleEnterBackground low video bw ");
            return;
        }
        // The flag is set even when the camera is already off. setCallStarted stores whether the
        // camera was on, so foreground handling reopens it only in that case.
        if (SdkInitializer.getConfig() != null && SdkInitializer.getConfig().getCloseCameraStrategy().isCloseCamera()) {
            cameraPausedByBackground = true;
            boolean cameraOn = NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON;
            ConfUIConfig.getInstance().setCallStarted(cameraOn);
            if (cameraOn) {
                NativeSDK.getDeviceMgrApi().openCamera(false);
            }
        }
    }

    /**
     * A pending incoming conference takes precedence, then a pending incoming call. Camera
     * restoration runs only when neither is pending.
     */
    public final void handleEnterForeground() {
        CrashReporter.reportInfo(TAG, " handleEnterForeground ");
        LocalIpManager.INSTANCE.resetLocalIp();
        CallInComingInfo callInInfo = ConfUIConfig.getInstance().getCallInInfo();
        if (ConfUIConfig.getInstance().getIncomingInfo() != null) {
            ConfIncomingInfo incomingInfo = ConfUIConfig.getInstance().getIncomingInfo();
            if (incomingInfo != null) {
                // Auto-answer is chosen when the provider's conference incoming type is
                // HWM_INCOMING_AUTO_ANSWER.
                ConfRouter.handleIncomingConf(incomingInfo,IncomingCallType.HWM_INCOMING_AUTO_ANSWER == ConfUI.getIncomingTypeProvider().getConfIncomingType());
            }
        } else if (ConfUIConfig.getInstance().getCallInInfo() != null) {
            if (callInInfo != null) {
                ConfRouter.newIncomingCall(callInInfo.getDisplayName(),
                    CallType.VIDEO.equals(callInInfo.getCallType()),IncomingCallType.HWM_INCOMING_AUTO_ANSWER == ConfUI.getIncomingTypeProvider().getCallIncomingType());
            }
        } else {
            ConfBaseInfo info = NativeSDK.getConfStateApi().getMeetingInfo();
            // Uses the same video test as handleEnterBackground, so a non-video meeting and call
            // leave the camera alone.
            boolean isVideo = info == null || info.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
            if (!isVideo && !PrivateApiFactory.getCallApi().isVideoCall()) {
                return;
            }
            if (ConfUIConfig.getInstance().isInRoom()) {
                CrashReporter.reportNotice(TAG, " handleEnterForeground low video bw ");
                return;
            }
            // The camera is reopened only if background handling closed it. The flag is cleared
            // first, so it stays cleared even when the dialog check below returns early.
            if (cameraPausedByBackground) {
                cameraPausedByBackground = false;
                Activity activity = ActivityTracker.getInstance().getResumeActivity();
                if (activity instanceof InMeetingBaseActivity) {
                    ConfBaseActivity confActivity = (InMeetingBaseActivity) activity;
                    // While the resumed in-meeting activity shows a hint or tip dialog, the camera
                    // stays off.
                    if (confActivity.isHintDialogShowing() || confActivity.isTipDialogShowing()) {
                        CrashReporter.reportInfo(TAG, "handleEnterForeground return");
                        return;
                    }
                }
                // The camera reopens only when isInviteMicOff is false and isCallStarted records
                // that it was on before going to the background.
                if (!ConfUIConfig.getInstance().isInviteMicOff()) {
                    if (ConfUIConfig.getInstance().isCallStarted()) {
                        NativeSDK.getDeviceMgrApi().openCamera(true);
                    }
                } else {
                    CrashReporter.reportInfo(TAG, "handleEnterForeground return");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("IfLackElseCheck")
    public void subscribeApplicationState(AppState applicationState) {
        // Share-with-audio is enabled only in the foreground, and any state other than BACKGROUND
        // is handled as foreground.
        ConfUIConfig.getInstance().setShareWithAudio(applicationState.getState() == AppState.SwitchState.FOREGROUND);
        if (applicationState.getState() == AppState.SwitchState.BACKGROUND) {//进入后台
            handleEnterBackground();
        } else { //进入前台
            handleEnterForeground();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribePhoneState(IntHolder phoneState) {
        // Every value is recorded with the tracker and the audio manager before branching. Values
        // other than 0, 1 and 2 do nothing else.
        UserTrackManager.getInstance(AppUtils.getApplication()).addPhoneCallState(phoneState.getValue());
        HWAudioManager.getInstance().setPhoneState(phoneState.getValue());
        if (phoneState.getValue() == 1 || phoneState.getValue() == 2) {
            // The guestInviting flag is set by the first 1 or 2 and cleared by 0. A repeated 1 or
            // 2 during the same call therefore returns here and does not mute or show the dialog
            // again.
            if (ConfUIConfig.getInstance().isGuestInviting()) {
                CrashReporter.reportNotice(TAG, "sim incoming is already true return");
                return;
            }
            // Cancels a restore that is still pending from an earlier idle state, so it cannot
            // re-enable audio during this call.
            ConfMsgHandler.getInstance().getHandler().removeCallbacks(restoreAudioTask);
            ConfUIConfig.getInstance().setGuestInviting(true);
            NativeSDK.getDeviceMgrApi().enableLocalAudio(AudioIOType.AUDIO_IO_TYPE_DUPLEX, false);
            CrashReporter.reportInfo(TAG, "call enableLocalAudio ON_SIM_CALL done");
            ConfDialogManager.getInstance().notifyListener();
            ConfDialogManager.getInstance().showDialog();
            // Only models listed in the reset config also get their audio device reset.
            if (needsAudioReset()) {
                HWAudioManager.getInstance().resetAudioDevice(0, false);
            }
        } else if (phoneState.getValue() == 0) {
            // The dialog is dismissed only if a call had set the flag.
            if (ConfUIConfig.getInstance().isGuestInviting()) {
                ConfUIConfig.getInstance().setGuestInviting(false);
                ConfDialogManager.getInstance().notifyListener();
                ConfDialogManager.getInstance().dismissDialog();
            }
            CrashReporter.reportInfo(TAG, "call enableLocalAudio AFTER_SIM_CALL start");
            // The restore is posted even when the flag was not set, so idle always leads to audio
            // being re-enabled 2000 ms later unless a new call cancels it.
            ConfMsgHandler.getInstance().getHandler().postDelayed(restoreAudioTask, 2000);
        }
    }

    /**
     * Compares Build.MODEL case-insensitively with the configured list and skips empty entries. It
     * returns false for an empty list. For example, the list ["", "ABC-1"] with model "abc-1"
     * returns true.
     */
    public final boolean needsAudioReset() {
        String currentLocalPhoneVersion = Build.MODEL;
        for (String device : USGConfigCache.getInstance(AppUtils.getApplication()).getBizConfig().getConf().getResetAudioDeviceList()) {
            if (TextUtils.isEmpty(device)) {
                continue;
            }
            if (device.equalsIgnoreCase(currentLocalPhoneVersion)) {
                return true;
            }
        }
        return false;
    }

    public final void restoreLocalAudio() {
        // Audio is re-enabled without conditions. The device reset also requires a listed model
        // and an active conference.
        NativeSDK.getDeviceMgrApi().enableLocalAudio(AudioIOType.AUDIO_IO_TYPE_DUPLEX, true);
        CrashReporter.reportInfo(TAG, "call enableLocalAudio AFTER_SIM_CALL done");
        if (needsAudioReset() && NativeSDK.getConfMgrApi().isInConf()) {
            HWAudioManager.getInstance().resetAudioDevice(0, true);
        }
    }

    /**
     * Sticky, so the last login state posted before registration is still delivered. The count is
     * compared with the ordinal of LOGIN_SUCCESS.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberLoginStatus(NamedCount loginState) {
        if (app.login3.MeetingLoginState.LOGIN_SUCCESS.ordinal() == loginState.getCount()) {
            // 设置默认分辨率，如果站点开启了高清，则设置高清
            initHighResolution();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberAccountLockedState(AccountLockedEvent accountLockedState) {
        if (SdkInitializer.getConfig() == null) {
            return;
        }
        // The general event handler takes precedence over the dedicated account-locked handler;
        // with neither, the event is only logged.
        if (SdkInitializer.getConfig().getEventHandler() != null) {
            SdkInitializer.getConfig().getEventHandler().onUpdated(accountLockedState);
        } else if (SdkInitializer.getConfig().getAccountLockedHandle() != null) {
            SdkInitializer.getConfig().getAccountLockedHandle().onUpdated(accountLockedState);
        } else {
            CrashReporter.reportInfo(TAG, "no accountLockedState handler");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberAccountOrPasswordErrorState(AuthFailedEvent state) {
        if (SdkInitializer.getConfig() == null) {
            return;
        }
        if (SdkInitializer.getConfig().getEventHandler() != null) {
            SdkInitializer.getConfig().getEventHandler().onAdded(state);
        } else if (SdkInitializer.getConfig().getAccountOrPasswordErrorHandle() != null) {
            SdkInitializer.getConfig().getAccountOrPasswordErrorHandle().onAdded(state);
        } else {
            CrashReporter.reportInfo(TAG, "no accountOrPasswordErrorState handler");
        }
    }

    /**
     * Not sticky, so only token events posted after registration arrive; routing is the same as
     * for the account events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberTokenInvalidState(TokenHolder state) {
        if (SdkInitializer.getConfig() == null) {
            return;
        }
        if (SdkInitializer.getConfig().getEventHandler() != null) {
            SdkInitializer.getConfig().getEventHandler().onRemoved(state);
        } else if (SdkInitializer.getConfig().getTokenInvalidHandle() != null) {
            SdkInitializer.getConfig().getTokenInvalidHandle().onRemoved(state);
        } else {
            CrashReporter.reportInfo(TAG, "no TokenInvalidState handler");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberCaInvalidState(CaVerifyFailedEvent state) {
        if (SdkInitializer.getConfig() == null) {
            return;
        }
        // This event has only the general event handler route, with no dedicated fallback.
        if (SdkInitializer.getConfig().getEventHandler() != null) {
            SdkInitializer.getConfig().getEventHandler().onError(state);
        } else {
            CrashReporter.reportInfo(TAG, "no CaInvalidState handler");
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberKickOutState(KickoutInfo kickoutInfo) {
        if (SdkInitializer.getConfig() == null) {
            return;
        }
        // A kick-out goes to the event handler, or else to the dedicated kick-out handler.
        if (SdkInitializer.getConfig().getEventHandler() != null) {
            SdkInitializer.getConfig().getEventHandler().onChanged(kickoutInfo);
        } else if (SdkInitializer.getConfig().getKickOutHandle() != null) {
            SdkInitializer.getConfig().getKickOutHandle().kickOut(kickoutInfo);
        } else {
            CrashReporter.reportInfo(TAG, "no KickOutState handler");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberEnterprisePushMessageState(NotifyInfo notifyInfo) {
        if (notifyInfo == null || notifyInfo.getNotifyType() == null) {
            CrashReporter.reportInfo(TAG, "EnterprisePushMessageState or LOGINLOGIC_E_PUSH_USER_MESSAGE is null");
            return;
        }
        // The message stays empty for unhandled types and for USER_JOIN_THE_CORP when isEnabled is
        // true, and an empty message ends processing with no dialog.
        String messageStr = "";
        if (notifyInfo.getNotifyType() == UserCorpInfoNotifyType.USER_DELETE) {
            // 用户被删除时判断是否在会议中，在会议当中则退出会议
            leaveConfIfInConf();
            messageStr = AppUtils.getContext().getString(R.string.velsaren_enterprise_user_delete);
        } else if (notifyInfo.getNotifyType() == UserCorpInfoNotifyType.USER_JOIN_THE_CORP) {
            if (!notifyInfo.isEnabled()) {
                messageStr = AppUtils.getContext().getString(R.string.velsaren_enterprise_user_join_the_corp);
            }
        } else if (notifyInfo.getNotifyType() == UserCorpInfoNotifyType.USER_LEAVE_THE_CORP) {
            messageStr = AppUtils.getContext().getString(R.string.velsaren_enterprise_user_leave_the_corp);
            // Leaving the corporation also clears every corporate contact's collected mark.
            cancelAllContactCollections();
        } else if (notifyInfo.getNotifyType() == UserCorpInfoNotifyType.USER_STATUS_CHANGE) {
            // 企业、用户停用/激活 如果在会议中直接退出会议
            leaveConfIfInConf();
            messageStr = AppUtils.getContext().getString(R.string.velsaren_login_error_corp_or_account_inactive);
        }
        if (messageStr.length() == 0) {
            CrashReporter.reportInfo(TAG, "messageStr length is 0");
            return;
        }

        // The message is stored on notifyInfo because the dialog reads it later from there.
        notifyInfo.setMessage(messageStr);
        // Retry up to 10 times, every 500 ms, until the dialog can be shown
        Observable.intervalRange(0L, 10L, 0L, 500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long tick) throws Exception {
                                   NativeSDK.getConfMgrApi().isInConf();
                                   // A tick shows the dialog only when the notice is unconfirmed,
                                   // the top activity is not finishing, and no conference or call
                                   // is active. Setting confirmed after the first display makes
                                   // later ticks only log. If these conditions fail on all ten
                                   // ticks, which run from 0 to 4500 ms, no dialog appears.
                                   if (!notifyInfo.isConfirmed() && !ActivityTracker.getInstance().getTopActivity().isFinishing() && !NativeSDK.getConfMgrApi().isInConf() && !PrivateApiFactory.getCallApi().isInCall()) {
                                       EventBusHandler.this.showEnterprisePushDialog(notifyInfo);
                                       notifyInfo.setConfirmed(true);
                                   } else {
                                       CrashReporter.reportInfo(TAG, "isDialogShow or isFinishing or isConfExist or isCallExist true");
                                   }

                               }
                           },
                        error -> CrashReporter.reportWarning(TAG, error.toString()));
    }

    /**
     * 用户被删除/用户停用/企业停用时，退会
     */
    public final void leaveConfIfInConf() {
        // Does nothing outside a conference. UI resources are cleared whether leaving succeeds or
        // fails, and a failure is also passed to the notification provider.
        if (NativeSDK.getConfMgrApi().isInConf()) {
            NativeSDK.getConfCtrlApi().leaveConf(new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    ConfUIConfig.getInstance().clearConfUIResource();
                }

                @Override
                public void onFailed(SDKERR error) {
                    Injection.getNotificationProvider().addLeaveConfFail(error.getValue(), false);
                    ConfUIConfig.getInstance().clearConfUIResource();
                }
            });
        }
    }

    public final void cancelAllContactCollections() {
        // A null result list does nothing, and no reload event is posted.
        CorporateContactInfoDbImpl.getInstance(AppUtils.getApplication()).queryAllCorporateContacts()
                .subscribe(list -> {
                    if (list != null) {
                        List<CorporateContactInfoModel> infoList = new ArrayList<>();
                        for (CorporateContactInfoModel model : list) {
                            // The models are changed in place, so saving list below stores the
                            // cleared contact id and collected flag.
                            model.setContactId("");
                            model.setCollected(false);
                            infoList.add(model);
                        }

                        CorporateContactInfoDbImpl.getInstance(AppUtils.getApplication()).getCorporateContactTotal()
                                .flatMap(queryResult -> {
                                            CrashReporter.reportInfo(TAG, "deleteAllCorporateContactInfo result " + queryResult);
                                            // The cleared list is saved only when the total query
                                            // returns 1; any other result emits false instead.
                                            if (queryResult == 1) {
                                                // 更新DB 成功
                                                return CorporateContactInfoDbImpl.getInstance(AppUtils.getApplication())
                                                        .saveCorporateContacts(list);
                                            } else {
                                                // 更新DB 失败
                                                return Observable.just(false);
                                            }
                                        }

                                )
                                .subscribe(saveResult -> {
                                            CrashReporter.reportInfo(TAG, "doCancelCollectAllContact result " + saveResult);
                                            // 发布取消所有收藏事件
                                            EventBus.getDefault().post(new ContactListEvent(
                                                    "reloadContactList",
                                                    IdGenerator.next(),
                                                    null));
                                        },
                                        error -> CrashReporter.reportWarning(TAG, error.toString()));

                    }
                },
                error -> CrashReporter.reportWarning(TAG, error.toString()));

    }

    public final void showEnterprisePushDialog(NotifyInfo notifyInfo) {
        if (notifyInfo != null && notifyInfo.getNotifyType() != null) {
            // The dialog cannot be cancelled by back or by touching outside, so the single button
            // is the only way out.
            new DialogBuilder(ActivityTracker.getInstance().getTopActivity())
                .setMessage(notifyInfo.getMessage())
                .setMessageGravity(Gravity.CENTER)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addButtonWithText(AppUtils.getContext().getString(R.string.velsaren_record_end_i_know),
                    (dialog, dialogType, which) -> {
                        // For a deleted or deactivated user, the shared login state is marked
                        // ready, every session is logged out, and the first-login page opens with
                        // the top cleared. Other types open a page and then kill the current
                        // process.
                        if (notifyInfo.getNotifyType() == UserCorpInfoNotifyType.USER_DELETE
                            || notifyInfo.getNotifyType() == UserCorpInfoNotifyType.USER_STATUS_CHANGE) {
                            SharedLoginState.setReady(true);
                            SdkFacade.getLoginApi().logoutAll(null);
                            // 将用户导到首登界面
                            Router.openUrlClearTop("cloudlink://hwmeeting/launcher?page=firstlogin");
                        } else {
                            Router.openUrlClearTaskFromTop("welink://welinksoftclient/h5page?page=imDetail");
                            // 将当前进程杀掉
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                        dialog.dismiss();
                    })
                .create()
                .show();
        } else {
            // A missing notice or type shows nothing and only logs.
            CrashReporter.reportInfo(TAG,
                "EnterprisePushMessageState or LOGINLOGIC_E_PUSH_USER_MESSAGE is null or the long link is disconnected.");
        }
    }
}
