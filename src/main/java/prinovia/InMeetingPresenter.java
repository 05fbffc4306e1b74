/*
 * Presents the in-meeting screen: it takes toolbar clicks, menu picks, lifecycle callbacks and
 * intents from the ConfView and routes each one to the native SDK or to a sub-controller from the
 * PresenterFactory, usually choosing the call-side or conference-side controller by whether a call
 * is active. The constructor registers those controllers and onDestroy tears them down, so the two
 * must stay in step. Media permissions run as a chain: checkPermission works out one permission
 * type from the saved mic and camera settings, wraps it in a PermissionRequestTask, and the result
 * handlers then turn on the mic or camera. Flags such as pendingAction, uiActive and the static
 * transferring carry state between these callbacks.
 */
package prinovia;

import app.conf.PrivateApiFactory;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.conf.display.ParticipantAddHelper;
import app.conf.display.PresenterFactory;
import app.conf.display.ConfRoleHelperRegistry;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.adapter.VideoPageAdapter;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.velsaren.presentation.view.component.RemoteControlConfToolbar;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.velsaren.presentation.view.fragment.BaseFragment;
import com.huawei.velsaren.presentation.view.fragment.DataFragment;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallbackWithTwoSuccessData;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithTwoSuccessDataWrapper;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.AudioIOType;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.AutoMuteType;
import com.huawei.hwmsdk.enums.CommercialStatusType;
import com.huawei.hwmsdk.enums.ConfCreateMode;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.EndProjectionConfMode;
import com.huawei.hwmsdk.enums.NonceType;
import com.huawei.hwmsdk.enums.OnlyOpenCameraShowState;
import com.huawei.hwmsdk.enums.RenameType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.RenameParam;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.CallRecordInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.InviteShareResult;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.NameInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;
import com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import app.popup.PopupDialogConfig;

import event.InMeetingEnterEvent;

import app.confinfo.ConfSummary;
import app.confinfo.ConfMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import app.meeting.hint.InMeetingEventHandler;

import app.avatar.RotationUtil;
import app.avatar.InMeetingUtils;
import app.avatar.ConfDialogManager;
import app.avatar.NorneRioUtils;
import app.avatar.NickNameUtil;
import app.avatar.PermissionUtil;
import app.avatar.ProximitySensorTracker;

import app.util3.JsonArrayCache;
import app.util3.PreferenceUtils;
import app.util3.StringUtil;
import app.util3.LanguageUtil;
import app.util3.ScreenLayoutUtils;
import app.util3.DeviceUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.login2.LoginSettingCache;

import app.login3.PrivacyModel;
import app.login3.LoginSettings;
import app.login3.PrivacyStatementType;

import app.ui.ClipboardUtil;
import app.ui.DensityUtil;

import app.dialog2.ConfManager;
import app.dialog2.ConfUIConfig;
import app.dialog2.ConfUI;

import event.DeprecatedSdkEvent;
import event.ToolbarStateEvent;
import event.VideoPageSelectedEvent;
import event.NavigateEvent;
import event.ConfStartedEvent;
import event.InviteShareStateEvent;

import com.privira.base.utils.PermissionCallback;

import app.dialog3.DialogConfig;
import app.dialog3.TipsType;
import app.dialog3.ButtonConfig;

import app.log3.CrashReporter;

import app.router.ActivityTracker;
import app.router.Router;

import app.init2.TupConfig;

import app.dao.holder.Injection;

import injection.UtReporter;

import app.callback2.SdkFacade;

import app.conf.view.ConfDialogHost;
import app.conf.view.ConfView;

import app.conf.view2.ConfViewCallbacks;

import app.editdialog.EditDialog;
import app.editdialog.EditDialogBuilder;

import app.toast.ToastBuilder;

import app.conf.route.ConfRouter;

import app.chat.ImChatManager;

import app.callback2.SharedLoginState;

import floatwindow.FloatWindowManager;

import callback.SuccessCallback;

import menu.MenuItem;

import source.ResultListener;

import velsaren.ui.ConfUiConstants;

import ui.dialog.CheckBoxDialog;

import app.share.ShareQrCodeItem;
import app.share.ShareType;

import errormsg.ErrorMessageMapper;

import conf.share.ConfErrorCode;

import app.conference.util.DisplayNameUtil;
import app.conference.util.AppUtils;

/**
 * 主要提供和InMeetingHelper交互的接口给上层进行调用
 */
public class InMeetingPresenter extends InMeetingBasePresenter
    implements ConfViewCallbacks, ConfDialogManager.DialogListener, RemoteControlConfToolbar.ToolbarListener{

    public static final String TAG = InMeetingPresenter.class.getSimpleName();
    /**
     * Static, so every presenter instance shares it. onClickTransToConf sets it before starting a
     * transfer and ignores clicks while it is true; only setConfTransferring and onDestroy clear
     * it.
     */
    public static boolean transferring = false;
    /**
     * Created in init just before initViews runs and unregistered in onDestroy; it stays null when
     * init gets a null intent.
     */
    public InMeetingEventHandler eventHandler;
    /**
     * Taken from the intent's "isPush" extra in init, false when absent; onStart reports a push
     * launch only when it is true and a push API exists.
     */
    public boolean pushLaunch;
    public boolean contactInviteEnabled;
    /**
     * The action of the intent given to initViews. onMeetingInfoChanged2 clears it once it has
     * started a permission check for it, keeps it for return-to-conf and the two incoming actions,
     * and both grant handlers compare it with the start-call action.
     */
    public String pendingAction;
    /**
     * True once saveViewState has copied the page index and content fragment into ConfUIConfig, so
     * later pauses skip the copy; onResetViewState sets it back to false.
     */
    public boolean viewStateSaved = false;
    /**
     * onStart sets it true and stop sets it false; onDestroy writes its negation into
     * ConfUIConfig.setUiState.
     */
    public boolean uiActive = true;
    /**
     * Only onMicClick sets it, and while it is true onMeetingInfoChanged2 skips the permission
     * check deferred from initViews.
     */
    public boolean permissionRequesting2 = false;
    /**
     * Set together with muteRequestTime when the mic request was held back because the whole
     * conference is muted; onSelfRoleChanged2 uses the pair to retry the check if this user
     * becomes host within 1000 ms.
     */
    public boolean allMutedOnJoin = false;
    public long muteRequestTime = 0L;
    /**
     * The privacy statement from the login settings, filled in asynchronously by
     * onLoginSettingLoaded; it stays empty if the load fails.
     */
    public String loginSetting = "";
    /**
     * Rotation index last applied to the screen; handleRotateScreenStateChanged compares each new
     * index with it and updates it only after a switch is ordered.
     */
    public int lastRotation = 0;
    public boolean needResetToolbar = false;
    public ConfView inMeetingView2;
    public PresenterFactory inMeetingHelper;

    /**
     * Every call on a sub-controller here has a counterpart in onDestroy (addListener and
     * removeListener, onHide and onShow, hide and show, onStart and onStop, init and release), the
     * second screenshot guard again only under the same cloud flag. The presenter also becomes the
     * dialog manager's listener, and the stored attendee list is reset to null.
     */
    public InMeetingPresenter(@NonNull ConfView inMeetingView2, @NonNull PresenterFactory inMeetingHelper) {
        super(inMeetingView2);
        this.inMeetingView2 = inMeetingView2;
        this.inMeetingHelper = inMeetingHelper;

        inMeetingHelper.getConfActivityView().addListener();
        this.inMeetingHelper.getCallRecordView().onHide();
        this.inMeetingHelper.getMeetingViewLifecycle().addListeners();
        this.inMeetingHelper.getGalleryControl().onHide();
        this.inMeetingHelper.getScreenShotGuard().addListener();
        this.inMeetingHelper.getPopupPagerController().hide();
        this.inMeetingHelper.getProjectionPresenterContract().onStart();
        this.inMeetingHelper.getConfigurationListener().init();
        this.inMeetingHelper.getInformationSecurityHelper().addListener();
        this.inMeetingHelper.getEndProjectionView().hideEndProjectionPrompt();
        // The second screenshot guard exists only under the cloud flag, and onDestroy checks the
        // same flag before removing it.
        if (TupConfig.isCloudEnabled()) {
            this.inMeetingHelper.getScreenShotGuardB().addListener();
        }

        // onDestroy sets this listener back to null, so dialog callbacks do not reach a torn-down
        // presenter.
        ConfDialogManager.getInstance().setListener(this);
        ConfUIConfig.getInstance().setAttendees(null);
    }

    @Override
    public void onResumeView() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getPopupPagerController().onResume();
        }
    }

    /**
     * Every meeting-info update copies the encrypt-call flag and refreshes the toolbar, then may
     * start the permission check that initViews deferred through pendingAction.
     */
    @Override
    public void onMeetingInfoChanged2(MeetingInfo meetingInfo) {
        CrashReporter.reportInfo(TAG, " handleMeetingInfoChanged conf id: " + meetingInfo.getConfId());
        ConfUIConfig.getInstance().setEncryptCall(meetingInfo.getIsChipEncryptCall());
        refreshToolbar();

        if (pendingAction == null) {
            CrashReporter.reportWarning(TAG, "actionForCheckPermission is null");
            return;
        }
        // Return-to-conf and the two incoming actions never trigger a check here and keep
        // pendingAction as it is. Any other action starts checkPermission once and is then
        // cleared, so later updates only log. For start-call and start-P2P initViews has already
        // started one check, so this is a second one unless onMicClick has set
        // permissionRequesting2.
        List<String> actionList = new ArrayList<>();
        actionList.add(ConfRouter.ACTION_RETURN_TO_CONF);
        actionList.add(ConfRouter.ACTION_NEW_INCOMING_CALL);
        actionList.add(ConfRouter.ACTION_NEW_INCOMING_CONF);
        if (actionList.contains(pendingAction)) {
            CrashReporter.reportInfo(TAG, "actionForCheckPermission is one of above");
            return;
        }

        if (!permissionRequesting2) {
            CrashReporter.reportInfo(TAG, "check Permission:" + pendingAction);
            checkPermission();
            // Cleared right after the check starts; the check delivers its result later on the
            // main thread, so on this path the grant handlers that compare pendingAction with the
            // start-call action see null.
            pendingAction = null;
        }
    }

    /**
     * Any host dialog is dismissed before the confirm is shown. Reject answers the invite with
     * false through rejectInviteShare, accept goes on to requestShare.
     */
    public final void showInvitedToShareDialog() {
        if (inMeetingView2 != null) {
            inMeetingView2.dismissHostDialog();
            inMeetingView2.showConfirmDialog("", AppUtils.getContext().getString(R.string.velsaren_invited_to_share),
                    AppUtils.getContext().getString(R.string.velsaren_invited_to_share_reject),
                    (dialog1, button, whichButton) -> onCancelShareInvite(dialog1, button, whichButton),
                    AppUtils.getContext().getString(R.string.velsaren_invited_to_share_accept),
                    (dialog1, button, whichButton) -> onAcceptShareInvite(dialog1, button, whichButton)
            );
        }
    }

    /**
     * The result of isAllowedWithFlag is handed to the call record view as its audio-only flag,
     * and only when that result is true are mobile orientation and the orientation listener turned
     * on. Nothing happens without the factory.
     */
    public void updateShareState(final boolean isTerminalType) {
        boolean videoAllowed = InMeetingUtils.isAllowedWithFlag(isTerminalType);
        if (inMeetingHelper != null) {
            inMeetingHelper.getCallRecordView().setAudioOnly(videoAllowed);

            if (videoAllowed) {
                if (inMeetingView2 != null) {
                    inMeetingView2.setMobileScreenOrientation();
                    inMeetingView2.enableOrientationListener(true);
                }
            }
        }
    }

    /**
     * Accepts the incoming conference through the conference view, then restores mobile
     * orientation handling if the view is still attached.
     */
    public void setAudioAllowed(final boolean isTerminalType) {
        if (inMeetingHelper != null) {
            inMeetingHelper.getConfActivityView().acceptConf(isTerminalType);
            if (inMeetingView2 != null) {
                inMeetingView2.setMobileScreenOrientation();
                inMeetingView2.enableOrientationListener(true);
            }
        }

    }

    public void setScreenLocked(boolean enableCamera) {
        if (inMeetingView2 != null) {
            inMeetingView2.setCameraEnabled(enableCamera);
        }
    }

    /**
     * Always picks the end mode for a sender in a two-member projection.
     */
    public void endProjectionMode() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getEndProjectionView()
                    .onEndProjectionModeSelected(EndProjectionConfMode.END_PROJECTION_MODE_BY_SENDER_WITH_TWO_MEMBERS);
        }
    }

    /**
     * Logs a leave-call click and then calls the call record view's onStop; without the factory it
     * only logs a warning.
     */
    @Override
    public void enterFullscreen() {
        CrashReporter.reportInfo(TAG, " userClick leave call");
        if (inMeetingHelper == null) {
            CrashReporter.reportWarning(TAG, " onClickEndCall mInMeetingHelper is null ");
            return;
        }

        inMeetingHelper.getCallRecordView().onStop();
    }

    /**
     * When the flag is true while a share is running, the password is not shown at once: a confirm
     * appears, and only its confirm button (onConfirmUnmute) calls setGuestPwdShow(true).
     * Otherwise the flag goes straight to setGuestPwdShow, so false hides it.
     */
    @Override
    public void setMuted(boolean isHostWhenShareChairPassword) {
        if (isHostWhenShareChairPassword && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            inMeetingView2.showHostConfirm(AppUtils.getContext().getString(R.string.velsaren_show_chair_password_tip),
                AppUtils.getContext().getString(R.string.velsaren_cancel_text),
                    (dialog, button, whichButton)-> dialog.dismiss(),
                    AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                    (dialog, button, whichButton)-> onConfirmUnmute(dialog, button, whichButton)
            );
            return;
        }
        inMeetingView2.setGuestPwdShow(isHostWhenShareChairPassword);
    }

    public void showMeetingNotice() {
        inMeetingView2.setRotateScreenVisibility(View.VISIBLE);
    }

    /**
     * A click leads to the invite flow only when the flag captured while the popup was built is
     * true; the view argument is not read.
     */
    private void onPopupInviteClick(boolean button, View view) {
        if (button) {
            handleConfControl();
        }
    }

    /**
     * Same rule as onPopupInviteClick, with the manage-meeting flag captured in handleShareInvite.
     */
    private void onPopupShareClick(boolean canManageMeeting, View view) {
        if (canManageMeeting) {
            handleConfControl();
        }
    }

    /**
     * Falls back to user id 0 when the SDK has no self info, then hands the id and the wanted
     * state to the conference view.
     */
    public final void setSelfHandup(boolean shouldHandUp) {
        if (inMeetingHelper != null) {
            SelfConstantInfo info = NativeSDK.getConfStateApi().getSelfConstantInfo();
            int userId = info != null ? info.getUserId() : 0;
            inMeetingHelper.getConfActivityView().handsUp(userId, shouldHandUp);
        }
    }

    public final void reportUiClick(String controlId, boolean isOpen) {
        try {
            // The event name is the resource entry name minus its "velsaren_" prefix, e.g.
            // "velsaren_inmeeting_mic_btn" becomes "inmeeting_mic_btn". The status is "1" for open
            // and "0" otherwise.
            JSONObject object = new JSONObject().put("status", isOpen ? "1" : "0");
            Injection.getNotificationProvider().addUserClick("InMeeting", controlId.replace("velsaren_", ""), object);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addUTUiUserClickWithStatus JSONException");
        }
    }

    /**
     * Speaker toggle, reached from onHide after the Bluetooth permission step. An active SIM call
     * blocks it; the in-call check is consulted only when the app targets below Android 12 (S) or
     * READ_PHONE_STATE is granted, so on newer targets without that permission the toggle goes
     * ahead.
     */
    public void onClickSpeaker() {
        if (((AppUtils.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S
                        && ContextCompat.checkSelfPermission(AppUtils.getApplication(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                        || AppUtils.getApplication().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S)
                && DeviceUtil.isInCall(AppUtils.getApplication())) {
            CrashReporter.reportNotice(TAG, " onClickSpeaker now is in sim call ");
            return;
        }

        // The route before the change drives the rest: it becomes the reported click status and is
        // passed on to applyAudioRoute.
        AudioRouteType audioRoute = NativeSDK.getDeviceMgrApi().getAudioRoute();
        boolean isOriginSpeak = audioRoute == AudioRouteType.AUDIO_ROUTE_SPEAK;

        //PAD 不接受听筒的判断
        if (ScreenLayoutUtils.isTablet(AppUtils.getApplication()) && !ScreenLayoutUtils.isHuaweiTablet()
            && (!HWAudioManager.getInstance().isHeadsetConnected() && !HWAudioManager.getInstance().isBluetoothConnected())
            && isOriginSpeak) {
            // Reached only on a tablet not matched by isHuaweiTablet, with neither wired headset
            // nor Bluetooth connected and the speaker active. Example: that case only shows a
            // failure message for 2000 ms, while with a headset plugged in the route change goes
            // ahead.
            CrashReporter.reportInfo(TAG, " pad and no HeadSetOrBluetoothConnect not deal ");
            if (inMeetingView2 != null) {
                inMeetingView2.showHostMessage(AppUtils.getContext().getString(R.string.velsaren_convert_redio_fail),
                        2000, Gravity.CENTER);
            }
            return;
        }

        reportUiClick(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_inmeeting_speaker_btn),
                isOriginSpeak);

        applyAudioRoute(isOriginSpeak, audioRoute);
    }

    /**
     * Becoming audience closes the tip dialog on the top meeting activity. Becoming host retries
     * the check held back in getRequestPermissionType, but only within 1000 ms of muteRequestTime.
     * A change 800 ms later calls checkPermission and clears allMutedOnJoin; one 1500 ms later
     * only logs and leaves the flag set, and any later host change is later still.
     */
    @Override
    public void onSelfRoleChanged2(final ConfRole confRole) {
        CrashReporter.reportInfo(TAG, " handleSelfRoleChanged conf confRole: " + confRole);
        if (confRole == ConfRole.ROLE_AUDIENCE) {
            Activity topActivity = ActivityTracker.getInstance().getTopActivity();
            if (topActivity instanceof InMeetingBaseActivity) {
                ((InMeetingBaseActivity) topActivity).dismissTipDialog();
            }
        }

        if (confRole == ConfRole.ROLE_HOST) {
            if (allMutedOnJoin) {
                if (System.currentTimeMillis() - muteRequestTime > 1000) {
                    CrashReporter.reportInfo(TAG, "ROLE_HOST late for max delay");
                } else {
                    CrashReporter.reportInfo(TAG, "check Permission while "
                        + " inForbiddenAudioForAllMuteReasonState");
                    checkPermission();
                    allMutedOnJoin = false;
                }
            }
        }
    }

    public void setFullScreenMode() {
        if (inMeetingView2 != null) {
            inMeetingView2.setAudioEnabled(true);
        }
    }

    public void setTransferring(DialogConfig dialogConfig) {
        if (inMeetingView2 != null) {
            inMeetingView2.showMeetingStatus(dialogConfig);
        }

    }

    public void showShareReconnectTip() {
        if (inMeetingView2 != null) {
            inMeetingView2.showHostMessage(
                    AppUtils.getContext().getString(R.string.velsaren_share_reconnect), 2000, Gravity.CENTER);
        }
    }

    @Override
    public void showToast(String message) {
        // The message is copied to the clipboard with every space removed, e.g. "123 456 789"
        // becomes "123456789", and a fixed copied notice is shown instead of the message itself; a
        // null message reaches the clipboard as null.
        ClipboardUtil.copyToClipboard(message != null ? message.replace(" ", "") : message, AppUtils.getApplication());
        if (inMeetingView2 != null) {
            inMeetingView2.showHostMessage(AppUtils.getContext().getString(R.string.velsaren_id_copied),
                    2000, Gravity.CENTER);
        }
    }

    public void dismissCurrentDialog() {
        if (inMeetingView2 != null) {
            inMeetingView2.clearVideoViews();
        }
    }

    /**
     * Resyncs the mic button from the SDK: the button shows muted when getMicState is false.
     */
    @Override
    public void onConfirmed() {
        if (inMeetingView2 != null) {
            inMeetingView2.setMicMute(!NativeSDK.getDeviceMgrApi().getMicState());
        }
    }

    public void showMeetingEnded() {
        if (inMeetingView2 != null) {
            inMeetingView2.showMeetingEnded();
        }
    }

    /**
     * Without meeting info nothing happens. A locally created projection conference cancels the
     * end-projection flow; any other kind dismisses the prompt unless ConfUIConfig.isUnused is
     * true.
     */
    public void showProjectionConfTip() {
        if (inMeetingHelper != null) {
            ConfBaseInfo baseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            if (baseInfo == null) {
                return;
            }
            CrashReporter.reportInfo(TAG, "showProjectionConfTip ImmediatelyConfStartMode: " + baseInfo.getImmediatelyConfStartMode());
            if (baseInfo.getImmediatelyConfStartMode() == ConfCreateMode.CONF_CREATE_MODE_LOCAL_PROJECT) {
                inMeetingHelper.getEndProjectionView().onEndProjectionCancelled();
            } else {
                if (!ConfUIConfig.getInstance().isUnused()) {
                    inMeetingHelper.getEndProjectionView().dismissPrompt();
                }
            }
        }
    }

    /**
     * Uses the factory without a null check, so it must not be called after onDestroy.
     */
    public void refreshVideoPage() {
        inMeetingHelper.getPopupPagerController().updateItems();
    }

    /**
     * Called from init. Login settings load on the sub-thread scheduler and only fill
     * loginSetting; the rest runs synchronously. The intent then goes through the call-side
     * handler, the conference-side handler and finally a fallback that removes floating windows
     * and restores whichever side is active; the first handler that returns true ends the method.
     */
    @TimeConsume(limit = 500)
    public final void initViews(Intent intent) {
        if (inMeetingHelper == null) {
            CrashReporter.reportWarning(TAG, " initViews mInMeetingHelper is null ");
            return;
        }

        LoginSettingCache.getInstance(AppUtils.getApplication()).observe()
            // 在子线程进行耗时操作
            .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .subscribe(this::onLoginSettingLoaded,
                (throwable) -> CrashReporter.reportInfo(TAG, "failed to get loginSetting"));

        initSpeakerBtn();
        EventBus.getDefault().postSticky(new DeprecatedSdkEvent());

        // Start-call and start-P2P check permissions at once. Every action except return-to-conf
        // also closes tracked dialogs and posts InMeetingEnterEvent. A null intent or action skips
        // this block and leaves pendingAction unchanged.
        if (intent != null && intent.getAction() != null) {
            pendingAction = intent.getAction();
            if (ConfRouter.ACTION_START_CALL.equals(pendingAction)
                || ConfRouter.ACTION_START_P2P_CONF.equals(pendingAction)) {
                checkPermission();
            }
            if (!ConfRouter.ACTION_RETURN_TO_CONF.equals(pendingAction)) {
                if (inMeetingView2 != null) {
                    inMeetingView2.dismissTrackedDialogs();
                }
                EventBus.getDefault().post(new InMeetingEnterEvent());
            }
        }

        // With a null intent or action both handlers log and return false, so the fallback below
        // runs with that intent.
        if (handleStartIntent(intent)) {
            return;
        }

        // 处理传入会议，加入会议
        if (handleConfIntent(intent)) {
            return;
        }
        FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());

        // An active call takes the call path. Otherwise the conference presenter handles the
        // intent and the waiting-room and record state are restored.
        if (PrivateApiFactory.getCallApi().isInCall()) {
            inMeetingHelper.getCallRecordView().handleIntent(intent);
        } else {
            inMeetingHelper.getConfActivityView().returnConfInitData(intent);
            inMeetingHelper.getProjectionPresenterContract().checkLeaveOrStayInConf();
            inMeetingHelper.getConfigurationListener().returnConfInitData();
        }
    }

    /**
     * Only stores the privacy statement; a load error goes to the error lambda in initViews, which
     * logs and leaves loginSetting empty.
     */
    private void onLoginSettingLoaded(LoginSettings settings) throws Throwable {
        loginSetting = settings.getPrivacyStatement();
    }

    /**
     * Confirm of the float-window permission dialog from goToContacts: it asks for the permission
     * through the meeting activity, and the dialog is dismissed even when the view is gone.
     */
    private void onExitConfirm(Dialog dialog, Button button, int whichButton) {
        if (inMeetingView2 != null) {
            FloatWindowManager.getInstance().applyFloatWindowPermission(inMeetingView2.getActivity(), 117);
        } else {
            CrashReporter.reportWarning(TAG, " exit mInMeetingBaseView is null ");
        }
        dialog.dismiss();
    }

    /**
     * isClose is the hand-up state read when the dialog was built, so this button toggles it: a
     * raised hand goes down and a lowered one goes up.
     */
    private void onCameraCloseConfirm(boolean isClose, Dialog dialog, Button button, int whichButton) {
        Injection.getNotificationProvider().addUserClick("InMeeting", "unallow_open_camera_confirm", null);
        setSelfHandup(!isClose);
        dialog.dismiss();
    }

    /**
     * A null dialog is tolerated; the click is reported before the invite is declined.
     */
    private void onCancelShareInvite(Dialog dialog, Button button, int whichButton) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Injection.getNotificationProvider().addUserClick("Participant", "item_answer_screen_share_cancel", null);
        rejectInviteShare();
    }

    /**
     * A null dialog is tolerated; the click is reported before requestShare starts the share.
     */
    private void onAcceptShareInvite(Dialog dialog, Button button, int whichButton) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Injection.getNotificationProvider().addUserClick("Participant", "item_answer_screen_share_confirm", null);
        requestShare();
    }

    /**
     * Confirm of the dialog built in setEnabled; only this path shows the chair password while a
     * share is running.
     */
    private void onConfirmCameraOn(Dialog dialog, Button button, int whichButton) {
        inMeetingView2.setChairPwdShow(true);
        dialog.dismiss();
    }

    /**
     * Confirm of the dialog built in setMuted; during a share only this path calls
     * setGuestPwdShow(true).
     */
    private void onConfirmUnmute(Dialog dialog, Button button, int whichButton) {
        inMeetingView2.setGuestPwdShow(true);
        dialog.dismiss();
    }

    /**
     * Confirm of the host callback dialog built in handleConfControl.
     */
    private void onContactInviteConfirm(Dialog dialog, Button button, int whichButton) {
        goToContacts();
        dialog.dismiss();
    }

    /**
     * Confirm of the dialog built in showNorneRio: a ticked checkbox passes false to
     * setVirtualBgTipsEnabled, and the setting screen opens after the dialog is dismissed.
     */
    private void onRecordConfirm(Dialog dialog, Button button, int whichButton) {
        if (dialog instanceof CheckBoxDialog) {
            NorneRioUtils.setVirtualBgTipsEnabled(!((CheckBoxDialog) dialog).isChecked());
        }
        dialog.dismiss();
        showSetting();
    }

    /**
     * Every more-menu pick is dispatched with an AttendeeInfo describing this user. Without self
     * info the number stays empty, the user id stays 0 and no names are set; the name fields are
     * also skipped when getSelfName returns null.
     */
    private void onMoreMenuItemClick(PopWindowItem item, int position) {
        if (inMeetingHelper == null || inMeetingHelper.getConfActivityView() == null) {
            return;
        }
        String number = "";
        int userId = 0;
        NameInfo name = null;
        if (NativeSDK.getConfStateApi().getSelfConstantInfo() != null) {
            number = NativeSDK.getConfStateApi().getSelfConstantInfo().getNumber();
            name = NativeSDK.getConfStateApi().getSelfName();
            userId = NativeSDK.getConfStateApi().getSelfConstantInfo().getUserId();
        }
        AttendeeInfo info = new AttendeeInfo();
        info.setNumber(number);
        if (name != null) {
            info.setName(name.getName());
            info.setAliasCN(name.getAliasCN());
            info.setAliasEN(name.getAliasEN());
        }
        info.setUserId(userId);
        dispatchMenuItem(item, info);
    }

    /**
     * Webinar invite menu from showShareInviteDialog. Picking guests while
     * getSelfCanSwitchToAudience is true goes to handleConfControl instead. Otherwise the link and
     * password of the group not chosen are blanked, e.g. choosing guests clears the audience join
     * link and password, so the shared details cover one group.
     */
    private void onInviteMenuItemClick(ConfSummary summary, PopWindowItem popWindowItem, int position) {
        boolean toGuest = popWindowItem.getId() == R.id.velsaren_inmeeting_invite_guest_btn;
        if (toGuest && NativeSDK.getConfStateApi().getSelfCanSwitchToAudience()) {
            handleConfControl();
            return;
        }
        ShareType audience;
        if (toGuest) {
            audience = ShareType.SHARE_IN_WEBINAR_GUEST;
            summary.setAudienceJoinUri("");
            summary.setAudiencePwd("");
        } else {
            audience = ShareType.SHARE_IN_WEBINAR_AUDIENCE;
            summary.setGuestJoinUri("");
            summary.setGuestPwd("");
        }
        inMeetingView2.showAttendeeOptions(summary, audience, toGuest, view -> onPopupInviteClick(toGuest, view));
    }

    /**
     * In a webinar, users who can manage the meeting pick guests or audience from a menu, and
     * everyone else gets an audience dialog with the guest link and password blanked. Outside
     * webinars the given share type is used and the popup's invite button works only for managers.
     */
    public final void handleShareInvite(ShareType confType) {
        ConfSummary summary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        if (ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR) {
            if (canManageMeeting()) {
                showShareInviteDialog(summary);
            } else {
                summary.setGuestJoinUri("");
                summary.setGuestPwd("");
                inMeetingView2.showAttendeeDialog(summary, ShareType.SHARE_IN_WEBINAR_AUDIENCE);
            }
        } else {
            boolean enableInvite = canManageMeeting();
            inMeetingView2.showAttendeeOptions(summary, confType,
                    enableInvite, view -> onPopupShareClick(enableInvite, view));
        }
    }

    /**
     * The dialog must be an EditDialog, as built by InMeetingUtils.createNicknameDialog in
     * showRenameDialog. The text is saved as a nickname record before the empty check; an empty
     * name ends here after the dialog closes. Otherwise an in-conference rename is sent and
     * RenameCallback shows the outcome.
     */
    private void handleRenameAudience(boolean isIndependentType, int userId, Dialog dialog, Button button, int whichButton) {
        String aliasName = ((EditDialog) dialog).getInputText();
        if (isIndependentType) {
            NickNameUtil.saveNickNameRecord(aliasName);
        } else {
            NickNameUtil.saveNickNameRecordAnonymous(aliasName);
        }

        dialog.dismiss();
        if (TextUtils.isEmpty(aliasName)) {
            CrashReporter.reportWarning(TAG, " handleRenameAudience nickName is null! ");
            return;
        }
        RenameParam param = new RenameParam();
        param.setUserId(userId);
        param.setNewName(aliasName);
        param.setRenameType(RenameType.RENAME_TYPE_IN_CONF);
        NativeSDK.getConfCtrlApi().rename(param, new SdkCallbackWrapper<>(new RenameCallback(this)));
    }

    /**
     * An empty type means nothing needs asking and ends the chain here; otherwise the type is
     * wrapped in a PermissionRequestTask and handed to the inherited requestPermission.
     */
    private void requestPermissionType(String permissionType) throws Throwable {
        if (TextUtils.isEmpty(permissionType)) {
            CrashReporter.reportInfo(TAG, "requestPermissionType is empty");
            return;
        }
        requestPermission(new PermissionRequestTask(this, permissionType));
    }

    /**
     * Runs on the sub-thread scheduler for checkPermission and maps the saved mic and camera
     * settings plus conference state to "AUDIO_PERMISSION", "CAMERA_PERMISSION",
     * "AUDIO_AND_CAMERA_PERMISSION" or an empty string.
     */
    private String getRequestPermissionType(Boolean isSetMicOn, Boolean isSetCameraOn) throws Throwable {
        CrashReporter.reportInfo(TAG, " getRequestPermissionType isSetMicOn : " + isSetMicOn
            + " , isSetCameraOn : " + isSetCameraOn);

        boolean isConfAllMuted = NativeSDK.getConfStateApi().getConfIsAllMuted();
        CrashReporter.reportInfo(TAG, "isConfAllMuted " + isConfAllMuted);

        ConfBaseInfo baseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Missing meeting info counts as no auto-mute.
        boolean isAutoMute = baseInfo != null
            && baseInfo.getAutoMuteMode() == AutoMuteType.AUTO_MUTE_TYPE_MUTE;

        CrashReporter.reportInfo(TAG, "isAutoMute " + isAutoMute);

        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        CrashReporter.reportInfo(TAG, "selfRole " + confRole);

        // 全体静音或入会自动静音时，只有主持人才申请麦克风权限
        boolean isMicOn = ((!isConfAllMuted && !isAutoMute) || confRole == ConfRole.ROLE_HOST)
                && isSetMicOn && !PermissionUtil.isPermissionGranted("AUDIO_PERMISSION");

        // Recorded only when the mic was wanted, is not granted and was held back while the
        // conference is all muted, so a prompt promotion to host can retry; auto-mute alone never
        // records it.
        if (!isMicOn && isSetMicOn && !PermissionUtil.isPermissionGranted("AUDIO_PERMISSION") && isConfAllMuted) {
            allMutedOnJoin = true;
            muteRequestTime = System.currentTimeMillis();
        }

        // A disconnected audio connection overrides everything above, so the mic is never
        // requested then.
        if (NativeSDK.getDeviceMgrApi().getAudioState() == AudioState.AUDIO_STATE_DISCONNECTED) {
            isMicOn = false;
        }

        // Audience members are never asked for the camera.
        boolean isCameraOn = isSetCameraOn && !PermissionUtil
                .isPermissionGranted("CAMERA_PERMISSION") && confRole != ConfRole.ROLE_AUDIENCE;

        // Example: mic and camera both wanted, neither granted, conference not muted, role
        // attendee: both flags are true and the result is "AUDIO_AND_CAMERA_PERMISSION". The same
        // case with the conference all muted leaves isMicOn false, sets allMutedOnJoin and yields
        // "CAMERA_PERMISSION". Mic alone keeps this initial value; neither gives the empty string.
        String requestPermission = "AUDIO_PERMISSION";
        if (isMicOn && isCameraOn) {
            requestPermission = "AUDIO_AND_CAMERA_PERMISSION";
        } else if (!isMicOn) {
            if (isCameraOn) {
                requestPermission = "CAMERA_PERMISSION";
            } else {
                requestPermission = "";
            }
        }
        CrashReporter.reportInfo(TAG, " getRequestPermissionType result : " + requestPermission);
        return requestPermission;
    }

    /**
     * Only the exact camera-only type counts, so the combined audio-and-camera type is never held
     * back here. When true, startPermissionRequest returns without asking and without calling
     * runNextPermissionTask.
     */
    public final boolean isP2PCameraRequest(String requestPermission) {
        // 拉起摄像头需要判断P2P会是否已开始
        boolean isP2pConf = ConfUIConfig.getInstance().isWaitingP2PConf()
                && TextUtils.equals(requestPermission, "CAMERA_PERMISSION");
        if (isP2pConf) {
            CrashReporter.reportInfo(TAG, " request camera permission in P2PConf ");
        }
        return isP2pConf;
    }

    /**
     * Confirm of showUseMobileAudioDialog: audio is reconnected through the SDK, the mic button is
     * resynced from the new mic state, and the status is reported as true, the opposite of the
     * false reported by handleAudioConnectMenu on disconnect.
     */
    private void useMobileAudio(Dialog dialog, Button button, int whichButton) {
        NativeSDK.getDeviceMgrApi().setAudioConnectState(AudioState.AUDIO_STATE_CONNECTED);
        inMeetingView2.setMicMute(!NativeSDK.getDeviceMgrApi().getMicState());
        inMeetingView2.showEndMeetingTip();
        dialog.dismiss();

        Injection.getNotificationProvider().addAudioStatus("update_inconf", true);
    }

    public final void showSetting() {
        if (inMeetingView2 != null) {
            inMeetingView2.goRouteNorneRioActivity();
        }
    }

    public void hideShareBar() {
        if (inMeetingView2 != null) {
            inMeetingView2.setShareBtnVisibility(View.GONE);
        }
    }

    /**
     * In aux share mode the lifecycle's aux path handles the invite; otherwise onDisconnected
     * runs, which starts or stops sharing through onClickShare.
     */
    public final void requestShare() {
        boolean isAux = DataConfSDK.getPrivateDataConfApi().isAuxShareMode();
        CrashReporter.reportInfo(TAG, " askedToShare isAux: " + isAux);
        if (isAux) {
            if (inMeetingHelper != null) {
                inMeetingHelper.getMeetingViewLifecycle().onAskedToShareAux();
            }
        } else {
            onDisconnected();
        }
    }

    /**
     * An empty list is sent to generalWatch, which the log calls cancelling all watch requests,
     * but only while neither a floating window nor the NorneRio screen is showing. The log reads
     * inMeetingView2.getActivity(), so the view must be set.
     */
    public final void cancelAllWatch() {
        CrashReporter.reportInfo(TAG, "in meeting view is invisible, cancel all watch requests "
                + inMeetingView2.getActivity() + " " + this);
        if (!FloatWindowManager.getInstance().isFloatWindowShowing() && !NorneRioUtils.isNorneRioShowing()) {
            NativeSDK.getConfCtrlApi().generalWatch(new ArrayList<>());
            return;
        }
        CrashReporter.reportInfo(TAG, " no need to cancel watch.");
    }

    /**
     * Flips the hand-up state by sending the negation of the SDK's current value.
     */
    @Override
    public void releaseResources() {
        setSelfHandup(!NativeSDK.getConfStateApi().getSelfHandup());
    }

    public void handleShareIntent(Intent intent) {
        if (inMeetingHelper != null) {
            inMeetingHelper.getMeetingViewLifecycle().startShareWithIntent(intent);
        }
    }

    public void refreshLayout() {
        if (inMeetingView2 != null) {
            inMeetingView2.refreshVideoPages();
        }
    }

    public void stopScreenShare() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getMeetingViewLifecycle().handleStopScreenShare();
        }
    }

    /**
     * Opens the more menu, sized by buildMoreMenuConfig, with each pick going to
     * onMoreMenuItemClick; the chat unread count is refreshed only when the menu actually opens. A
     * null or empty item list only logs.
     */
    @Override
    public void attachView(View view) {
        if (inMeetingView2 != null) {
            if (inMeetingHelper != null) {
                List itemList = inMeetingHelper.getPopupPagerController().getPopItems();
                if (itemList != null && itemList.size() != 0) {
                    PopupDialogConfig config = buildMoreMenuConfig();
                    inMeetingView2.showPopupLayout(config, itemList, (item, position) -> onMoreMenuItemClick(item, position));
                    updateChatUnreadCount();
                    return;
                }
                CrashReporter.reportInfo(TAG, "showMoreMenu itemList == null");
                return;
            }
        }
        CrashReporter.reportWarning(TAG, " showMoreMenu mInMeetingView or mInMeetingHelper is null ");
    }

    /**
     * Indices are quarter turns 0 to 3. A step of +1, or -3 when wrapping from 3 to 0, is
     * clockwise; -1, or +3 when wrapping from 0 to 3, is anticlockwise. Anything else, such as 0
     * to 2 with a difference of 2, is logged and reported as unknown.
     */
    public final int checkRotation(int newRotation, int oldRotation) {
        int diff = newRotation - oldRotation;
        if (diff != -1 && diff != 3) {
            if (diff != 1 && diff != -3) {
                CrashReporter.reportWarning(TAG, "checkRotation error\uff0c newRotation = " + newRotation
                        + ", lastRotation = " + oldRotation);
                return ConfUiConstants.ScreenRotation.SCREEN_ROTATION_UNKNOWN.getTypeCode();
            }
            return ConfUiConstants.ScreenRotation.SCREEN_ROTATION_CLOCKWISE.getTypeCode();
        }
        return ConfUiConstants.ScreenRotation.SCREEN_ROTATION_ANTICLOCKWISE.getTypeCode();
    }

    /**
     * An invite needing no confirmation starts sharing at once; one that needs it shows the accept
     * or reject dialog. A not-invited event does nothing.
     */
    public void subscribeInviteShareState(InviteShareStateEvent event) {
        if (inMeetingView2 == null) {
            CrashReporter.reportInfo(TAG, " subscribeInviteShareState mInMeetingView is null ");
            return;
        }
        if (event.isInvited() && !event.needConfirm()) {
            requestShare();
            return;
        }
        if (event.isInvited()) {
            showInvitedToShareDialog();
        }
    }

    public void resetPage() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getPopupPagerController().resetPage();
        }
    }

    /**
     * The cancel button only dismisses, so audio stays disconnected.
     */
    public final void showUseMobileAudioDialog() {
        inMeetingView2.showHostConfirm(AppUtils.getContext().getString(R.string.velsaren_join_conf_audio_use_mobile),
                AppUtils.getContext().getString(R.string.velsaren_keep_disconnect_audio),
                (dialog, button, whichButton) -> dialog.dismiss(),
                AppUtils.getContext().getString(R.string.velsaren_use_mobile_audio),
                (dialog, button, whichButton) -> useMobileAudio(dialog, button, whichButton));
    }

    /**
     * The gallery's onDetach is called only while in a conference and with the factory present.
     */
    public final void refreshVideoState() {
        boolean inConf = NativeSDK.getConfMgrApi().isInConf();
        if (inMeetingHelper != null && inConf) {
            inMeetingHelper.getGalleryControl().onDetach();
        }
    }

    /**
     * Does nothing unless both factory and view exist. The route value is reported, or -1 when the
     * route is null, before the SDK is asked to change the route. For audio-only sessions, where
     * isAllowedWithFlag is false for the media test and no video call runs, the proximity sensor
     * is registered when the route before the change was the speaker and unregistered otherwise.
     */
    public final void applyAudioRoute(boolean isOriginSpeak, AudioRouteType routeType) {
        if (inMeetingHelper != null && inMeetingView2 != null) {
            Injection.getNotificationProvider().addAudioRouterInfo(routeType != null ? routeType.getValue() : -1, 0);
            NativeSDK.getDeviceMgrApi().changeAudioRouter();
            ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            // The flag is true when meeting info is missing or the media is video; onStart and
            // refreshSpeakerState build the same test.
            if (!InMeetingUtils.isAllowedWithFlag(meetingInfo == null
                    || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO)
                    && !PrivateApiFactory.getCallApi().isVideoCall()) {
                if (isOriginSpeak) {
                    ProximitySensorTracker.getInstance().registerSensor(inMeetingView2.getActivity());
                } else {
                    ProximitySensorTracker.getInstance().unregisterSensor(inMeetingView2.getActivity());
                }
            } else {
                CrashReporter.reportInfo(TAG, "isAudio: false");
            }
        }
    }

    public void startOrStopShare() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getMeetingViewLifecycle().onClickShare();
        }
    }

    public final void resetInMeetingState() {
        if (inMeetingView2 != null) {
            inMeetingView2.setMinimized(false);
        }
    }

    /**
     * Reads the stored privacy version, empty when none is stored, and uploads it for the mobile
     * privacy statement; success and failure only log.
     */
    public void uploadSignVersion() {
        String privacyVersion = PreferenceUtils.getString("mjet_preferences", "privacy_version", "",
                AppUtils.getApplication());
        SdkFacade.getPrivacyApi()
                .uploadSignVersion(privacyVersion, true, PrivacyStatementType.MOBILE_PRIVACY_STATEMENT)
                .subscribe(result -> CrashReporter.reportWarning(TAG, "[uploadSignVersion] success: "),
                        throwable -> CrashReporter.reportWarning(TAG, "[uploadSignVersion] failed: " + throwable.toString()));
    }

    /**
     * During a call the call record view's onResume is called; otherwise the conference view
     * rejects the conference.
     */
    public void onClickReject() {
        if (inMeetingHelper == null) {
            CrashReporter.reportWarning(TAG, " onClickReject mInMeetingHelper is null ");
            return;
        }
        if (PrivateApiFactory.getCallApi().isInCall()) {
            inMeetingHelper.getCallRecordView().onResume();
        } else {
            inMeetingHelper.getConfActivityView().rejectConf();
        }
    }

    /**
     * Teardown in step with the constructor, each listener removed before its controller is
     * destroyed. Then the view and factory references are nulled, so methods that check them do
     * nothing afterwards and RenameCallback stops showing messages. The static transferring flag,
     * the selected-contacts cache entry and the dialog manager listener are cleared as well.
     */
    public void onDestroy() {
        super.unregisterCallbacks();
        // Written as the negation of uiActive, not as a fixed false.
        ConfUIConfig.getInstance().setUiState(!uiActive);
        if (inMeetingHelper != null) {
            inMeetingHelper.getConfActivityView().removeListener();
            inMeetingHelper.getConfActivityView().destroy();
            inMeetingHelper.getCallRecordView().onShow();
            inMeetingHelper.getCallRecordView().destroy();
            inMeetingHelper.getMeetingViewLifecycle().removeListeners();
            inMeetingHelper.getMeetingViewLifecycle().destroy();
            inMeetingHelper.getGalleryControl().onShow();
            inMeetingHelper.getGalleryControl().destroy();
            inMeetingHelper.getScreenShotGuard().removeListener();
            inMeetingHelper.getScreenShotGuard().destroy();
            inMeetingHelper.getPopupPagerController().show();
            inMeetingHelper.getPopupPagerController().destroy();
            if (TupConfig.isCloudEnabled()) {
                inMeetingHelper.getScreenShotGuardB().removeListener();
                inMeetingHelper.getScreenShotGuardB().destroy();
            }
            inMeetingHelper.getProjectionPresenterContract().onStop();
            inMeetingHelper.getConfigurationListener().release();
            inMeetingHelper.getConfigurationListener().resetRecordRequestStatus();
            inMeetingHelper.getInformationSecurityHelper().removeListener();
            inMeetingHelper.getInformationSecurityHelper().destroy();
            inMeetingHelper.getEndProjectionView().showEndProjectionPrompt();
            inMeetingHelper.getEndProjectionView().destroy();
        }
        if (inMeetingView2 != null) {
            inMeetingView2.setScreenShareMaskVisibility(View.GONE);
            ProximitySensorTracker.getInstance().unregisterSensor(inMeetingView2.getActivity());
            inMeetingView2 = null;
        }
        transferring = false;
        resetInMeetingState();
        inMeetingHelper = null;
        JsonArrayCache.getInstance().remove("contactSelected");
        if (eventHandler != null) {
            eventHandler.unregister2();
        }
        ConfDialogManager.getInstance().setListener(null);
        // The leave time is stored only while the speaker is still muted by howling.
        if (ConfManager.getInstance().isSpeakerMutedByHowling()) {
            ConfManager.getInstance().setLastLeaveTime(System.currentTimeMillis());
        }
    }

    /**
     * Declines with false and 0. Only onRemind shows anything, as a 5000 ms toast: a timeout
     * always gets the timeout tip, any other error the mapped message, or the generic
     * reject-failed tip when that message is null or empty.
     */
    public void rejectInviteShare() {
        CrashReporter.reportInfo(TAG, "doRejectInviteShare");
        NativeSDK.getConfCtrlApi()
                .answerInviteShare(false, 0, new SdkCallbackWrapper<>(new RemindableSdkCallback<InviteShareResult>() {
            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                String errorMsg = ErrorMessageMapper.getErrorMessage(sdkerr);
                String tips = StringUtil.isNullOrEmpty(errorMsg)
                        ? AppUtils.getContext().getString(R.string.velsaren_reject_invited_share_fail_tips) : errorMsg;
                String finalTips = sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT
                        ? AppUtils.getContext().getString(R.string.velsaren_reject_invited_share_timeout_tips) : tips;
                ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(finalTips).setDuration(5000).show();
            }

            @Override
            public void onSuccess(InviteShareResult result) {
                CrashReporter.reportInfo(TAG, "answerInviteShare success isAccept: false");
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, "answerInviteShare failed isAccept: false");
            }
        }));
    }

    /**
     * Lets the next saveViewState copy the state again and marks the page in ConfUIConfig for
     * restoring.
     */
    public void onResetViewState() {
        viewStateSaved = false;
        ConfUIConfig.getInstance().setNeedRestorePage(true);
    }

    /**
     * Landscape outside multi-window shows the menu as a dialog layout from the right with width
     * -1; otherwise the width is 248 dp converted to pixels. The height is -1 in both cases.
     */
    public final PopupDialogConfig buildMoreMenuConfig() {
        boolean isLandscape = ScreenLayoutUtils.isLandscapeOutsideMultiWindow();
        PopupDialogConfig config = new PopupDialogConfig();
        config.setWidth(isLandscape ? -1 : DensityUtil.dp2px(248.0F));
        config.setHeight(-1);
        config.setShowDialogLayouts(isLandscape);
        config.setShowFromRight(isLandscape);
        return config;
    }

    /**
     * Checks run in this order, and each of the first, third and fourth ends with a toast and an
     * interrupt report: guest inviting (logged as a SIM call), audio disconnected (which offers
     * the use-mobile-audio dialog instead), webinar audience while paused, webinar audience not
     * allowed to speak. Past all of them the mic is toggled, after a permission request when
     * needed.
     */
    @Override
    public void onMicClick() {
        CrashReporter.reportInfo(TAG, " userClick mic ");
        if (ConfUIConfig.getInstance().isGuestInviting()) {
            CrashReporter.reportNotice(TAG, " onClickMic now is in sim call ");
            String tips = AppUtils.getContext().getString(R.string.velsaren_microphone_enable_oncall);
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(tips).setDuration(2000).show();
            UtReporter reporter = Injection.getNotificationProvider();
            ConfErrorCode errorCode = ConfErrorCode.MIC_IN_SIM_CALL;
            reporter.addFuncInterrupt("func_interrupt_join_conf_ctrl", errorCode.getErrorCode(), errorCode.getErrorDesc());
            return;
        }
        if (NativeSDK.getDeviceMgrApi().getAudioState() == AudioState.AUDIO_STATE_DISCONNECTED) {
            showUseMobileAudioDialog();
            return;
        }
        // The last media click is cleared only for clicks that get past the first two checks.
        ConfUIConfig.getInstance().setLastMediaClick(null);
        boolean isWebinar = ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR;
        boolean isAudience = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;
        boolean confIsPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        boolean selfAllowSpeak = NativeSDK.getConfStateApi().getSelfAllowSpeak();
        if (isWebinar && isAudience && confIsPaused) {
            ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_webinar_pause_and_unable_mic))
                    .setDuration(5000).show();
            UtReporter reporter = Injection.getNotificationProvider();
            ConfErrorCode errorCode = ConfErrorCode.MIC_WEBINAR_PAUSED;
            reporter.addFuncInterrupt("func_interrupt_join_conf_ctrl", errorCode.getErrorCode(), errorCode.getErrorDesc());
            return;
        }
        if (isWebinar && isAudience && !selfAllowSpeak) {
            ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_webinar_disabled_mic))
                    .setDuration(5000).show();
            // Although speaking is refused, a speaker muted by howling is unmuted here, the mic
            // button resynced and the howling tip dismissed.
            if (ConfManager.getInstance().isSpeakerMutedByHowling()) {
                ConfManager.getInstance().setSpeakerMutedByHowling(false);
                CrashReporter.reportInfo(TAG, "open speaker by toolbar button "
                        + NativeSDK.getDeviceMgrApi().muteSpeaker(false));
                inMeetingView2.setMicMute(!NativeSDK.getDeviceMgrApi().getMicState());
                inMeetingView2.showEndMeetingTip();
                inMeetingView2.dismissTopDialog(TipsType.MEETING_HOWLING_MUTE_TIPS);
            }
            UtReporter reporter = Injection.getNotificationProvider();
            ConfErrorCode errorCode = ConfErrorCode.MIC_WEBINAR_DISABLED;
            reporter.addFuncInterrupt("func_interrupt_join_conf_ctrl", errorCode.getErrorCode(), errorCode.getErrorDesc());
            return;
        }
        if (inMeetingHelper != null) {
            // Toggling waits for the grant when permission is missing; a denial only reports the
            // interrupt and leaves the mic as it is.
            if (PermissionUtil.isPermissionGranted("AUDIO_PERMISSION")) {
                toggleMic();
            } else {
                PermissionUtil.requestPermissionWithCheck(inMeetingView2.getActivity(), "AUDIO_PERMISSION",
                        new PermissionCallback() {
                    @Override
                    public void onDeny() {
                        CrashReporter.reportWarning(TAG, "checkAndRequestPermission onDeny");
                        UtReporter reporter = Injection.getNotificationProvider();
                        ConfErrorCode errorCode = ConfErrorCode.MIC_PERMISSION_DENIED;
                        reporter.addFuncInterrupt("func_interrupt_join_conf_ctrl", errorCode.getErrorCode(),
                                errorCode.getErrorDesc());
                    }

                    @Override
                    public void onGrant() {
                        CrashReporter.reportInfo(TAG, "checkAndRequestPermission granted");
                        toggleMic();
                    }
                });
            }
        }
        // Set on every path that gets this far, whether or not a request was shown or the factory
        // exists; from then on onMeetingInfoChanged2 skips its deferred check.
        permissionRequesting2 = true;
    }

    public void openChat() {
        if (inMeetingView2 != null) {
            inMeetingView2.goRouteChatActivity();
        }
    }

    /**
     * The view must be an InMeetingActivity, since it is cast. The sticky event carries the hidden
     * state (the negation of isShown) and whether the activity is destroyed, so late subscribers
     * still receive the current toolbar state; the status bar follows the toolbar.
     */
    @Override
    public void onVisibilityChange(boolean isShown, boolean isAnimated) {
        if (inMeetingView2 == null) {
            CrashReporter.reportInfo(TAG, "onToolbarVisibilityChanged mInMeetingView null");
            return;
        }
        Activity activity = (InMeetingActivity) inMeetingView2;
        EventBus.getDefault().postSticky(new ToolbarStateEvent(!isShown, isAnimated, activity.isDestroyed()));
        ((InMeetingActivity) activity).updateToolbarVisibility(isShown ? View.VISIBLE : View.GONE);
        inMeetingView2.updateBottomTipsLayout(SubtitlesManager.getInstance().isSubtitleOpen());
        ScreenLayoutUtils.setStatusBarVisible(inMeetingView2.getActivity(), isShown);
    }

    /**
     * During a call the participant button becomes invite; in a conference it is set back to
     * participants, with a lock image when local video is abnormal. A pending share is consumed
     * once: the flag is cleared before onDisconnected starts it. Toolbar buttons are disabled
     * while the commercial status is inactive, the check is on and its tip is not yet shown.
     */
    public void onResume() {
        if (inMeetingHelper != null && inMeetingView2 != null) {
            inMeetingHelper.getInformationSecurityHelper().onResume();
            inMeetingHelper.getEndProjectionView().onResume();
            if (PrivateApiFactory.getCallApi().isInCall()) {
                inMeetingView2.setParticipantBtnImage(R.drawable.velsaren_participant_add);
                inMeetingView2.setParticipantBtnText(AppUtils.getContext().getString(R.string.velsaren_toolbar_btn_invite_str));
            }
            if (NativeSDK.getConfMgrApi().isInConf()) {
                if (ConfUIConfig.getInstance().isLocalVideoAbnormal()) {
                    inMeetingView2.setParticipantBtnImage(R.drawable.velsaren_toolbar_btn_participan_lock);
                } else {
                    inMeetingView2.setParticipantBtnImage(R.drawable.velsaren_toolbar_btn_participant);
                }
                inMeetingView2.setParticipantBtnText(
                        AppUtils.getContext().getString(R.string.velsaren_toolbar_btn_participant_str));
                if (ConfUIConfig.getInstance().isPendingShare()) {
                    ConfUIConfig.getInstance().setPendingShare(false);
                    onDisconnected();
                }
            }
            refreshVideoState();
            if (ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR) {
                ShowAudienceSizeInfo audienceSizeInfo = NativeSDK.getConfStateApi().getAudienceSizeInfo();
                ConfRoleHelperRegistry.getCurrentRoleHelper().handleAudienceSizeChanged(inMeetingView2, audienceSizeInfo);
            }
            updateChatUnreadCount();
            if (NativeSDK.getConfStateApi().getCommercialStatus() == CommercialStatusType.COMMERCIAL_STATUS_INACTIVE
                    && ConfUIConfig.getInstance().isCommercialCheckEnabled()
                    && !ConfUIConfig.getInstance().isCommercialTipShown()) {
                inMeetingView2.setToolbarBtnsEnable(false);
            }
        }
        // These two run even without view or factory.
        InMeetingUtils.refreshInMeetingState();
        super.onResume2();
    }

    public void clearVideoViews() {
        if (inMeetingView2 != null) {
            inMeetingView2.clearVideoViews();
        }
    }

    /**
     * The click is reported with the state before it. An off camera goes to openCamera; an on
     * camera cannot be turned off by non-hosts while the conference forces cameras on. Otherwise
     * setPaused(false) is called, the opposite of the true that the grant paths pass to open the
     * camera.
     */
    @Override
    public void onCameraClick() {
        if (inMeetingHelper != null) {
            ConfUIConfig.getInstance().setLastMediaClick(null);
            ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
            boolean isCameraOff = NativeSDK.getDeviceMgrApi().getCameraState() != DeviceStatus.DEVICE_ON;
            reportUiClick(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_inmeeting_video_btn),
                    !isCameraOff);
            if (isCameraOff) {
                openCamera(null);
            } else if (NativeSDK.getConfStateApi().getOnlyOpenCameraShowState()
                    == OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_FORCE && selfRole != ConfRole.ROLE_HOST
                    && selfRole != ConfRole.ROLE_COHOST) {
                ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                        .setMessage(AppUtils.getContext().getString(R.string.velsaren_require_all_attendees_to_open_camera))
                        .setDuration(5000).show();
            } else {
                inMeetingHelper.getGalleryControl().setPaused(isCameraOff);
            }
        }
    }

    /**
     * The page state is saved on every pause. Watches are cancelled only when no activity is
     * resumed and this presenter's activity is the latest meeting UI, so an older meeting screen
     * leaves a newer one's watches alone.
     */
    @Override
    public void onPause() {
        saveViewState();
        if (ActivityTracker.getInstance().getResumeActivity() == null) {
            if (inMeetingView2 != null && !ConfManager.getInstance().isLatestActivity((Activity) inMeetingView2)) {
                CrashReporter.reportWarning(TAG, "not latest meeting ui, just return");
                return;
            }
            cancelAllWatch();
        }
    }

    @Override
    public void showControls() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getConfActivityView().showParticipants();
        }
    }

    /**
     * Needs meeting info, then asks the SDK for a vote nonce. On success any role outside the
     * switch gives -1 and only a warning, and so does a missing view. Failure and remind callbacks
     * are ignored.
     */
    public void startVote() {
        CrashReporter.reportInfo(TAG, "go vote activity");
        Injection.getNotificationProvider().addUserClick("InMeeting", "vote_btn", null);
        if (NativeSDK.getConfStateApi().getMeetingInfo() == null) {
            CrashReporter.reportWarning(TAG, "MeetingInfo is null when start Vote Activity");
            return;
        }
        PrivateApiFactory.getConfMgrApi()
                .queryNonceByType2(NonceType.QUERY_NONCE_VOTE,
                new SdkCallbackWithTwoSuccessDataWrapper<>(new RemindableSdkCallbackWithTwoSuccessData<String, String>() {
            @Override
            public void onSuccess(String result, String nonce) {
                CrashReporter.reportInfo(TAG, "receive nonce successfully");
                ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
                // 1: 主持人/联席主持人, 2: 与会者, 3: 观众
                int roleType = 3;
                switch (selfRole) {
                    case ROLE_HOST:
                    case ROLE_COHOST:
                        roleType = 1;
                        break;
                    case ROLE_ATTENDEE:
                        roleType = 2;
                        break;
                    case ROLE_AUDIENCE:
                        break;
                    default:
                        roleType = -1;
                        break;
                }
                if (roleType != -1 && inMeetingView2 != null) {
                    // Chinese when the app language starts with "zh" in lower case, e.g. "zh-CN";
                    // English for anything else, e.g. "en-US".
                    String language = LanguageUtil.getLanguage3(AppUtils.getApplication()).toLowerCase().startsWith("zh")
                            ? PrivacyModel.Language.Chinese.getLanguage()
                            : PrivacyModel.Language.English.getLanguage();
                    InMeetingUtils.startVoteActivity(nonce, roleType, language, inMeetingView2.getActivity());
                    return;
                }
                CrashReporter.reportWarning(TAG, "Cannot get correct selfRole when start Vote Activity");
            }

            @Override
            public void onFailed(SDKERR sdkerr) {}

            @Override
            public void onRemind(SDKERR sdkerr) {}
        }));
    }

    /**
     * Without the factory only a warning is logged; otherwise the conference view's
     * handleLeaveOrEnd makes the choice.
     */
    @Override
    public void onLeaveClick() {
        CrashReporter.reportInfo(TAG, " userClick leave conf");
        if (inMeetingHelper == null) {
            CrashReporter.reportWarning(TAG, " onClickLeave mInMeetingHelper is null ");
            return;
        }
        inMeetingHelper.getConfActivityView().handleLeaveOrEnd();
    }

    /**
     * True only for the return-to-conf action while in a conference, after conference data are
     * restored and the stay-or-leave check has run; action must not be null.
     */
    public final boolean handleReturnToConf(Intent intent, String action) {
        if (action.equals(ConfRouter.ACTION_RETURN_TO_CONF) && NativeSDK.getConfMgrApi().isInConf()) {
            inMeetingHelper.getConfActivityView().returnConfInitData(intent);
            inMeetingHelper.getProjectionPresenterContract().checkLeaveOrStayInConf();
            return true;
        }
        return false;
    }

    /**
     * Without float-window permission it only offers a dialog whose confirm asks for that
     * permission, and nothing navigates. With it, collapse runs first (transfer during a call, add
     * attendee otherwise), then a navigate event is posted and the home page opens on the contact
     * tab with the stack cleared.
     */
    public void goToContacts() {
        if (!FloatWindowManager.getInstance().checkFloatWindowPermission(AppUtils.getApplication())) {
            inMeetingView2.showHostInput(AppUtils.getContext().getString(PermissionUtil.getFloatWindowTipResId()),
                    AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                    (dialog, button, whichButton) -> onExitConfirm(dialog, button, whichButton));
            return;
        }
        collapse();
        EventBus.getDefault().post(new NavigateEvent(NavigateEvent.Tab.CONTACT));
        Router.openUrlClearTop("cloudlink://hwmeeting/homePage?flag=clearTop&action=goContactTab");
    }

    /**
     * First stage of dispatchMenuItem: true means one of the three call items was handled; false,
     * also returned when the factory is gone, passes the item on.
     */
    public final boolean handleCallControl(PopWindowItem item) {
        if (inMeetingHelper == null) {
            CrashReporter.reportWarning(TAG, " handleCallControl mInMeetingHelper is null ");
            return false;
        }
        if (item.getId() == R.id.velsaren_more_menu_audio_to_video) {
            inMeetingHelper.getCallRecordView().reset();
            return true;
        }
        if (item.getId() == R.id.velsaren_more_menu_video_to_audio) {
            inMeetingHelper.getCallRecordView().onPause();
            return true;
        }
        if (item.getId() == R.id.velsaren_more_menu_switch_camera) {
            Injection.getNotificationProvider().addUserClick("InMeeting", "video_swap", null);
            inMeetingHelper.getGalleryControl().refresh();
            return true;
        }
        return false;
    }

    /**
     * An anonymous join under an anonymous login leaves the conference instead of going back;
     * getPendingAction must not return null here. Otherwise the call or conference view handles
     * back, depending on whether a call is active.
     */
    public void onBackPressed() {
        CrashReporter.reportInfo(TAG, " onBackPressed ");
        if (ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)
                && NativeSDK.getLoginApi().getLoginStateInfo().getIsAnonymousConfLogin()) {
            CrashReporter.reportInfo(TAG, " now is anonymous, redirect to leave click ");
            onLeaveClick();
            return;
        }
        if (inMeetingHelper != null) {
            if (PrivateApiFactory.getCallApi().isInCall()) {
                inMeetingHelper.getCallRecordView().onBackPressed();
                return;
            }
            inMeetingHelper.getConfActivityView().onBackPressed();
        }
    }

    /**
     * Camera grant handler. A start-call action opens the camera at once. Otherwise it opens only
     * in a conference, when cameras are allowed or this user is host or cohost, and not while
     * ConfUIConfig.isInRoom is true (logged as low video bandwidth).
     */
    public final void handleCameraPermissionGrant() {
        if (ConfRouter.ACTION_START_CALL.equals(pendingAction)) {
            CrashReporter.reportInfo(TAG, "action start call, open camera.");
            inMeetingHelper.getGalleryControl().setPaused(true);
            return;
        }
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            CrashReporter.reportInfo(TAG, "isSetCameraOn true and has permission, is InConf is false");
            return;
        }
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        if (!NativeSDK.getConfStateApi().getIsAllowOpenCamera() && selfRole != ConfRole.ROLE_COHOST
                && selfRole != ConfRole.ROLE_HOST) {
            CrashReporter.reportInfo(TAG, "isSetCameraOn true and has permission, but IsAllowOpenCamera is false");
            return;
        }
        if (ConfUIConfig.getInstance().isInRoom()) {
            CrashReporter.reportInfo(TAG, "isSetCameraOn true and has permission, but in lowVideoBw");
            return;
        }
        inMeetingHelper.getGalleryControl().setPaused(true);
    }

    /**
     * Only type 2 acts: it shows bottom tip type 2, clears the howling flag and unmutes the mic,
     * through the conference view when the conference is connected and through the gallery
     * otherwise. Other types return quietly; the final log runs only when view or factory is
     * missing.
     */
    public void onHowlingMute(int type) {
        CrashReporter.reportInfo(TAG, "howling mute.");
        if (inMeetingHelper != null) {
            if (inMeetingView2 != null) {
                if (type == 2) {
                    inMeetingView2.showBottomTips("", 2);
                    ConfUIConfig.getInstance().setHowlingDetected(false);
                    if (NativeSDK.getConfStateApi().getConfIsConnected()) {
                        inMeetingHelper.getConfActivityView().muteMic(false);
                    } else {
                        inMeetingHelper.getGalleryControl().setMuted(false);
                    }
                }
                return;
            }
        }
        CrashReporter.reportInfo(TAG, "mInMeetingHelper is null");
    }

    /**
     * Ignored while a transfer is running or when the call is not connected. The proximity sensor
     * is released and the static flag set before the conference is prepared. On failure the mapped
     * error, or a generic tip when it is blank, is shown for 3000 ms and
     * setTransferBtnEnabled(false) is called; success does nothing here.
     */
    public void onClickTransToConf() {
        if (transferring) {
            CrashReporter.reportInfo(TAG, "The conf is being transferred.");
            return;
        }
        if (inMeetingView2 != null && PrivateApiFactory.getCallApi().isCallConnected()) {
            ProximitySensorTracker.getInstance().unregisterSensor(inMeetingView2.getActivity());
            transferring = true;
            ParticipantPresenter.prepareAndCreateConf(inMeetingView2.getActivity(), new SdkCallback() {
                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportInfo(TAG, " handleCallTransToConfResult retCode: " + sdkerr);
                    if (inMeetingView2 != null) {
                        String errorMsg = ErrorMessageMapper.getErrorMessage(sdkerr);
                        String tips = StringUtil.isBlank(errorMsg)
                                ? AppUtils.getContext().getString(R.string.velsaren_error_trans_to_conf_fail) : errorMsg;
                        inMeetingView2.showHostMessage(tips, 3000, Gravity.CENTER);
                        inMeetingView2.setTransferBtnEnabled(false);
                    }
                }

                @Override
                public void onSuccess(Object result) {}
            });
        }
    }

    /**
     * Same split as showProjectionConfTip: a locally created projection conference cancels the
     * end-projection flow, any other kind just leaves through the conference view.
     */
    public void handleCancelShareInProjectionConf() {
        if (inMeetingHelper != null) {
            ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            if (meetingInfo == null) {
                return;
            }
            CrashReporter.reportInfo(TAG,
                    "handleCancelShareInProjectionConf ImmediatelyConfStartMode: "
                    + meetingInfo.getImmediatelyConfStartMode());
            if (meetingInfo.getImmediatelyConfStartMode() == ConfCreateMode.CONF_CREATE_MODE_LOCAL_PROJECT) {
                inMeetingHelper.getEndProjectionView().onEndProjectionCancelled();
            } else {
                inMeetingHelper.getConfActivityView().justLeave();
            }
        }
    }

    public void onClickJustLeave() {
        CrashReporter.reportInfo(TAG, " userClick onClickJustLeave ");
        if (inMeetingHelper == null) {
            CrashReporter.reportWarning(TAG, " onClickJustLeave mInMeetingHelper is null ");
            return;
        }
        // Leaves without ending, and only while in a conference.
        if (NativeSDK.getConfMgrApi().isInConf()) {
            inMeetingHelper.getConfActivityView().justLeave();
        }
    }

    /**
     * The toolbar's invite button.
     */
    @Override
    public void collapse() {
        if (inMeetingHelper == null) {
            return;
        }
        // During a call the button turns the call into a conference instead of adding attendees.
        if (PrivateApiFactory.getCallApi().isInCall()) {
            onClickTransToConf();
            return;
        }
        inMeetingHelper.getConfActivityView().addAttendee();
    }

    /**
     * Second stage of dispatchMenuItem; false without view or factory. The rename item's selected
     * state is used as the right to rename, and opening chat also clears the stored private-chat
     * reminder. Items not matched here go to handleConfMenuItem and from there to
     * handleAudioConnectMenu.
     */
    public final boolean handleCommonMenuItem(PopWindowItem item, @NonNull AttendeeInfo info) {
        if (inMeetingView2 != null && inMeetingHelper != null) {
            int userId = info.getUserId();
            if (item.getId() == R.id.velsaren_menu_rename) {
                String name = DisplayNameUtil.getDisplayName(info);
                showRenameDialog(item.isSelected(), userId, name);
                return true;
            }
            if (item.getId() == R.id.velsaren_inmeeting_chat_btn) {
                inMeetingView2.goRouteChatActivity();
                PreferenceUtils.saveBooleanValue("mjet_preferences", "private_chat_new_remind", false, AppUtils.getApplication());
                return true;
            }
            if (item.getId() == R.id.velsaren_more_menu_start_or_stop_share) {
                inMeetingHelper.getMeetingViewLifecycle().onClickShare();
                return true;
            }
            if (item.getId() == R.id.velsaren_inmeeting_simul_interpret) {
                ConfUIConfig.getInstance().setInterpretNewRemind(false);
                inMeetingView2.goRouteLanguageChannelActivity();
                return true;
            }
            return handleConfMenuItem(item, userId);
        }
        return false;
    }

    /**
     * The orientation is reset on the view first, then the gallery, configuration listener and
     * popup pages are refreshed.
     */
    public void onConfigurationChanged(Configuration configuration) {
        if (inMeetingView2 != null) {
            inMeetingView2.setMobileScreenOrientation();
        }
        if (inMeetingHelper != null) {
            inMeetingHelper.getGalleryControl().onAttach();
            inMeetingHelper.getConfigurationListener().onConfigurationChanged(configuration);
            inMeetingHelper.getPopupPagerController().refresh();
        }
    }

    public final void dispatchMenuItem(PopWindowItem item, @NonNull AttendeeInfo info) {
        // Menu items go through call control first, then the common items (which fall through to
        // conference items and audio connect). Anything left is given to the share handler only if
        // its tag is a MenuItem.
        if (!handleCallControl(item) && !handleCommonMenuItem(item, info)) {
            ConfSummary summary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            ResultListener handler = ConfUI.getResultListener();
            if (handler != null && item.getTag() != null && item.getTag() instanceof MenuItem) {
                handler.handleItem((MenuItem) item.getTag(), summary);
            }
        }
    }

    public void setMicMute(boolean mute) {
        if (inMeetingHelper != null) {
            inMeetingHelper.getConfActivityView().muteMic(mute);
        }
    }

    /**
     * The toolbar's share-screen button.
     */
    @Override
    public void onDisconnected() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getMeetingViewLifecycle().onClickShare();
        }
    }

    /**
     * Last stage of the menu chain. Disconnecting happens at once and is reported as false;
     * connecting first asks through the use-mobile-audio dialog, whose confirm reports true.
     */
    public final boolean handleAudioConnectMenu(PopWindowItem item) {
        if (item.getId() == R.id.velsaren_inmeeting_disconnect_audio) {
            NativeSDK.getDeviceMgrApi().setAudioConnectState(AudioState.AUDIO_STATE_DISCONNECTED);
            inMeetingView2.showEndMeetingTip();
            ToastBuilder.getInstance().setContext(inMeetingView2.getActivity())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_already_disconnect_audio)).show();
            Injection.getNotificationProvider().addAudioStatus("update_inconf", false);
            return true;
        }
        if (item.getId() == R.id.velsaren_inmeeting_connect_audio) {
            showUseMobileAudioDialog();
            return true;
        }
        return false;
    }

    public void onPageScrollStateChanged(int state) {
        if (inMeetingHelper != null) {
            inMeetingHelper.getPopupPagerController().onPageScrollStateChanged(state);
        }
    }

    /**
     * Shares the conference link: a webinar shares only the audience details, with guest link and
     * password blanked; any other conference uses the plain conference share.
     */
    @Override
    public void reset() {
        ConfSummary summary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        if (inMeetingView2 != null) {
            if (ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR) {
                summary.setGuestJoinUri("");
                summary.setGuestPwd("");
                inMeetingView2.showAttendeeDialog(summary, ShareType.SHARE_IN_WEBINAR_AUDIENCE);
            } else {
                inMeetingView2.showAttendeeDialog(summary, ShareType.SHARE_IN_CONF);
            }
        }
    }

    /**
     * With contact invite enabled and a view, a host dialog whose confirm goes to goToContacts is
     * shown instead. Otherwise the proximity sensor is released before the invite screen for
     * current attendees opens.
     */
    public final void handleConfControl() {
        if (contactInviteEnabled) {
            ConfDialogHost dialogHost = inMeetingView2;
            if (dialogHost != null) {
                dialogHost.showHostCallback(
                        (dialog, button, whichButton) -> onContactInviteConfirm(dialog, button, whichButton));
                return;
            }
        }
        if (inMeetingView2 != null) {
            ProximitySensorTracker.getInstance().unregisterSensor(inMeetingView2.getActivity());
            ParticipantAddHelper.inviteFromCurrentAttendees(inMeetingView2.getActivity());
        } else {
            CrashReporter.reportInfo(TAG, "handleConfControl run else");
        }
    }

    public void onPageSelected(int position) {
        if (inMeetingHelper != null) {
            inMeetingHelper.getPopupPagerController().onPageSelected(position);
        }
        // Posted even when the factory is gone.
        EventBus.getDefault().post(new VideoPageSelectedEvent(position));
    }

    /**
     * Chair-password counterpart of setMuted: during a share, showing it takes the confirm
     * (onConfirmCameraOn); false, or no share, goes straight to setChairPwdShow.
     */
    @Override
    public void setEnabled(boolean isHostWhenShareChairPassword) {
        if (isHostWhenShareChairPassword && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            inMeetingView2.showHostConfirm(AppUtils.getContext().getString(R.string.velsaren_show_chair_password_tip),
                    AppUtils.getContext().getString(R.string.velsaren_cancel_text),
                    (dialog, button, whichButton) -> dialog.dismiss(),
                    AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                    (dialog, button, whichButton) -> onConfirmCameraOn(dialog, button, whichButton));
            return;
        }
        inMeetingView2.setChairPwdShow(isHostWhenShareChairPassword);
    }

    /**
     * Mic grant handler. A start-call action unmutes through the gallery at once. Otherwise
     * nothing happens during a guest invite, outside a conference, or for a webinar audience that
     * is paused or not allowed to speak.
     */
    public final void handleMicPermissionGrant() {
        if (ConfRouter.ACTION_START_CALL.equals(pendingAction)) {
            CrashReporter.reportInfo(TAG, "action start call, open mic.");
            inMeetingHelper.getGalleryControl().setMuted(false);
            return;
        }
        if (ConfUIConfig.getInstance().isGuestInviting()) {
            CrashReporter.reportNotice(TAG, " handleMicPermissionGrant now is in sim call ");
            return;
        }
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            CrashReporter.reportInfo(TAG, "isSetMicOn true and has permission, is InConf is false");
            return;
        }
        boolean isWebinar = ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR;
        boolean isAudience = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;
        boolean confIsPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        boolean selfAllowSpeak = NativeSDK.getConfStateApi().getSelfAllowSpeak();
        if (isWebinar && isAudience && confIsPaused) {
            CrashReporter.reportInfo(TAG,
                    "isSetMicOn true and has permission, but Microphone is unavailable because attendee view has been disabled.");
            return;
        }
        if (isWebinar && isAudience && !selfAllowSpeak) {
            CrashReporter.reportInfo(TAG,
                    "isSetMicOn true and has permission, but Microphone is unavailable because isAllowSpeak is false.");
            return;
        }
        // Input is enabled before unmuting; a non-empty attendee list unmutes through the
        // conference view, a null or empty one through the gallery, the same split as toggleMic.
        NativeSDK.getDeviceMgrApi().enableLocalAudio(AudioIOType.AUDIO_IO_TYPE_INPUT, true);
        List<AttendeeInfo> attendeeList = NativeSDK.getConfStateApi().getAttendeeList();
        if (NativeSDK.getConfMgrApi().isInConf() && attendeeList != null && attendeeList.size() != 0) {
            inMeetingHelper.getConfActivityView().muteMic(false);
            return;
        }
        inMeetingHelper.getGalleryControl().setMuted(false);
    }

    /**
     * Re-selects the current page so its watch requests are made again, undoing cancelAllWatch.
     */
    public void startWatch() {
        if (this.inMeetingView2 != null) {
            CrashReporter.reportInfo(TAG, "in meeting view is visible, start watch request on page "
                    + this.inMeetingView2.getCurrentPageIndex());
            ConfView view = this.inMeetingView2;
            view.onPageSelected(view.getCurrentPageIndex());
        }
    }

    /**
     * The screen may rotate only when the system auto-rotate setting equals 1; a missing setting
     * only logs. The gallery receives the raw orientation as page index in every case.
     */
    public void handleOrientationChanged(int orientation) {
        try {
            if (Settings.System.getInt(AppUtils.getApplication().getContentResolver(), "accelerometer_rotation") == 1) {
                handleRotateScreenStateChanged(orientation);
            }
        } catch (Settings.SettingNotFoundException e) {
            CrashReporter.reportWarning(TAG, "handleOrientationChanged error : " + e.getMessage());
        }
        if (inMeetingHelper != null) {
            inMeetingHelper.getGalleryControl().setPageIndex(orientation);
        }
    }

    /**
     * Watches are cancelled and the adapter's current page re-selected so they are requested again
     * for the new mask state. Any visibility other than 0 (VISIBLE, as the log states) hides the
     * audience size.
     */
    public void onScreenShareMaskVisibleChanged(int visibility, VideoPageAdapter adapter) {
        if (adapter == null) {
            CrashReporter.reportWarning(TAG, " onScreenShareMaskVisibleChanged videoPageAdapter is null ");
            return;
        }
        if (inMeetingView2 == null) {
            CrashReporter.reportWarning(TAG, " onScreenShareMaskVisibleChanged mInMeetingView is null ");
            return;
        }
        CrashReporter.reportInfo(TAG, " onScreenShareMaskVisibleChanged visibility : " + visibility
                + " (GONE : 8 , VISIBLE : 0) ");
        cancelAllWatch();
        adapter.onPageSelected(adapter.getCurrentPagePosition());
        if (visibility != 0) {
            inMeetingView2.setAudienceSizeVisible(false);
        }
    }

    @Override
    public void onClickAudioToVideo() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getCallRecordView().reset();
        }
    }

    /**
     * Third stage of the menu chain; userId comes from dispatchMenuItem. The hand-up item sends
     * the negation of its selected state. Invite takes the share-invite flow when ConfUI supports
     * it and the attendee invite otherwise. Share-link goes through reset.
     */
    public final boolean handleConfMenuItem(PopWindowItem item, int userId) {
        if (item.getId() == R.id.velsaren_inmeeting_hands_up_toast) {
            inMeetingHelper.getConfActivityView().handsUp(userId, !item.isSelected());
            return true;
        }
        if (item.getId() == R.id.velsaren_inmeeting_recording_start) {
            inMeetingHelper.getConfigurationListener().onClickRecord();
            return true;
        }
        if (item.getId() == R.id.velsaren_subtitle_btn) {
            inMeetingHelper.getConfActivityView().switchSubtitle();
            return true;
        }
        if (item.getId() == R.id.velsaren_inmeeting_cloud_live) {
            inMeetingHelper.getConfActivityView().showCloudLivePopView();
            return true;
        }
        if (item.getId() == R.id.velsaren_inmeeting_invite_btn) {
            if (ConfUI.isSupportShareInvite()) {
                handleShareInvite(ShareType.SHARE_IN_CONF);
                CrashReporter.reportInfo(TAG, "isSupportShareInvite true");
                return true;
            }
            handleConfControl();
            return true;
        }
        if (item.getId() == R.id.velsaren_inmeeting_virtual_bg) {
            showNorneRio();
            return true;
        }
        if (item.getId() == R.id.velsaren_inmeeting_conf_setting) {
            inMeetingView2.goRoutePrinoViaActivity();
            return true;
        }
        if (item.getId() == R.id.velsaren_menu_share_conf_link) {
            reset();
            return true;
        }
        if (item.getId() == R.id.velsaren_inmeeting_vote) {
            startVote();
            return true;
        }
        return handleAudioConnectMenu(item);
    }

    /**
     * The view is used without a null check, so it must be attached. The proximity sensor is
     * registered for a connected audio-only call or conference that is not on the speaker, then
     * the UI is marked active.
     */
    public void onStart() {
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (!InMeetingUtils.isAllowedWithFlag(meetingInfo == null
                || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO)
                && !PrivateApiFactory.getCallApi().isVideoCall()
                && (PrivateApiFactory.getCallApi().isCallConnected() || NativeSDK.getConfStateApi().getConfIsConnected())
                && NativeSDK.getDeviceMgrApi().getAudioRoute() != AudioRouteType.AUDIO_ROUTE_SPEAK) {
            ProximitySensorTracker.getInstance().registerSensor(inMeetingView2.getActivity());
        }
        uiActive = true;
        ConfUIConfig.getInstance().setUiState(true);
        if (pushLaunch && SharedLoginState.getPushApi() != null) {
            SharedLoginState.getPushApi().addUTPush();
        }
        // getPendingAction must not be null; an anonymous join uploads the privacy sign version on
        // every start.
        if (ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)) {
            uploadSignVersion();
        }
        CrashReporter.reportInfo(TAG, "onStart getFloatWindowType " + ConfUIConfig.getInstance().getShareMode());
        // A stored share mode picks the page: VIDEO goes to page 1 when page 0 is a DataFragment
        // and to page 0 otherwise, DATA and WAIT_ROOM go to page 0. The mode is reset to NONE
        // afterwards, so it applies once.
        if (ConfUIConfig.getInstance().getShareMode() == ConfUiConstants.FloatWindowType.VIDEO) {
            if (inMeetingView2.getPageFragment(0) instanceof DataFragment) {
                inMeetingView2.switchVideoPage(1);
            } else {
                inMeetingView2.switchVideoPage(0);
            }
        }
        if (ConfUIConfig.getInstance().getShareMode() == ConfUiConstants.FloatWindowType.DATA
                || ConfUIConfig.getInstance().getShareMode() == ConfUiConstants.FloatWindowType.WAIT_ROOM) {
            inMeetingView2.switchVideoPage(0);
        }
        ConfUIConfig.getInstance().setShareMode(ConfUiConstants.FloatWindowType.NONE);
        EventBus.getDefault().postSticky(new ConfStartedEvent());
    }

    /**
     * Called for grant and deny alike, so it checks the actual grant state. Camera-only or
     * combined types reach the camera handler when the camera is granted, audio-only or combined
     * types the mic handler when audio is granted, camera first. Example:
     * "AUDIO_AND_CAMERA_PERMISSION" with only audio granted runs just handleMicPermissionGrant.
     */
    public final void handlePermissionResult(String permissionType) {
        if (!TextUtils.equals(permissionType, "AUDIO_PERMISSION") && PermissionUtil.isPermissionGranted("CAMERA_PERMISSION")) {
            handleCameraPermissionGrant();
        }
        if (!TextUtils.equals(permissionType, "CAMERA_PERMISSION") && PermissionUtil.isPermissionGranted("AUDIO_PERMISSION")) {
            handleMicPermissionGrant();
        }
    }

    /**
     * In a conference where cameras are not allowed, a participant who is neither host nor cohost
     * gets a dialog offering to raise or lower the hand, its text chosen by the current hand-up
     * state. Otherwise the front camera permission is requested.
     */
    public final void openCamera(SuccessCallback<Boolean> callback) {
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        if (NativeSDK.getConfMgrApi().isInConf() && !NativeSDK.getConfStateApi().getIsAllowOpenCamera()
                && selfRole != ConfRole.ROLE_COHOST && selfRole != ConfRole.ROLE_HOST) {
            boolean selfHandup = NativeSDK.getConfStateApi().getSelfHandup();
            String handupText = AppUtils.getContext()
                    .getString(selfHandup ? R.string.velsaren_put_hands_down : R.string.velsaren_handup);
            inMeetingView2.showHostConfirm(AppUtils.getContext().getString(R.string.velsaren_host_not_allow_open_video),
                    AppUtils.getContext().getString(R.string.velsaren_cancel_text), (dialog, button, whichButton) -> {
                Injection.getNotificationProvider().addUserClick("InMeeting", "unallow_open_camera_cancel", null);
                dialog.dismiss();
            }, handupText, (dialog, button, whichButton) -> onCameraCloseConfirm(selfHandup, dialog, button, whichButton));
            return;
        }
        PermissionUtil.requestPermissionWithCheck(inMeetingView2.getActivity(), "FRONT_CAMERA_PERMISSION",
                new PermissionCallback() {
            @Override
            public void onGrant() {
                // The camera opens unless ConfUIConfig.isInRoom is true, and only then is the
                // callback, which may be null, given TRUE; denial and the in-room case never call
                // it.
                CrashReporter.reportInfo(TAG, "checkAndRequestPermission onGrant");
                if (ConfUIConfig.getInstance().isInRoom()) {
                    inMeetingView2.showHostMessage(AppUtils.getContext().getString(R.string.velsaren_enable_camera_failed),
                            2000, Gravity.CENTER);
                    return;
                }
                inMeetingHelper.getGalleryControl().setPaused(true);
                SuccessCallback<Boolean> resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.onSuccess(Boolean.TRUE);
                }
            }

            @Override
            public void onDeny() {
                CrashReporter.reportWarning(TAG, "checkAndRequestPermission onDeny");
            }
        });
    }

    /**
     * Address invites take the share-invite flow when supported, otherwise the plain attendee
     * dialog; nothing happens without a view.
     */
    public void onClickAddressInvite() {
        ConfSummary summary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        if (inMeetingView2 != null) {
            if (ConfUI.isSupportShareInvite()) {
                handleShareInvite(ShareType.SHARE_IN_ADDRESS_INVITE);
                CrashReporter.reportInfo(TAG, "isSupportShareInvite true");
                return;
            }
            inMeetingView2.showAttendeeDialog(summary, ShareType.SHARE_IN_ADDRESS_INVITE);
        }
    }

    /**
     * A false canRename only shows a message for 2000 ms. The current name prefills the dialog
     * when it is not empty, and suggestions come from the nickname records of the matching join
     * kind; deleting one passes the negation of isIndependentType.
     */
    public final void showRenameDialog(boolean canRename, int userId, String name) {
        if (inMeetingView2 != null) {
            if (!canRename) {
                inMeetingView2.showHostMessage(
                        AppUtils.getContext().getString(R.string.velsaren_not_allow_participant_rename), 2000, Gravity.CENTER);
                return;
            }
            boolean isIndependentType = ConfRouter.ACTION_ANONYMOUS_JOIN_CONF.equals(ConfRouter.getPendingAction());
            EditDialogBuilder renameDialog = InMeetingUtils.createNicknameDialog(
                    (dialog, button, whichButton) -> handleRenameAudience(isIndependentType, userId, dialog, button, whichButton),
                    inMeetingView2.getActivity());
            if (!TextUtils.isEmpty(name)) {
                renameDialog.setInputText(name);
            }
            // Independent and anonymous joins keep separate nickname records (handleRenameAudience).
            renameDialog.setSuggestions(isIndependentType ? NickNameUtil.getNickNameList() : NickNameUtil.getAnonymousNickNameList(),
                    text -> NickNameUtil.deleteNickNameRecord(text, !isIndependentType));
            renameDialog.show();
        }
    }

    /**
     * micState true means the mic is on, and it is passed on as the mute request: on mutes, off
     * unmutes. Example: mic off (false) enables audio input, reports status "0" and calls
     * muteMic(false). In a conference with attendees the conference view mutes, otherwise the
     * gallery.
     */
    public void toggleMic() {
        boolean micState = NativeSDK.getDeviceMgrApi().getMicState();
        List<AttendeeInfo> attendeeList = NativeSDK.getConfStateApi().getAttendeeList();
        if (!micState) {
            CrashReporter.reportInfo(TAG, "open mic and enable audio input");
            NativeSDK.getDeviceMgrApi().enableLocalAudio(AudioIOType.AUDIO_IO_TYPE_INPUT, true);
        }
        reportUiClick(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_inmeeting_mic_btn),
                micState);
        if (NativeSDK.getConfMgrApi().isInConf() && attendeeList != null && attendeeList.size() != 0) {
            inMeetingHelper.getConfActivityView().muteMic(micState);
            return;
        }
        inMeetingHelper.getGalleryControl().setMuted(micState);
    }

    /**
     * Example: lastRotation 0 with a new index of 1 is clockwise, so an orientation of 100 passes
     * the test for index 1 (above 90) and the screen switches, while 85 does not and lastRotation
     * stays 0. For index 0 the windows are 1 to 44 clockwise and 316 to 358 anticlockwise, so 0
     * and 359 themselves never switch; an unknown direction never switches.
     */
    public final void handleRotateScreenStateChanged(int orientation) {
        int rotation = RotationUtil.getRotationIndex(orientation);
        int oldRotation = lastRotation;
        if (rotation == oldRotation) {
            return;
        }
        int direction = checkRotation(rotation, oldRotation);
        int anticlockwise = ConfUiConstants.ScreenRotation.SCREEN_ROTATION_ANTICLOCKWISE.getTypeCode();
        // 只有传感器角度已越过目标方向时才切换屏幕方向
        boolean needOpenRotate = false;
        if (direction == anticlockwise) {
            if ((rotation == 0 && orientation > 315 && orientation < 359) || (rotation == 1 && orientation < 90)
                    || (rotation == 2 && orientation < 180) || (rotation == 3 && orientation < 270)) {
                needOpenRotate = true;
            }
        } else if (direction == ConfUiConstants.ScreenRotation.SCREEN_ROTATION_CLOCKWISE.getTypeCode()
                && ((rotation == 0 && orientation > 0 && orientation < 45) || (rotation == 1 && orientation > 90)
                || (rotation == 2 && orientation > 180) || (rotation == 3 && orientation > 270))) {
            needOpenRotate = true;
        }
        if (!needOpenRotate) {
            return;
        }
        CrashReporter.reportInfo(TAG, "handleRotateScreenStateChanged needOpenRotate is true, rotation = " + rotation
                + ", lastRotation = " + lastRotation);
        if (inMeetingView2 == null) {
            return;
        }
        // lastRotation changes only after the switch is ordered, so a refused turn is evaluated
        // again on the next reading.
        inMeetingView2.setScreenOrientation(4);
        lastRotation = rotation;
    }

    /**
     * Synchronized on the presenter. Only the first call after a reset copies the page index and
     * content fragment; without a view the flag stays false, so a later call can still save.
     */
    public void saveViewState() {
        synchronized (this) {
            if (viewStateSaved) {
                return;
            }
            if (inMeetingView2 != null) {
                ConfUIConfig.getInstance().setCurrentIndex(inMeetingView2.getCurrentPageIndex());
                BaseFragment fragment = inMeetingView2.getContentFragment();
                ConfUIConfig.getInstance().setMediaType(fragment);
                viewStateSaved = true;
            }
        }
    }

    /**
     * When isVirtualBgTipsShown is false the setting screen opens directly. Otherwise a confirm
     * with a checkbox is shown; both buttons pass the negation of the checkbox to
     * setVirtualBgTipsEnabled, and only confirm goes on to the setting screen.
     */
    public final void showNorneRio() {
        if (!NorneRioUtils.isVirtualBgTipsShown()) {
            showSetting();
            return;
        }
        String title = AppUtils.getContext().getString(R.string.velsaren_record_prompt);
        String message = AppUtils.getContext().getString(R.string.velsaren_virtual_background_effective_immediately_tips);
        String checkBoxMessage = AppUtils.getContext().getString(R.string.velsaren_secure_checkbos_message);
        ButtonConfig.ButtonClickCallback cancelListener = (dialog, button, whichButton) -> {
            if (dialog instanceof CheckBoxDialog) {
                NorneRioUtils.setVirtualBgTipsEnabled(!((CheckBoxDialog) dialog).isChecked());
            }
            dialog.dismiss();
        };
        ButtonConfig.ButtonClickCallback confirmListener =
                (dialog, button, whichButton) -> onRecordConfirm(dialog, button, whichButton);
        ConfUI.showConfirmDialog(title, message, checkBoxMessage, R.color.velsaren_color_gray_666666, false,
                cancelListener, confirmListener, inMeetingView2.getActivity());
    }

    /**
     * Acts only for encrypted calls, and then the view must be set. Once in a conference the whole
     * toolbar is restored and enabled, with the recording view when its icon should show; before
     * that only the encrypted-audio text shows and camera and share stay hidden.
     */
    public void refreshToolbar() {
        if (ConfUIConfig.getInstance().isEncryptCall()) {
            if (NativeSDK.getConfMgrApi().isInConf()) {
                inMeetingView2.setCameraBtnVisibility(View.VISIBLE);
                inMeetingView2.setShareBtnVisibility(View.VISIBLE);
                inMeetingView2.setMicMute(!NativeSDK.getDeviceMgrApi().getMicState());
                initSpeakerBtn();
                inMeetingView2.setEncryptionImageVisibility(View.GONE);
                inMeetingView2.setToolbarBtnsEnable(true);
                if (ConfUIConfig.getInstance().isRecordIconShown()) {
                    inMeetingView2.showRecordingView();
                }
            } else {
                inMeetingView2.setEncryptConfDesc(AppUtils.getContext().getString(R.string.velsaren_audio_encryption_connected));
                inMeetingView2.hideLoadingView();
                inMeetingView2.setCameraBtnVisibility(View.GONE);
                inMeetingView2.setShareBtnVisibility(View.GONE);
            }
        }
    }

    @Override
    public void animateIn() {
        // Webinar summaries drop the guest link and password before the QR code is built, so the
        // code carries the audience details only.
        ShareQrCodeItem shareHelper = new ShareQrCodeItem();
        ConfSummary summary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        if (summary.getConfMode() == ConfMode.WEBINAR) {
            summary.setGuestJoinUri("");
            summary.setGuestPwd("");
        }
        shareHelper.setQrCode(summary);
        shareHelper.init(AppUtils.getApplication());
    }

    public void onCallRecordChanged(CallRecordInfo info) {
        if (inMeetingHelper != null && inMeetingHelper.getCallRecordView() != null) {
            inMeetingHelper.getCallRecordView().showCallRecord(info);
        }
    }

    /**
     * Arguments are visibility values (8 is View.GONE, 0 is View.VISIBLE). Speaker off hides both.
     * In a conference, a true isAllowedWithFlag for the video-or-missing-info test shows the
     * second and hides the first, otherwise the reverse; outside a conference only a video call
     * changes anything.
     */
    public void refreshSpeakerState() {
        if (!NativeSDK.getDeviceMgrApi().getSpeakState()) {
            inMeetingView2.setSpeakerOn(8, 8);
            return;
        }
        if (NativeSDK.getConfMgrApi().isInConf()) {
            ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            if (InMeetingUtils.isAllowedWithFlag(meetingInfo == null
                    || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO)) {
                inMeetingView2.setSpeakerOn(8, 0);
            } else {
                inMeetingView2.setSpeakerOn(0, 8);
            }
        } else if (PrivateApiFactory.getCallApi().isVideoCall()) {
            inMeetingView2.setSpeakerOn(8, 0);
        }
    }

    @Override
    public void animateOut() {
        if (inMeetingView2 != null) {
            inMeetingView2.goRouteChatActivity();
        }
    }

    public void showTips(TipsType tipsType) {
        if (inMeetingView2 != null) {
            inMeetingView2.dismissTopDialog(tipsType);
        }
    }

    /**
     * Body of PermissionRequestTask.run. Without a view, or for a camera request while waiting for
     * a P2P conference, it returns without calling runNextPermissionTask. Otherwise grant and deny
     * both go through handlePermissionResult and then runNextPermissionTask.
     */
    public final void startPermissionRequest(String permissionType) {
        if (inMeetingView2 == null) {
            CrashReporter.reportWarning(TAG, "mInMeetingView is null");
            return;
        }
        if (isP2PCameraRequest(permissionType)) {
            return;
        }
        CrashReporter.reportInfo(TAG, " requestPermissions requestPermissionType : " + permissionType);
        PermissionUtil.requestPermissionWithFallback(inMeetingView2.getActivity(), permissionType, false, new PermissionCallback() {
            @Override
            public void onDeny() {
                handlePermissionResult(permissionType);
                runNextPermissionTask();
            }

            @Override
            public void onGrant() {
                handlePermissionResult(permissionType);
                runNextPermissionTask();
            }
        });
    }

    @Override
    public void onShow() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getGalleryControl().refresh();
        }
    }

    /**
     * Forwarded only when the factory and its conference view exist; otherwise only the log line
     * remains.
     */
    @Override
    public void onConfEnded(SDKERR sdkerr, ConfEndInfo info) {
        CrashReporter.reportInfo(TAG, " handleConfEnded result: " + sdkerr);
        if (inMeetingHelper != null && inMeetingHelper.getConfActivityView() != null) {
            inMeetingHelper.getConfActivityView().handleConfEnded(sdkerr, info);
        }
    }

    /**
     * Call-side stage of initViews; true means handled. A connected call takes any action.
     * Otherwise an incoming call updates the call view; start-call sets up the invite or, when
     * ConfUIConfig says no init is needed, finishes the screen; CTD goes to handleShare;
     * return-to-conf is taken here only during a call. Example: return-to-conf with no call
     * returns false and moves on to handleConfIntent.
     */
    public final boolean handleStartIntent(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (PrivateApiFactory.getCallApi().isCallConnected()) {
                inMeetingHelper.getCallRecordView().handleIntent(intent);
                return true;
            }
            if (action.equals(ConfRouter.ACTION_NEW_INCOMING_CALL)) {
                inMeetingHelper.getCallRecordView().onNewIntent(intent);
                return true;
            }
            if (action.equals(ConfRouter.ACTION_START_CALL)) {
                if (ConfUIConfig.getInstance().needInitStartCall()) {
                    inMeetingHelper.getCallRecordView().handleInvite(intent);
                } else if (inMeetingView2 != null) {
                    CrashReporter.reportWarning(TAG, " not need to init start call data ");
                    inMeetingView2.finishConf();
                }
                return true;
            }
            if (action.equals(ConfRouter.ACTION_START_CTD)) {
                inMeetingHelper.getCallRecordView().handleShare(intent);
                return true;
            }
            if (action.equals(ConfRouter.ACTION_RETURN_TO_CONF) && PrivateApiFactory.getCallApi().isInCall()) {
                inMeetingHelper.getCallRecordView().handleIntent(intent);
                return true;
            }
            return false;
        }
        CrashReporter.reportWarning(TAG, " initCallViews intent or intent.getAction() is null ");
        return false;
    }

    /**
     * The toolbar's speaker button.
     */
    @Override
    public void onHide() {
        // On Android 12 (S) and above with Bluetooth on, the Bluetooth connect permission is
        // requested first; the speaker click then goes ahead whether it was granted or denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && DeviceUtil.isBluetoothEnabled(AppUtils.getApplication())) {
            PermissionUtil.requestPermissionOnTopActivity("android.permission.BLUETOOTH_CONNECT", 1000000, true,
                    new PermissionCallback() {
                @Override
                public void onDeny() {
                    CrashReporter.reportInfo(TAG, "request Permission deny: " + "android.permission.BLUETOOTH_CONNECT");
                    onClickSpeaker();
                }

                @Override
                public void onGrant() {
                    CrashReporter.reportInfo(TAG, "request Permission grant: " + "android.permission.BLUETOOTH_CONNECT");
                    onClickSpeaker();
                }
            });
        } else {
            onClickSpeaker();
        }
    }

    /**
     * Conference-side stage of initViews. The video and participants toolbar items are set first,
     * using the view without a null check. P2P, incoming and the three join actions (ID, one-key,
     * URL) each set up their data, and join also ends projection.
     */
    public final boolean handleConfIntent(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            this.inMeetingView2.setToolbarMenuVisibility(R.id.velsaren_inmeeting_video_btn, 0);
            this.inMeetingView2.setToolbarMenuVisibility(R.id.velsaren_inmeeting_participants_btn, 0);
            String action = intent.getAction();
            // A connected conference swallows any action: the intent just resumes the meeting UI
            // and its waiting-room state.
            if (NativeSDK.getConfStateApi().getConfIsConnected()) {
                CrashReporter.reportInfo(TAG, " initConfViews conf is connected ");
                inMeetingHelper.getConfActivityView().returnConfInitData(intent);
                inMeetingHelper.getProjectionPresenterContract().checkLeaveOrStayInConf();
                inMeetingHelper.getConfigurationListener().returnConfInitData();
                InMeetingUtils.refreshInMeetingState();
                return true;
            }
            if (action.equals(ConfRouter.ACTION_START_P2P_CONF)) {
                inMeetingHelper.getConfActivityView().startConfInitData(intent);
                return true;
            }
            if (action.equals(ConfRouter.ACTION_NEW_INCOMING_CONF)) {
                inMeetingHelper.getConfActivityView().incomingConfInitData(intent);
                return true;
            }
            // Anything but the three join actions lands here: return-to-conf, start and anonymous
            // join are tried in turn. Any other action finishes the screen when not in a
            // conference and returns false when in one, leaving the fallback in initViews to
            // restore it.
            if (!action.equals(ConfRouter.ACTION_JOIN_BY_ID) && !action.equals(ConfRouter.ACTION_JOIN_CONF_ONE_KEY)
                    && !action.equals(ConfRouter.ACTION_JOIN_BY_URL)) {
                if (handleReturnToConf(intent, action)) {
                    return true;
                }
                if (action.equals(ConfRouter.ACTION_START_CONF)) {
                    inMeetingHelper.getConfActivityView().startConfInitData(intent);
                    // The waiting-room count is shown straight away only if startConf already left
                    // us in a conference.
                    if (NativeSDK.getConfMgrApi().isInConf()) {
                        inMeetingHelper.getProjectionPresenterContract().onProjectionEnded();
                    }
                    return true;
                }
                if (action.equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)) {
                    inMeetingHelper.getConfActivityView().resumeConfInitData(intent);
                    return true;
                }
                if (!NativeSDK.getConfMgrApi().isInConf()) {
                    if (inMeetingView2 != null) {
                        inMeetingView2.finishDirectly();
                    }
                    return true;
                }
                return false;
            }
            inMeetingHelper.getConfActivityView().joinConfInitData(intent);
            inMeetingHelper.getProjectionPresenterContract().onProjectionEnded();
            return true;
        }
        CrashReporter.reportWarning(TAG, " initConfViews intent or intent.getAction() is null ");
        return false;
    }

    /**
     * A null intent does nothing at all, not even creating the event handler.
     */
    public void init(Intent intent) {
        if (intent == null) {
            return;
        }
        eventHandler = new InMeetingEventHandler(this);
        pushLaunch = intent.getBooleanExtra("isPush", false);
        initViews(intent);
    }

    public void setPageIndicator(int index) {
        if (inMeetingView2 != null) {
            inMeetingView2.setPageIndex(index);
        }
    }

    public final void updateChatUnreadCount() {
        // The unread count is shown only when cloud mode is enabled.
        if (inMeetingView2 != null && TupConfig.isCloudEnabled()) {
            int count = ImChatManager.getInstance().getUnreadCountValue();
            inMeetingView2.setMessageNum(count);
        }
    }

    /**
     * Conference detail is not shown for CTD meetings. During a call the panel is shown and its
     * pages resumed; otherwise it opens on page 0 with both passwords hidden.
     */
    @Override
    public void onError() {
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetingInfo != null && meetingInfo.getIsCtd()) {
            CrashReporter.reportInfo(TAG, "In CTD conf, do not show conf detail");
            return;
        }
        if (inMeetingView2 != null) {
            if (inMeetingHelper != null && PrivateApiFactory.getCallApi().isInCall()) {
                inMeetingView2.setConfDetailVisibility(View.VISIBLE);
                inMeetingHelper.getPopupPagerController().onResume();
            } else {
                inMeetingView2.setConfDetailVisibility(View.VISIBLE);
                inMeetingView2.setConfDetailPage(0);
                inMeetingView2.setChairPwdShow(false);
                inMeetingView2.setGuestPwdShow(false);
            }
        }
    }

    /**
     * Reads the current route from the SDK and shows it; initViews and refreshToolbar both call
     * it.
     */
    public final void initSpeakerBtn() {
        if (inMeetingView2 != null) {
            AudioRouteType audioRoute = NativeSDK.getDeviceMgrApi().getAudioRoute();
            CrashReporter.reportInfo(TAG, " initSpeakerBtn audioRouteType: " + audioRoute);
            inMeetingView2.setAudioRoute(audioRoute);
        }
    }

    /**
     * Same effect as updateUiActive; neither writes ConfUIConfig, unlike onStart and stop.
     */
    public void setUiActive(boolean uiActive) {
        this.uiActive = uiActive;
    }

    public void setContactInviteEnabled(boolean contactInviteEnabled) {
        this.contactInviteEnabled = contactInviteEnabled;
    }

    @Override
    public void hideControls() {
        startVote();
    }

    public void setScreenOrientation(int orientation) {
        inMeetingView2.setScreenOrientation(orientation);
    }

    public final void showShareInviteDialog(ConfSummary summary) {
        inMeetingView2.showPopupMenu((item, position) -> onInviteMenuItemClick(summary, item, position));
    }

    /**
     * Start of the permission chain. The settings are read and mapped on the sub-thread scheduler
     * and the result is delivered on the main thread, where requestPermissionType runs; errors
     * only log.
     */
    public final void checkPermission() {
        getPermissionTypeObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe(permissionType -> requestPermissionType(permissionType),
                        throwable -> CrashReporter.reportWarning(TAG, "checkPermission:" + throwable.toString()));
    }

    public void onClickEndConf() {
        inMeetingHelper.getConfActivityView().endConf();
    }

    /**
     * zip pairs the first emission of each setting, so the mapping runs only once both have
     * emitted; if either completes without emitting, nothing is requested.
     */
    public final Observable<String> getPermissionTypeObservable() {
        return Observable.zip(SdkFacade.getConfSysDao().isTurnOnMic(), SdkFacade.getConfSysDao().isTurnOnCamera(),
                (isSetMicOn, isSetCameraOn) -> getRequestPermissionType(isSetMicOn, isSetCameraOn));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The contact selector hands the add-contact result on; handleNewIntent does the same.
        ConfUI.getAddContactListener().onActivityResult(requestCode, resultCode, intent);
    }

    public void onLayoutChanged(boolean changed) {}

    @Override
    public void start() {
        inMeetingView2.goRoutePrinoViaActivity();
    }

    @Override
    public void onLayoutChanged() {
        inMeetingHelper.getCallRecordView().onPause();
    }

    public void onDeprecatedSdkHintClose() {
        Injection.getNotificationProvider().addUserClick("deprecated_sdk_hint", "close", null);
    }

    public void handleNewIntent(Intent intent) {
        ConfUI.getAddContactListener().handleContactSelect(intent);
    }

    public void setCameraOrientation(int orientation) {
        inMeetingHelper.getGalleryControl().setLayoutType(orientation);
    }

    public void onClickRemoteControl() {}

    /**
     * The conference-detail panel was shown or hidden (ConfToolbar.setConfDetailVisibility); its
     * pages run only while it is shown.
     */
    @Override
    public void setVisible(boolean visible) {
        if (inMeetingHelper == null) {
            return;
        }
        if (visible) {
            inMeetingHelper.getPopupPagerController().onResume();
        } else {
            inMeetingHelper.getPopupPagerController().onPause();
        }
    }

    /**
     * The top bar's minimize button: the meeting screen goes to the background and the meeting
     * goes on minimized.
     */
    @Override
    public void onConnected() {
        if (inMeetingView2 != null) {
            inMeetingView2.setMinimized(true);
            inMeetingView2.moveToBackground();
        }
    }

    /**
     * The toolbar's audience-join menu item.
     */
    @Override
    public void dismissPanel() {
        if (inMeetingHelper != null) {
            inMeetingHelper.getConfActivityView().onClickAudienceJoin();
        }
    }

    @Override
    public void showLoading() {
        if (inMeetingView2 != null) {
            inMeetingView2.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (inMeetingView2 != null) {
            inMeetingView2.hideLoadingView();
        }
    }

    @Override
    public void onRefresh() {
        refreshLayout();
    }

    /**
     * The counterpart of onStart: the meeting screen is no longer in front.
     */
    @Override
    public void stop() {
        uiActive = false;
        ConfUIConfig.getInstance().setUiState(false);
    }

    /**
     * The meeting screen hands its toolbar-reset flag here (InMeetingActivity.setNeedResetToolbar)
     * and clears it once it has reset the toolbar (resetToolbar).
     */
    public void setNeedResetToolbar(boolean needResetToolbar) {
        this.needResetToolbar = needResetToolbar;
    }

    /**
     * The incoming-call page is removed once the invitation is over (InMeetingEventHandler).
     */
    public void hideVideoGallery() {
        if (inMeetingView2 != null) {
            inMeetingView2.setConfIncomingVisibility(View.GONE);
        }
    }

    /**
     * Writes the static flag, so it affects every presenter instance.
     */
    public void setConfTransferring(boolean isTransferring) {
        transferring = isTransferring;
    }

    public void updateUiActive(boolean uiActive) {
        this.uiActive = uiActive;
    }
}
