/*
 * Static helpers for the in-meeting screens: they build the nickname dialog, action sheet and
 * bottom popup menu, tell whether a meeting or call is active or joined, pick the activity that
 * should own in-meeting dialogs, and push device state such as fold state and
 * background-processing support to the SDK. Vote handling takes two steps: handleVoteInfo stores
 * the latest VoteInfo in ConfManager and decides visibility by role, and startVoteActivity later
 * reads that stored info to build the vote page URL. The class keeps no state of its own; all
 * state lives in the singletons it calls.
 */
package app.avatar;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.velsaren.presentation.view.activity.VoteActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.DeviceFoldedStateType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.AICapability;
import com.huawei.hwmsdk.model.result.VoteInfo;

import prinovia.CallNotifyHandler;

import java.util.List;

import actionsheet.ActionSheet;
import app.conf.PrivateApiFactory;
import app.conference.util.AppUtils;
import app.dialog2.ConfManager;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.dialog3.ButtonConfig;
import app.editdialog.EditDialogBuilder;
import app.log3.CrashReporter;
import app.popup2.ConfResult;
import app.popup2.PopupBuilder;
import app.router.ActivityTracker;
import app.util3.ScreenLayoutUtils;
import app.util3.ScreenUtil;
import app.util3.SdkRouter;
import floatwindow.FloatWindowManager;
import event.ToolbarStateEvent;

import org.greenrobot.eventbus.EventBus;

public class InMeetingUtils {
    public static final String TAG = "InMeetingUtils";

    /**
     * Returns the builder unshown so the caller decides when to show it. Input is capped at 64
     * characters. The cancel button only dismisses, while the confirm button passes the click to
     * callback and nothing here dismisses the dialog for it.
     */
    public static EditDialogBuilder createNicknameDialog(ButtonConfig.ButtonClickCallback callback, Activity activity) {
        EditDialogBuilder builder = new EditDialogBuilder(activity);
        builder.setTitleText(AppUtils.getContext().getString(R.string.velsaren_joinconf_your_new_nickname))
                .setTitleGravity(Gravity.CENTER)
                .setTitleColor(R.color.velsaren_dialog_title_gray)
                .setTitleTextSize(R.dimen.velsaren_sp_20)
                .setMaxLength(64)
                .setInputHint(AppUtils.getContext().getString(R.string.velsaren_change_nick_name_hint_new_name))
                .addButton(AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str), R.style.velsaren_ClBtnTransBgGrayTxt,
                        R.id.velsaren_participant_item_rename_cancel, (dlg, btn, id) -> {
                            dlg.dismiss();
                        })
                .addButton(AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str), -1, R.id.velsaren_participant_item_rename_confirm, callback);
        return builder;
    }

    /**
     * Builds the bottom action sheet but does not show it; a picked item goes to the given callback.
     */
    public static ActionSheet createActionSheet(ButtonConfig.ButtonClickCallback callback, Activity activity) {
        return new ActionSheet(activity, callback);
    }

    public static void showPopupMenu(List<PopWindowItem> items, String title, boolean cancelable, ConfResult confResult, Activity activity) {
        // Built and shown in one step, anchored at the bottom edge of the activity's decor view
        // with zero offset, so the activity must already have a window.
        new PopupBuilder(activity)
        .setItems(items)
                .setResultListener(confResult)
                .setWidth(-1)
                .setHeight(-1)
                .setFocusable(true)
                .setTitle(title)
                .setShowTitle(true)
                .setOutsideTouchable(true)
                .setShowCancel(true)
                .setCancelable(cancelable)
                .showAtLocation(activity.getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
    }

    public static void refreshInMeetingState() {
        // Float windows are removed before the overlay flag is set; the flag is written only when
        // it is false.
        FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());
        if (!ConfUIConfig.getInstance().isOverlayShown()) {
            ConfUIConfig.getInstance().setOverlayShown(true);
        }

        if (FloatWindowManager.getInstance().isInviteOperateVisible()) {
            CallNotifyHandler.requestAudioToVideo();
        }
    }

    public static boolean isMeetingActive() {
        // Always false on tablets. Otherwise true when in or joining a conference, or in a call
        // that is not held; for example, a held call with no conference gives false.
        return !ScreenLayoutUtils.isTablet(AppUtils.getApplication())
                && (ConfUIConfig.getInstance().isInConf() || ConfUIConfig.getInstance().isJoiningConf() ||
                (PrivateApiFactory.getCallApi().isInCall()
                        && !PrivateApiFactory.getCallApi().isCallHeld()));
    }

    @Nullable
    public static InMeetingBaseActivity getInMeetingDialogOwnerActivity() {
        InMeetingBaseActivity inMeetingBaseActivity = null;
        // In UI-SDK mode the first InMeetingBaseActivity in the tracker's list is taken even if it
        // is not on top. Otherwise only the top activity is checked, so any other top activity
        // yields null.
        if (ConfUI.isUiSdk()) {
            if (ActivityTracker.getActivities() != null) {
                for (Activity activity : ActivityTracker.getActivities()) {
                    if (activity instanceof InMeetingBaseActivity) {
                        inMeetingBaseActivity = (InMeetingBaseActivity) activity;
                        break;
                    }
                }
            }
        } else {
            Activity activity = ActivityTracker.getInstance().getTopActivity();
            if (activity instanceof InMeetingBaseActivity) {
                inMeetingBaseActivity = (InMeetingBaseActivity) activity;
            }
        }
        // A found activity that the tracker reports as not alive is dropped, so callers must
        // handle a null result.
        if (ActivityTracker.getInstance().isActivityAlive(inMeetingBaseActivity)) {
            CrashReporter.reportInfo(TAG, " getInMeetingDialogOwnerActivity isUiSdk : " + ConfUI.isUiSdk()
                    + " , inMeetingBaseActivity : " + inMeetingBaseActivity);
            return inMeetingBaseActivity;
        } else {
            CrashReporter.reportInfo(TAG, " getInMeetingDialogOwnerActivity isUiSdk : " + ConfUI.isUiSdk()
                    + " , activity is dead or null ");
            return null;
        }
    }

    public static void checkBackgroundProcess() {
        AICapability aiCapability = PrivateApiFactory.getDeviceMgrApi().getAICapability();
        // A null capability counts as no support, so background processing is initialised only
        // when the device reports it.
        boolean supportBackgroundProcess = aiCapability != null
                ? aiCapability.getSupportBackgroundProcess()
                : false;
        if (supportBackgroundProcess) {
            NorneRioUtils.initNorneRio();
        }
    }

    public static void updateDeviceFoldedState(Activity activity) {
        // Does nothing unless the tablet check passes. A normal-size screen is reported as
        // unfolded and any other size as folded, on every call.
        if (ScreenLayoutUtils.isHuaweiTablet()) {
            if (ScreenLayoutUtils.isNormalSizeScreen(activity)) {
                CrashReporter.reportInfo(TAG, "On inMeetingActivity configurationChaned setDevFoledState 0");
                PrivateApiFactory.getDeviceMgrApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_UNFOLDED);
            } else {
                CrashReporter.reportInfo(TAG, "On inMeetingActivity configurationChaned setDevFoledState 1");
                PrivateApiFactory.getDeviceMgrApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_FOLDED);
            }
        }
    }

    public static boolean isAllowedWithFlag(boolean condition) {
        // True only when condition holds and the configuration is not restricted; for example,
        // true while restricted gives false.
        return condition && !ConfUIConfig.getInstance().isRestricted();
    }

    public static boolean handleVoteInfo(VoteInfo voteInfo) {
        // voteInfo must be non-null. It is stored before any check, so startVoteActivity can read
        // it even when the vote is not shown.
        ConfManager.getInstance().setVoteInfo(voteInfo);
        boolean hasPageUrl = !TextUtils.isEmpty(voteInfo.getPageUrl());
        boolean shouldShowVote = false;
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        CrashReporter.reportInfo(TAG, "voteEnable:" + voteInfo.getVoteEnable()
                + ";hasVote:" + voteInfo.getHasVote() + "; hasUrl:"
                + hasPageUrl + "; vote role:" + selfRole);
        // Host and co-host need only enable plus URL, while attendees also need hasVote. Audiences
        // get the attendee result returned, but ConfManager's vote flag is forced to false. Any
        // other role returns false and leaves the stored flag untouched. Example: an attendee with
        // vote enabled, hasVote false and a URL set gives false.
        switch (selfRole) {
            case ROLE_HOST:
            case ROLE_COHOST:
                shouldShowVote = voteInfo.getVoteEnable() && hasPageUrl;
                ConfManager.getInstance().setVoteEnable(shouldShowVote);
                break;
            case ROLE_ATTENDEE:
                shouldShowVote = voteInfo.getVoteEnable() && voteInfo.getHasVote() && hasPageUrl;
                ConfManager.getInstance().setVoteEnable(shouldShowVote);
                break;
            case ROLE_AUDIENCE:
                shouldShowVote = voteInfo.getVoteEnable() && voteInfo.getHasVote() && hasPageUrl;
                ConfManager.getInstance().setVoteEnable(false);
                break;
            default:
                break;
        }
        return shouldShowVote;
    }

    public static boolean isVoteEventSticky() {
        EventBus eventBus = EventBus.getDefault();
        ToolbarStateEvent toolbarStateEvent = eventBus.getStickyEvent(ToolbarStateEvent.class);
        // True only when a sticky ToolbarStateEvent exists, its toolbar is showing and it is not
        // destroyed; before any sticky event is posted it is false.
        return toolbarStateEvent != null && toolbarStateEvent.isToolbarShowing() && !toolbarStateEvent.isDestroyed();
    }

    public static boolean isJoinedConf() {
        JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();
        CrashReporter.reportWarning(TAG, "joinStatusType is : " + joinStatusType);
        // Both in-conference and returning-to-main-conference count as joined; every other status
        // gives false.
        return joinStatusType == JoinStatusType.JOIN_STATUS_INCONF
                || joinStatusType == JoinStatusType.JOIN_STATUS_RETURN_TO_MAIN_CONF;
    }

    public static void enterMeetingActivity(Activity activity) {
        // A connected call or conference always starts the activity; otherwise it starts only when
        // the screen is not locked, and on a locked screen nothing happens.
        if (PrivateApiFactory.getCallApi().isCallConnected() ||
                NativeSDK.getConfStateApi().getConfIsConnected()) {
            ConfUI.getInstance().startInMeetingActivity(activity);
        } else {
            if (!ScreenUtil.isScreenLocked(AppUtils.getApplication())) {
                ConfUI.getInstance().startInMeetingActivity(activity);
            }
        }
    }

    public static void startVoteActivity(String nonce, int role, String lang, Activity activity) {
        VoteInfo voteInfo = ConfManager.getInstance().getVoteInfo();
        if (voteInfo == null) {
            CrashReporter.reportWarning(TAG, "voteInfo is null when start Vote Activity");
            return;
        }
        // getPageUrl must not be null, since StringBuilder throws on a null initial string.
        // Parameters are appended as given. Example: page URL P, conference id U, nonce N, role 2
        // and lang en give P?confuuId=U&nonce=N&role=2&lang=en.
        String voteUrl = new StringBuilder(voteInfo.getPageUrl())
                .append("?confuuId=")
                .append(NativeSDK.getConfStateApi().getMeetingInfo().getConfUuid())
                .append("&nonce=")
                .append(nonce)
                .append("&role=")
                .append(role)
                .append("&lang=")
                .append(lang)
                .toString();
        // The vote page gets the built URL under the requestUrl extra key.
        Intent intent = new Intent(activity, VoteActivity.class);
        intent.putExtra("requestUrl", voteUrl);
        SdkRouter.isIntentHandled(activity, intent);
    }
}
