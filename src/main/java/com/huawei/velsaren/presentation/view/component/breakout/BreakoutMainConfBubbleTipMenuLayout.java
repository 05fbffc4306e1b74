/*
 * Floating breakout menu button for the main conference, whose tip text, visibility and click
 * behaviour follow the current TipMode. The mode is read from ConfManager when the view is built
 * and again on syncTipEvent, and it also arrives through BreakoutMainConfTipEvent; every path
 * except the constructor goes through applyMode. Most clicks end in postJoinEvent, which posts
 * BreakoutConfShowListEvent(true) on the default EventBus. The attendee hold-on modes open a
 * dialog instead, and the common-join mode checks the role and free access first.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.content.Context;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo;

import org.greenrobot.eventbus.EventBus;

import app.dialog2.ConfManager;
import app.log3.CrashReporter;

import breakoutevent.BreakoutConfShowListEvent;
import breakoutevent.BreakoutMainConfTipEvent;

public class BreakoutMainConfBubbleTipMenuLayout extends BreakoutBubbleTipMenuLayout {
    public static final String LOG_TAG = BreakoutMainConfBubbleTipMenuLayout.class.getSimpleName();
    public TipMode currentMode;

    /**
     * Each mode pairs a tip text resource with a description that is passed to showTips.
     */
    public enum TipMode {
        MODE_HOST_JOIN_SUB_CONF(R.string.velsaren_breakoutrooms_join_room, "加入讨论组"),
        MODE_HOST_HAS_HELP_REQ_TIP(R.string.velsaren_breakoutrooms_process_request, "有请求帮助，请尽快处理"),
        MODE_ATTENDEE_SHOW_DIALOG_TO_JOIN_SUB_CONF(-1, "分组讨论已开始，弹窗提示用户加入"),
        MODE_ATTENDEE_COMMON_JOIN_SUB_CONF(-1, "显示加入子会议按钮"),
        MODE_ATTENDEE_HOLD_ON_JOIN_SUB_CONF(R.string.velsaren_breakoutrooms_started_invite_join, "分组讨论已开始，请加入讨论组"),
        // 参会人允许加入会议室，但是可以选择加入哪个会议室
        MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF(R.string.velsaren_breakoutrooms_invite_join, "请加入讨论组"),
        MODE_ATTENDEE_SHOW_DIALOG_TO_WAIT_ASSIGNED(R.string.velsaren_breakoutrooms_wait_to_be_assigned, "等待主持人分组"),
        MODE_UNKNOWN(9999999, "default");
        public int textResId;
        public String description;
        /**
         * A mutable field on a shared enum constant, so the last value set is seen everywhere that
         * constant is used. For MODE_ATTENDEE_SHOW_DIALOG_TO_JOIN_SUB_CONF it is cast to
         * MoveBreakoutConfAttendeeInfo.
         */
        public Object data;

        TipMode(int textResId, String description) {
            this.textResId = textResId;
            this.description = description;
        }

        /**
         * Scans in declaration order and returns the first match, so enumOf(-1) gives
         * MODE_ATTENDEE_SHOW_DIALOG_TO_JOIN_SUB_CONF. An id with no match gives MODE_UNKNOWN.
         */
        public static TipMode enumOf(int textResId) {
            for (TipMode mode : values()) {
                if (mode.textResId == textResId) {
                    return mode;
                }
            }
            return MODE_UNKNOWN;
        }

        public Object getData() {
            return data;
        }

        public String getDescription() {
            return description;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }

    /**
     * restoreMode must run before showJoinDialogIfNeeded, because it sets the currentMode that the
     * dialog check reads. The view stays hidden if no mode is restored.
     */
    public BreakoutMainConfBubbleTipMenuLayout(Context context) {
        super(context);
        setVisibility(GONE);
        setBubbleVisible(false);
        this.restoreMode();
        setMenuBtnRes(R.drawable.velsaren_breakout_conf_icon_img);
        this.showJoinDialogIfNeeded();
    }

    @Override
    public void onBreakoutTipEvent(BreakoutMainConfTipEvent tipEvent) {
        CrashReporter.reportInfo(LOG_TAG, "BreakoutMainConfTipEvent " + tipEvent.mode);
        this.applyMode(tipEvent.mode);
    }

    @Override
    public void syncTipEvent() {
        if (ConfManager.getInstance().getMainTipMode() != null) {
            applyMode(ConfManager.getInstance().getMainTipMode());
            CrashReporter.reportInfo(LOG_TAG, "set Mode from syncTipEvent");
        }
        // Runs in every case, including right after applyMode has opened an invite dialog.
        dismissDialog();
    }

    public final void showJoinDialogIfNeeded() {
        if (currentMode == TipMode.MODE_ATTENDEE_SHOW_DIALOG_TO_JOIN_SUB_CONF) {
            MoveBreakoutConfAttendeeInfo moveInfo =
                    (MoveBreakoutConfAttendeeInfo) currentMode.getData();
            showInviteDialog(moveInfo);
        }
    }

    public final void restoreMode() {
        this.currentMode = ConfManager.getInstance().getMainTipMode();
        // The button stays hidden, as the constructor left it.
        if (currentMode == null || currentMode == TipMode.MODE_UNKNOWN) {
            CrashReporter.reportInfo(LOG_TAG, "no tip breakout mode");
        } else {
            // The common-join mode borrows the text and description of the allow-choose mode.
            TipMode textMode = currentMode == TipMode.MODE_ATTENDEE_COMMON_JOIN_SUB_CONF
                    ? TipMode.MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF : currentMode;
            setVisibility(VISIBLE);
            setTipsText(textMode.textResId);
            showTips(textMode.description);
        }
    }

    public final void applyMode(TipMode mode) {
        currentMode = mode;
        if (currentMode == TipMode.MODE_UNKNOWN) {
            setVisibility(GONE);
            dismissDialog();
        } else if (currentMode == TipMode.MODE_ATTENDEE_SHOW_DIALOG_TO_WAIT_ASSIGNED) {
            setVisibility(GONE);
            dismissDialog();
            showWaitAssignedTip();
        } else {
            setVisibility(VISIBLE);
            setTipsText(currentMode.textResId);
            showTips(currentMode.description);

            if (currentMode == TipMode.MODE_ATTENDEE_SHOW_DIALOG_TO_JOIN_SUB_CONF) {
                MoveBreakoutConfAttendeeInfo moveInfo =
                        (MoveBreakoutConfAttendeeInfo) currentMode.getData();
                showInviteDialog(moveInfo);
                // The bubble is hidden while the invite dialog carries the prompt.
                setBubbleVisible(false);
            } else if (currentMode == TipMode.MODE_ATTENDEE_COMMON_JOIN_SUB_CONF) {
                setTipsText(TipMode.MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF.textResId);
                showTips(TipMode.MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF.description);
            } else if (currentMode == TipMode.MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF) {
                dismissDialog();
            }
        }
    }

    public final void onCommonJoinClicked() {
        // The host, or any user when free access is allowed, opens the list. Everyone else gets
        // the assigned-join prompt.
        if ((NativeSDK.getConfStateApi().getSelfRole()
                == ConfRole.ROLE_HOST) || isFreeAccessAllowed()) {
            postJoinEvent();
        } else {
            showJoinSubConfByAssigned();
        }
    }

    @Override
    public void onUserClick() {
        CrashReporter.reportInfo(LOG_TAG, "userclick breakout tip menu");
        // 点击时隐藏气泡
        setBubbleVisible(false);
        if (currentMode == TipMode.MODE_HOST_JOIN_SUB_CONF) {
            joinHostSubConf();
        } else if (currentMode == TipMode.MODE_HOST_HAS_HELP_REQ_TIP) {
            handleHelpRequest();
        } else if (currentMode == TipMode.MODE_ATTENDEE_HOLD_ON_JOIN_SUB_CONF
                || currentMode == TipMode.MODE_ATTENDEE_SHOW_DIALOG_TO_JOIN_SUB_CONF) {
            showHoldToJoinConfDialog();
        } else if (currentMode == TipMode.MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF) {
            joinAllowedSubConf();
        } else if (currentMode == TipMode.MODE_ATTENDEE_COMMON_JOIN_SUB_CONF) {
            onCommonJoinClicked();
        }
    }

    public final void joinAllowedSubConf() {
        postJoinEvent();
    }

    public final void handleHelpRequest() {
        postJoinEvent();
    }

    public final void joinHostSubConf() {
        postJoinEvent();
    }

    /**
     * joinAllowedSubConf, handleHelpRequest and joinHostSubConf all end here, so every one of them
     * opens the breakout list.
     */
    public final void postJoinEvent() {
        EventBus.getDefault().post(new BreakoutConfShowListEvent(true));
    }
}
