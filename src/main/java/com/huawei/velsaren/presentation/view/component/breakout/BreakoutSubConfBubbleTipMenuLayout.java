/*
 * Shows the breakout tip bubble and menu button while the user is in a breakout room. A tip mode,
 * read from ConfManager or pushed by a ShowSubBubbleTipEvent, picks the tip text, the menu icon
 * and what a click does: post a BreakoutConfShowListEvent, open the ask-host dialog, or cancel a
 * help request. For non-hosts, host presence and the free-access setting decide whether the button
 * is enabled. When the breakout status turns to stopping, an end dialog appears once; its
 * countdown or return button takes the user back to the main conference.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AnswerHelpType;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.StopCountdownType;
import com.huawei.hwmsdk.model.param.AnswerHelpParam;
import com.huawei.hwmsdk.model.result.BreakoutConfBasicSetting;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo;

import app.toast.ToastBuilder;

import org.greenrobot.eventbus.EventBus;

import app.conference.util.AppUtils;

import app.dialog2.ConfManager;

import app.dialog3.ButtonConfig;
import app.dialog3.DialogBuilder;
import app.dialog3.BaseDialog;

import breakoutevent.BreakoutConfShowListEvent;
import breakoutevent.ShowSubBubbleTipEvent;

import app.log3.CrashReporter;

/**
 * 子会议控制开关（主持人/成员）
 */
public class BreakoutSubConfBubbleTipMenuLayout extends BreakoutBubbleTipMenuLayout {

    /**
     * Tag used for every log line here; the dialog button listeners read it through getTAG().
     */
    public static final String TAG = BreakoutSubConfBubbleTipMenuLayout.class.getSimpleName();

    /**
     * Only ever set to true, in showBackMainConfConfirmDialog, so each layout instance shows the
     * end dialog at most once.
     */
    public boolean hasShowFinishedDialog;

    /**
     * Once true, updateHostState no longer shows the host-entered toast.
     */
    public boolean inMeetingViewFinished;

    /**
     * Null means unknown or cleared by clearTipEvent; syncTipEvent fills it only while it is null.
     */
    public SubConfBubbleMode tipMode;

    /**
     * Cached by getBreakoutSetting after the first non-null read.
     */
    public BreakoutConfBasicSetting breakoutSetting;

    /**
     * Bound to the main looper, so resolveTipModeTask runs on the UI thread. onClear removes
     * everything pending on it.
     */
    public Handler handler2 = new Handler(Looper.getMainLooper());

    /**
     * Posted by initTipMode with a 1000 ms delay when ConfManager has no mode yet.
     */
    public Runnable resolveTipModeTask = new Runnable() {
        @Override
        public void run() {
            resolveTipMode();
        }
    };

    /**
     * Each mode holds a string resource id for the tip text and a description that setTipMode and
     * refreshTipDescription pass to showTips. enumOf maps a resource id back to a mode.
     */
    public enum SubConfBubbleMode {
        MODE_SUB_CONF_COMMON_TIP(-1,"子会议中通用状态"),
        MODE_SUB_HOST_HAS_HELP_REQ_TIP(R.string.velsaren_breakoutrooms_process_request,"有请求帮助，请尽快处理"),
        MODE_ATTENDEE_REQ_HELP_TIP(R.string.velsaren_breakoutrooms_ask_for_help_to_host,"可向主持人请求帮助"),
        MODE_ATTENDEE_CANCEL_REQ_HELP_TIP(R.string.velsaren_breakoutrooms_can_cancel_request, "可取消请求"),
        MODE_ATTENDEE_SHOW_DIALOG_ON_MOVE_TO_SUB_CONF(-1, "被移动到新讨论组"),
        /**
         * setTipMode hides the layout for this mode, and onUserClick ignores it.
         */
        MODE_UNKNOWN(9999999, "default"),
        ;

        SubConfBubbleMode(int textResId, String description) {
            this.textResId = textResId;
            this.description = description;
        }

        /**
         * Scans in declaration order and returns the first match. enumOf(-1) therefore gives
         * MODE_SUB_CONF_COMMON_TIP, not the move mode, which shares -1. Any id with no match gives
         * MODE_UNKNOWN.
         */
        public static SubConfBubbleMode enumOf(int v) {
            for (SubConfBubbleMode mode : values()) {
                if (mode.textResId == v) {
                    return mode;
                }
            }
            return MODE_UNKNOWN;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public String getDescription() {
            return description;
        }

        public int textResId;

        public String description;

        /**
         * Enum constants are single shared instances, so this payload is seen by every holder of
         * the mode. The move mode is expected to carry a MoveBreakoutConfAttendeeInfo, which
         * callers cast before showInviteDialog.
         */
        public Object data;
    }

    /**
     * Starts hidden with the bubble off; initTipMode may then show it. initTipMode runs before
     * setMenuImg and showMoveDialogIfNeeded because both read the tipMode it sets.
     */
    public BreakoutSubConfBubbleTipMenuLayout(Context context) {
        super(context);
        setVisibility(GONE);
        setBubbleVisible(false);
        initTipMode();
        setMenuImg();
        showMoveDialogIfNeeded();
        updateEnableByHostState(NativeSDK.getConfStateApi().getConfHasHost());
    }

    @Nullable
    private BreakoutConfBasicSetting getBreakoutSetting() {
        // A null result is not cached, so the next call queries NativeSDK again.
        if(breakoutSetting == null) {
            breakoutSetting = NativeSDK.getConfStateApi().getBreakoutPrinoVia();
        }
        return breakoutSetting;
    }

    @Override
    public void onInMeetingViewFinish() {
        CrashReporter.reportInfo(TAG, "breakout sub conf onInMeetingViewFinish");
        inMeetingViewFinished = true;
    }

    @Override
    public void onBreakoutSubConfTipEvent(final ShowSubBubbleTipEvent event) {
        CrashReporter.reportInfo(TAG, "BreakoutSubConfTipEvent " + event.tipMode);
        // Made visible first; setTipMode hides it again only for MODE_UNKNOWN.
        setVisibility(VISIBLE);
        setTipMode(event.tipMode);
    }

    @Override
    public void syncTipEvent() {
        // Only fills an empty mode, so a mode that is already set is never overwritten here.
        if (tipMode == null) {
            if (ConfManager.getInstance().getSubTipMode() != null) {
                setTipMode(ConfManager.getInstance().getSubTipMode());
                CrashReporter.reportInfo(TAG, "set Mode from syncTipEvent");
            }
        }
    }

    public final void showMoveDialogIfNeeded() {
        if(tipMode == SubConfBubbleMode.MODE_ATTENDEE_SHOW_DIALOG_ON_MOVE_TO_SUB_CONF) {
            showInviteDialog((MoveBreakoutConfAttendeeInfo) tipMode.getData());
        }
    }

    /**
     * Runs from the delayed task. If ConfManager still has no mode, it falls back by role: the
     * host gets the common tip and others the request-help tip. The fallback is handed to
     * postSubBubbleTip rather than applied through setTipMode.
     */
    public final void resolveTipMode() {
        tipMode = ConfManager.getInstance().getSubTipMode();
        if (tipMode == null) {
            if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
                tipMode = SubConfBubbleMode.MODE_SUB_CONF_COMMON_TIP;
            } else {
                tipMode = SubConfBubbleMode.MODE_ATTENDEE_REQ_HELP_TIP;
            }
            BreakOutConfHelper.postSubBubbleTip(tipMode);
        }
    }

    public final void initTipMode() {
        tipMode = ConfManager.getInstance().getSubTipMode();
        CrashReporter.reportInfo(TAG, "initTipMode " + tipMode);
        if(tipMode == null) {
            // With no mode, resolution is deferred by one second and the layout stays hidden.
            handler2.postDelayed(resolveTipModeTask, 1000);
            return;
        }
        // An unknown mode keeps the layout hidden.
        if (tipMode == SubConfBubbleMode.MODE_UNKNOWN) {
            return;
        }
        setVisibility(VISIBLE);
        setTipsText(tipMode.textResId);
    }

    /**
     * Applies text, icon and description for the mode. The move mode also opens the invite dialog
     * with the attendee info from its data. The move and common modes then turn the bubble off.
     */
    public final void setTipMode(SubConfBubbleMode tipMode) {
        this.tipMode = tipMode;
        if (tipMode == SubConfBubbleMode.MODE_UNKNOWN) {
            setVisibility(GONE);
            return;
        }
        setTipsText(tipMode.textResId);
        // Runs after tipMode is assigned, because the attendee icon depends on whether it is the
        // cancel mode.
        setMenuImg();
        showTips(this.tipMode.getDescription());
        if(this.tipMode == SubConfBubbleMode.MODE_ATTENDEE_SHOW_DIALOG_ON_MOVE_TO_SUB_CONF) {
            showInviteDialog((MoveBreakoutConfAttendeeInfo)this.tipMode.getData());
            setBubbleVisible(false);
        } else if(this.tipMode == SubConfBubbleMode.MODE_SUB_CONF_COMMON_TIP) {
            setBubbleVisible(false);
        }
    }

    /**
     * Cancel only dismisses the dialog; confirm sends a help request and then dismisses.
     */
    public final void showInviteHostDialog() {
        InviteHostCancelClickListener inviteHostCancelClickListener = new InviteHostCancelClickListener(this);
        InviteHostClickListener inviteHostClickListener = new InviteHostClickListener(this);
        showDialog(BreakOutConfHelper.createAskHostDialog(this.getContext(),
                inviteHostCancelClickListener,
                inviteHostClickListener));
    }

    @Override
    public void onHostStateChanged(boolean isHostIn) {
        updateHostState(isHostIn);
    }

    public final void updateHostState(boolean inConf) {
        setMenuImg();
        updateEnableByHostState(inConf);
        // The host-entered toast appears only when a host is present and the in-meeting view has
        // not finished.
        if (inConf && !inMeetingViewFinished) {
            ToastBuilder.showMessage(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_host_entered), Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    }

    public final void refreshTipDescription() {
        // Null and unknown modes have no description to show.
        if(tipMode == null || tipMode == SubConfBubbleMode.MODE_UNKNOWN) {
            CrashReporter.reportInfo(TAG, "no valid tip mode");
            return;
        }
        showTips(tipMode.getDescription());
    }

    /**
     * No dialog is shown if it was shown before or the setting is unavailable. A stop without
     * countdown is only logged; any other countdown type opens the confirm dialog.
     */
    public final void showFinishDialogIfNeeded() {
        if (hasShowFinishedDialog) {
            CrashReporter.reportInfo(TAG, "hasShowFinishedDialog");
            return;
        }
        BreakoutConfBasicSetting pureSettingInfo = getBreakoutSetting();
        if (pureSettingInfo == null) {
            CrashReporter.reportWarning(TAG, "BreakoutPureSettingInfo null");
            return;
        }

        if (pureSettingInfo.getStopCountdown() == StopCountdownType.STOP_WITHOUT_COUNTDOWN) {
            CrashReporter.reportInfo(TAG, "showOnEndBreakoutDialog just back");
        } else {
            showBackMainConfConfirmDialog();
        }
    }

    public final void showBackMainConfConfirmDialog() {
        // Set before the dialog is built, so another stopping status cannot open a second one.
        hasShowFinishedDialog = true;
        CrashReporter.reportInfo(TAG, "doShowBackMainConfConfirmDialog " + this);
        ButtonConfig.ButtonClickCallback clickLaterListener = new LaterClickListener(this);
        ButtonConfig.ButtonClickCallback clickBackListener = new BackToMainConfClickListener(this);
        String title = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_breakoutroom_end);
        String textContent = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_come_to_end);
        DialogBuilder.ButtonParams laterParams = new DialogBuilder.ButtonParams();
        laterParams.id = R.id.velsaren_breakout_confirm_finish_dialog_wait_btn;
        laterParams.style = R.style.velsaren_ClBtnGrayNoBg;
        laterParams.text = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_later);
        laterParams.callback = clickLaterListener;

        DialogBuilder.ButtonParams backParams = new DialogBuilder.ButtonParams();
        backParams.id = R.id.velsaren_breakout_confirm_finish_dialog_ok_btn;
        backParams.style = R.style.velsaren_ClBtnBlueNoBg;
        backParams.text = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_return_to_mainroom);
        backParams.callback = clickBackListener;
        // Back presses and outside taps cannot close it, so it ends only through a button or when
        // the countdown from getStopCountdownSeconds runs out.
        showDialog(new DialogBuilder(getContext())
                .setMessage(textContent)
                .setMessageTextSize(14)
                .setMessageGravity(Gravity.CENTER)
                .setTitle(title)
                .setTitleTextSize(20)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setCountDown(BreakOutConfHelper.getStopCountdownSeconds(), breakoutFinishListener)
                .addButtonParams(laterParams)
                .addButtonParams(backParams));
    }

    /**
     * On finish it acts like the return button: it returns to the main conference, then dismisses.
     * A cancelled countdown is only logged.
     */
    public BaseDialog.CountdownListener breakoutFinishListener = new BaseDialog.CountdownListener() {
        @Override
        public void onFinish() {
            CrashReporter.reportInfo(TAG, "showOnEndBreakoutDialog finish count down");
            BreakOutConfHelper.returnToMainConf();
            dismissDialog();
        }

        @Override
        public void onCancel() {
            CrashReporter.reportInfo(TAG, "showOnEndBreakoutDialog count down cancel");
        }
    };


    @Override
    public void onAnswerHelpNotify2(AnswerHelpParam result) {
        CrashReporter.reportInfo(TAG, "doOnAnswerHelpNotify");
        // An accepted answer is only logged; any other answer type shows the rejected tip with the
        // result.
        if (result.getAnswerHelpType() == AnswerHelpType.ANSWER_ACCEPT) {
            CrashReporter.reportInfo(TAG, "receive accept answer");
        } else {
            showReqRejectedTip(result);
        }
    }

    /**
     * The host is always enabled. Other users are always enabled with free access; without it they
     * are enabled only while no host is present. For example, an attendee without free access,
     * with the host in, is disabled and the bubble is hidden. With no host, the description is
     * shown again instead.
     */
    public final void updateEnableByHostState(boolean isHostIn) {
        CrashReporter.reportInfo(TAG, "updateEnableByHostState " + isHostIn);
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
            setEnabled(true);
        } else {
            if(!isFreeAccessAllowed()) {
                setEnabled(!isHostIn);
            } else {
                setEnabled(true);
            }
            if (isHostIn) {
                setBubbleVisible(false);
            } else {
                refreshTipDescription();
            }
        }
    }

    @Override
    public void clearTipEvent() {
        CrashReporter.reportInfo(TAG, "clearTipEvent ");
        // Only resets the field; text and visibility stay until the next setTipMode, and
        // syncTipEvent may set a mode again.
        tipMode = null;
    }

    @Override
    public void onUserClick() {
        CrashReporter.reportInfo(TAG, "userclick breakout tip menu");
        setBubbleVisible(false);
        if (tipMode == SubConfBubbleMode.MODE_SUB_HOST_HAS_HELP_REQ_TIP) {
            handleHostHasHelpRequest();
        } else if (tipMode == SubConfBubbleMode.MODE_ATTENDEE_REQ_HELP_TIP) {
            // 与会者请求帮助
            if(!isFreeAccessAllowed()) {
                // Without free access, an attendee may ask for help only while no host is present;
                // otherwise a host-entered toast is shown.
                if (!NativeSDK.getConfStateApi().getConfHasHost()) {
                    showInviteHostDialog();
                } else {
                    ToastBuilder.showMessage(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_host_entered), Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            } else {
                postBreakoutTipEvent();
            }
        } else if (tipMode == SubConfBubbleMode.MODE_ATTENDEE_CANCEL_REQ_HELP_TIP) {
            // 与会者取消请求帮助
            if(!isFreeAccessAllowed()) {
                // Without free access the cancel mode withdraws the help request; with free access
                // it posts the list event instead.
                cancelHelpRequest();
            } else {
                postBreakoutTipEvent();
            }
        } else if (tipMode != null && tipMode != SubConfBubbleMode.MODE_UNKNOWN) {
            handleOtherTipClick();
        }
    }

    @Override
    public void onClear() {
        CrashReporter.reportInfo(TAG, "onClear");
        // A null token removes all pending callbacks, including resolveTipModeTask, so the task
        // cannot run after clearing.
        handler2.removeCallbacksAndMessages(null);
    }

    /**
     * The click listeners use this as their log tag.
     */
    public static String getTAG() {
        return TAG;
    }

    public final void handleOtherTipClick() {
        postBreakoutTipEvent();
    }

    public final void handleHostHasHelpRequest() {
        postBreakoutTipEvent();
    }

    public final void cancelHelpRequest() {
        BreakOutConfHelper.cancelAskHelp(false);
    }

    public final void postBreakoutTipEvent() {
        // Posted to the default EventBus with true. Host help requests, free-access clicks and the
        // other valid modes all end here.
        EventBus.getDefault().post(new BreakoutConfShowListEvent(true));
    }

    @Override
    public void onReceiveMsg(@NonNull String subject, @NonNull String msg) {
        // Logs only the message length, not its text.
        CrashReporter.reportInfo(TAG, "receive msg " + msg.length());
        showReceiveAllMsgTip(subject, msg);
    }

    @Override
    public void onBreakoutConfStatus(@NonNull BreakoutConfStatus status) {
        CrashReporter.reportInfo(TAG, "onBreakoutConfStatus " + status);

        // Only the stopping status triggers anything; other statuses are just logged.
        if (BreakoutConfStatus.BC_STATUS_STOPPING == status) {
            showFinishDialogIfNeeded();
        }
    }

    /**
     * The host always gets the breakout icon. An attendee in cancel mode gets the cancel-hand-up
     * icon. Otherwise free access gives the breakout icon, and without it the hand-up icon is the
     * disabled variant while a host is present.
     */
    public final void setMenuImg() {
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
            CrashReporter.reportInfo(TAG, "setMenuImg self role is host");
            setMenuBtnRes(R.drawable.velsaren_breakout_conf_icon_img);
        } else {
            if (tipMode == SubConfBubbleMode.MODE_ATTENDEE_CANCEL_REQ_HELP_TIP) {
                CrashReporter.reportInfo(TAG, "setMenuImg cancel request help");
                setMenuBtnRes(R.drawable.velsaren_has_bg_cancel_handup_img);
            } else {
                boolean isHostIn = NativeSDK.getConfStateApi().getConfHasHost();
                int res = isHostIn ? R.drawable.velsaren_has_bg_handup_img_disabled : R.drawable.velsaren_has_bg_handup_img;
                boolean isFreePattern = isFreeAccessAllowed();
                CrashReporter.reportInfo(TAG, "setMenuImg isHostIn: " + isHostIn + " freeAccess: " + isFreePattern);
                setMenuBtnRes(isFreePattern ? R.drawable.velsaren_breakout_conf_icon_img : res);
            }
        }
    }


}
