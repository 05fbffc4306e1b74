/*
 * Shows breakout-room bubble tips, help-request prompts and join dialogs inside a conference
 * screen, driven by conference SDK callbacks and event-bus events. While the view is attached to a
 * window it registers two SDK callbacks and the event bus; on detach it unregisters them,
 * dismisses any dialog and drops all pending handler work. Timed tips share one flow: set
 * tipsType, cancel the pending dismissTipRunnable, hand a DialogConfig to the hosting ConfView,
 * then repost the runnable, which later reports tipsType back to that view. Requested visibility
 * is stored in visibilityState and is applied to the view only while the sticky toolbar state says
 * the toolbar is showing. Several non-final public methods only write a log entry in this class.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.velsaren.presentation.view.component.bubblemenu.BubbleTipMenuLayout;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.AskHelpType;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.param.AnswerHelpParam;
import com.huawei.hwmsdk.model.param.AskHelpParam;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo;

import app.conf.view.ConfView;

import app.util3.ScreenLayoutUtils;

import app.log3.CrashReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;
import app.conference.util.AppUtils;

import app.dialog2.ConfUIConfig;
import app.dialog2.ConfManager;

import event.InMeetingFinishEvent;
import event.ToolbarStateEvent;

import app.dialog3.ButtonConfig;
import app.dialog3.DialogBuilder;
import app.dialog3.DialogConfig;
import app.dialog3.TipsType;

import breakoutevent.BreakoutCountdownEvent;
import breakoutevent.BreakoutConfShowListEvent;
import app.breakoutevent.BreakoutDisabledEvent;
import breakoutevent.BreakoutImMsgEvent;
import breakoutevent.BreakoutMainConfTipEvent;
import breakoutevent.ShowSubBubbleTipEvent;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

/**
 * 分组会议气泡提醒布局
 */
public class BreakoutBubbleTipMenuLayout extends BubbleTipMenuLayout {
    /**
     * Log tag; the static nested listeners also use it because they have no enclosing instance.
     */
    public static final String TAG = BreakoutBubbleTipMenuLayout.class.getSimpleName();
    /**
     * Type of the most recent tip. notifyTopDialogType reports it to the view. It is null until
     * the first tip is shown and is never reset to null in this class.
     */
    public TipsType tipsType;
    /**
     * Read from the SDK at construction and replaced only by onSelfRoleChanged.
     * onStoppingBreakoutConf compares it with ROLE_HOST.
     */
    public ConfRole selfRole;
    /**
     * Bound to the main looper, so dismissTipRunnable runs on the UI thread. Every queued callback
     * is removed on detach.
     */
    public Handler handler;
    /**
     * The help request currently on screen. It is cleared by the accept and wait buttons or by a
     * matching cancel notification.
     */
    public AskHelpParam askHelpParam;

    /**
     * Join dialog created by showDialog. dismissDialog clears the reference only when the dialog
     * is showing.
     */
    public Dialog dialog;

    /**
     * Requested visibility, kept apart from the view's real visibility so it can be applied later
     * when the toolbar appears. It starts as GONE.
     */
    public int visibilityState;

    public BreakoutBubbleTipMenuLayout(@NonNull Context context) {
        super(context);
        // The handler must exist before showAskHelpTip below, which removes and posts callbacks on
        // it.
        handler = new Handler(Looper.getMainLooper());
        visibilityState = GONE;
        selfRole = NativeSDK.getConfStateApi().getSelfRole();
        setupClickListener();
        // A help request stored globally before this view existed is shown once and then cleared,
        // so that a later layout does not show it again.
        if (ConfUIConfig.getInstance().getAskHelpParam() != null) {
            showAskHelpTip(ConfUIConfig.getInstance().getAskHelpParam());
            ConfUIConfig.getInstance().setAskHelpParam(null);
        }
    }

    private void setVisibleState(int state) {
        // Moving from GONE to VISIBLE first asks for the toolbar, because the bubble is only shown
        // while the toolbar is showing.
        if (visibilityState == GONE && state == VISIBLE) {
            showToolbar();
        }
        visibilityState = state;
        // Example: visibilityState is GONE, setVisibility(VISIBLE) is called and the toolbar is
        // hidden. The toolbar is requested, visibilityState becomes VISIBLE and the view stays
        // hidden until subscriberToolbarState receives a showing toolbar state and applies
        // VISIBLE.
        if (isToolbarVisible()) {
            // super.setVisibility is used because this class's own setVisibility would recurse
            // back into this method.
            super.setVisibility(visibilityState);
            CrashReporter.reportInfo(TAG, "setVisibleState setVisibility " + visibilityState + " " + this);
        } else {
            // without a visible toolbar only hiding is applied right away
            if (state == GONE) {
                CrashReporter.reportInfo(TAG, "setVisibleState GONE while tool state null");
                super.setVisibility(GONE);
            }
            CrashReporter.reportInfo(TAG, "setVisibleState setVisibility isToolbarVisible gone " + this);
        }
    }

    /**
     * Arrow below: the bubble stacks vertically, using right margins. Otherwise it is laid out
     * horizontally, using bottom margins. The casts require the three children to sit in
     * LinearLayout, LinearLayout and FrameLayout parents.
     */
    public void updateArrowLayout(boolean isArrowBelow, int xMargin, int yMargin) {
        LinearLayout.LayoutParams breakoutBtnContainerParam =
            (LinearLayout.LayoutParams) breakoutBtnContainer.getLayoutParams();
        LinearLayout.LayoutParams arrowViewParam = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
        FrameLayout.LayoutParams tipsTextParam = (FrameLayout.LayoutParams) tipsText.getLayoutParams();
        int xArrowMargin = ScreenLayoutUtils.dpToPx(getContext(), 15.0F);
        int yTipTextMargin = ScreenLayoutUtils.dpToPx(getContext(), 4.0F);

        if (isArrowBelow) {
            breakoutBtnContainerParam.setMargins(0, 0, xMargin, 0);
            // The arrow sits a further 15 dp inboard of the button container. For example, with
            // xMargin of 20 px and a density of 2, its right margin is 20 + 30 = 50 px.
            arrowViewParam.setMargins(0, 0, xMargin + xArrowMargin, 0);
            tipsTextParam.setMargins(0, 0, 0, 0);
            arrowView.setBackgroundResource(R.drawable.velsaren_bottom_arrow);
            bubbleContainer.setOrientation(LinearLayout.VERTICAL);
        } else {
            breakoutBtnContainerParam.setMargins(0, 0, 0, yMargin);
            arrowViewParam.setMargins(0, 0, 0, xArrowMargin + yMargin);
            // The tip text is lifted an extra 4 dp above the shared bottom offset yMargin.
            tipsTextParam.setMargins(0, 0, 0, yTipTextMargin + yMargin);
            arrowView.setBackgroundResource(R.drawable.velsaren_right_arrow);
            bubbleContainer.setOrientation(LinearLayout.HORIZONTAL);
        }

        // Writing the params back makes the views lay out again with the changed margins.
        breakoutBtnContainer.setLayoutParams(breakoutBtnContainerParam);
        arrowView.setLayoutParams(arrowViewParam);
        tipsText.setLayoutParams(tipsTextParam);
    }

    /**
     * 是否需要清除收到的求助
     *
     * @param askHelpParam askHelpParam
     */
    public final void clearAskHelpIfMatched(AskHelpParam askHelpParam) {
        // Clears the tip only when a request is pending and the helper judges the two requests to
        // be the same; otherwise the current tip is left untouched.
        if (this.askHelpParam != null && BreakOutConfHelper.isSameAskHelpParam(this.askHelpParam, askHelpParam)) {
            this.askHelpParam = null;
            clearTipState();
        }
    }

    /**
     * Static class holding an explicit layout reference. It hides the bubble before calling the
     * onUserClick hook.
     */
    public static class TipClickListener implements View.OnClickListener {
        private final BreakoutBubbleTipMenuLayout layout;

        TipClickListener(BreakoutBubbleTipMenuLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onClick(View v) {
            layout.setBubbleVisible(false);
            layout.onUserClick();
        }
    }

    public final void setupClickListener() {
        // Installs the listener through the base class's setClickListener.
        setClickListener(new TipClickListener(this));
    }

    /**
     * Called last in onDetachedFromWindow, after every listener is gone; here it only logs.
     */
    public void onClear() {
        CrashReporter.reportEvent(TAG, "onClear " + this);
    }

    /**
     * Called by subscribeInMeetingFinishEvent for a non-null event; here it only logs.
     */
    public void onInMeetingViewFinish() {
        CrashReporter.reportEvent(TAG, "onInMeetingViewFinish");
    }

    /**
     * Reached from confCtrlCallback only with a non-null parameter; here it only logs.
     */
    public void onAnswerHelpNotify2(AnswerHelpParam answerHelpParam) {
        CrashReporter.reportEvent(TAG, "doOnAnswerHelpNotify");
    }

    /**
     * Forwarded from confStateCallback.onConfHasHostChanged; here it only logs.
     */
    public void onHostStateChanged(boolean hasHost) {
        CrashReporter.reportEvent(TAG, "onHostIsInConfChanged");
    }

    /**
     * Runs after the click has already hidden the bubble.
     */
    public void onUserClick() {
        CrashReporter.reportEvent(TAG, "userclick breakout tip menu");
    }

    public boolean isFreeAccessAllowed() {
        return BreakOutConfHelper.isFreeAccess();
    }

    /**
     * Replaces any running tip and auto-dismisses it after 5 s. Removing the runnable before
     * posting keeps only one dismissal pending.
     */
    public void showReqRejectedTip(AnswerHelpParam answerHelpParam) {
        tipsType = TipsType.BREAKOUT_REQ_REJECTED_TIPS;
        handler.removeCallbacks(dismissTipRunnable);
        String title = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_try_again_later);
        showMeetingStatusTip(new DialogConfig.Builder().setTitle(title).setType(tipsType).build());
        handler.postDelayed(dismissTipRunnable, 5000L);
    }

    /**
     * Same 5 s timed flow as the other status tips.
     */
    public void showWaitAssignedTip() {
        handler.removeCallbacks(dismissTipRunnable);
        tipsType = TipsType.BREAKOUT_WAIT_ASSIGNED_TIPS;
        showMeetingStatusTip(new DialogConfig.Builder()
                .setTitle(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_wait_to_be_assigned))
                .setType(tipsType).build());
        handler.postDelayed(dismissTipRunnable, 5000L);
    }

    /**
     * The aligned part carries the sender name and the message carries the body. This tip stays
     * for 10 s, twice as long as the other timed tips.
     */
    public void showReceiveAllMsgTip(@NonNull String characterName, @NonNull String sessionMsg) {
        handler.removeCallbacks(dismissTipRunnable);
        tipsType = TipsType.BREAKOUT_RECEIVE_ALL_MSG_TIPS;
        showMeetingStatusTip(new DialogConfig.Builder()
                .setAlignedMessage(characterName)
                .setMessage(sessionMsg)
                .setType(tipsType).build());
        handler.postDelayed(dismissTipRunnable, 10000L);
    }

    public final void showAskHelpTip(AskHelpParam askHelpParam) {
        // A cancel notification shows nothing; it can only clear a pending request that matches
        // it.
        if (askHelpParam.getAskHelpType() == AskHelpType.ASK_TYPE_CANCEL) {
            CrashReporter.reportInfo(TAG, "get canceled askHelpParam");
            clearAskHelpIfMatched(askHelpParam);
        } else {
            handler.removeCallbacks(dismissTipRunnable);
            tipsType = TipsType.BREAKOUT_RECEIVE_HELP_REQ_TIPS;
            // A new request replaces any earlier one. No dismissal is posted, so the tip stays
            // until a button, a matching cancel or clearTipState.
            this.askHelpParam = askHelpParam;
            String msg = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_someone_ask_for_help);
            String name = DisplayNameUtil.getAskerDisplayName(askHelpParam);
            // The title is the source breakout name directly followed by the localized message
            // with the asker's display name substituted.
            String title = askHelpParam.getAskFromBreakoutName() + String.format(msg, name);
            showMeetingStatusTip(new DialogConfig.Builder()
                .setTitle(title)
                .setType(tipsType)
                .addButton(new ButtonConfig(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_later),
                        R.color.velsaren_btn_style_color_gray_normal,
                        R.id.velsaren_breakout_confirm_receive_request_help_dialog_wait_btn,
                        new WaitHelpDialogListener(this)))
                .addButton(new ButtonConfig(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_accept),
                        R.color.velsaren_btn_style_color_blue_normal,
                        R.id.velsaren_breakout_confirm_receive_request_help_dialog_accept_btn,
                        new AcceptHelpDialogListener(this, askHelpParam)))
                .build());
        }
    }

    /**
     * Dismisses the join dialog, reports the current tip type right away, and tells other
     * subscribers to hide the breakout list.
     */
    public final void resetBreakoutTip() {
        dismissDialog();
        clearTipState();
        EventBus.getDefault().post(new BreakoutConfShowListEvent(false));
    }

    /**
     * A field initializer, so it is assigned before the constructor body calls showAskHelpTip.
     * Removing and reposting this single instance is what lets each new tip cancel the previous
     * tip's timer.
     */
    public Runnable dismissTipRunnable = this::notifyTopDialogType;

    /**
     * Shows the bubble at most once per key, as recorded by ConfManager. For example, the first
     * call with a key shows it and marks it shown, and a second call with that key hides the
     * bubble. A disabled view always hides it.
     */
    public void showTips(@NonNull String confTipKey) {
        if (!isEnabled()) {
            setBubbleVisible(false);
            CrashReporter.reportEvent(TAG, "not Enabled no need show tips " + confTipKey);
            return;
        }
        if (!ConfManager.getInstance().isTipShown(confTipKey)) {
            CrashReporter.reportInfo(TAG, "doShowTips " + confTipKey);
            setBubbleVisible(true);
            ConfManager.getInstance().setTipShown(confTipKey);
        } else {
            setBubbleVisible(false);
            CrashReporter.reportEvent(TAG, "no need show tips " + confTipKey);
        }
    }

    /**
     * Only a ConfView context can display the tip; in any other context the tip is dropped with a
     * log entry.
     */
    public final void showMeetingStatusTip(DialogConfig config) {
        Context context = getContext();
        if (context instanceof ConfView) {
            ((ConfView) context).showMeetingStatus(config);
        } else {
            CrashReporter.reportInfo(TAG, "not inMeeting instance");
        }
    }

    public final boolean isToolbarVisible() {
        // With no sticky state posted yet this is null, so the toolbar counts as not visible.
        ToolbarStateEvent toolbarState = EventBus.getDefault().getStickyEvent(ToolbarStateEvent.class);
        return toolbarState != null && toolbarState.isToolbarShowing() && !toolbarState.isDestroyed();
    }

    public final void showToolbar() {
        // message that asks the conference view to show its toolbar
        ConfMsgHandler.getInstance().dispatchMessage(900004, null);
        CrashReporter.reportEvent(TAG, "showToolbar from tip layout " + this);
    }

    /**
     * Cancels the timer and reports the tip type immediately instead of waiting for the delay.
     */
    public final void clearTipState() {
        handler.removeCallbacks(dismissTipRunnable);
        notifyTopDialogType();
    }

    /**
     * Reports the last tip type to the conference view without clearing tipsType, so repeated
     * calls report the same type.
     */
    public final void notifyTopDialogType() {
        if (tipsType == null) {
            CrashReporter.reportEvent(TAG, "topDialogType null");
        } else {
            Context context = getContext();
            if (context instanceof ConfView) {
                ((ConfView) context).showStateChange(tipsType);
            } else {
                CrashReporter.reportInfo(TAG, "do not use in non inMeetingView");
            }
        }
    }

    /**
     * Only NOT_START and STOPPING act; every other status is only logged.
     */
    public void onBreakoutConfStatus(@NonNull BreakoutConfStatus breakoutConfStatus) {
        if (breakoutConfStatus == BreakoutConfStatus.BC_STATUS_NOT_START) {
            CrashReporter.reportInfo(TAG, "BC_STATUS_NOT_START");
            resetBreakoutTip();
        } else if (breakoutConfStatus == BreakoutConfStatus.BC_STATUS_STOPPING) {
            CrashReporter.reportInfo(TAG, "BC_STATUS_STOPPING");
            onStoppingBreakoutConf();
        }
        CrashReporter.reportInfo(TAG, "onBreakoutConfStatus " + breakoutConfStatus);
    }

    public final void onStoppingBreakoutConf() {
        // Only the main-conference subclass reacts. A host keeps the current tip, while other
        // roles lose the dialog and then either hide the bubble or get a common-join tip,
        // depending on free access.
        if (this instanceof BreakoutMainConfBubbleTipMenuLayout) {
            if (selfRole == ConfRole.ROLE_HOST) {
                return;
            }
            dismissDialog();
            if (!isFreeAccessAllowed()) {
                setVisibility(GONE);
                CrashReporter.reportInfo(TAG, "onStoppingBreakoutConf hide");
            } else {
                BreakOutConfHelper.postMainBubbleTip(
                        BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_COMMON_JOIN_SUB_CONF);
            }
        }
    }

    /**
     * Logs only the message length, not its text.
     */
    public void onReceiveMsg(@NonNull String characterName, @NonNull String sessionMsg) {
        CrashReporter.reportEvent(TAG, "receive msg " + sessionMsg.length());
        showReceiveAllMsgTip(characterName, sessionMsg);
    }

    // tip that the breakout rooms have ended, with the time left to return
    public final void showFinishedRoomTip(int remainingTime) {
        CrashReporter.reportInfo(TAG, "onShowFinishedRoom");
        handler.removeCallbacks(dismissTipRunnable);
        tipsType = TipsType.BREAKOUT_FINISH_ROOM_TIPS;
        String title = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_ended);
        // This is a format string. For example, a remainingTime of 30 formats 30 into it, while 0
        // or a negative value swaps in the auto-return text.
        String msg = AppUtils.getContext()
                .getString(R.string.velsaren_breakoutrooms_return_within_time);
        // no time left: the return to the main conference is automatic
        msg =  remainingTime <= 0 ?
                AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_return_main_auto)
                    : String.format(msg, remainingTime);
        showMeetingStatusTip(new DialogConfig.Builder().setTitle(title).setMessage(msg).setType(tipsType).build());
        // Uses the shared 5 s auto-dismiss.
        handler.postDelayed(dismissTipRunnable, 5000L);
    }

    /**
     * Registered in onAttachedToWindow and removed in onDetachedFromWindow.
     */
    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onBreakoutConfStateChanged(BreakoutConfStatus breakoutConfStatus) {
            if (breakoutConfStatus == null) {
                CrashReporter.reportWarning(TAG, "breakoutConfStatus null");
                return;
            }
            onBreakoutConfStatus(breakoutConfStatus);
        }

        @Override
        public void onSelfRoleChanged(ConfRole selfRole) {
            CrashReporter.reportInfo(TAG, "onSelfRoleChanged " + selfRole);
            // The stored role changes only when it differs. A change into or out of ROLE_HOST
            // resets the tips before the new role is stored; for example, ROLE_HOST to any other
            // role calls resetBreakoutTip first.
            if (selfRole != BreakoutBubbleTipMenuLayout.this.selfRole) {
                if (BreakoutBubbleTipMenuLayout.this.selfRole  == ConfRole.ROLE_HOST
                        || selfRole == ConfRole.ROLE_HOST) {
                    resetBreakoutTip();
                }
                BreakoutBubbleTipMenuLayout.this.selfRole = selfRole;
            }
        }

        @Override
        public void onConfHasHostChanged(boolean hasHost) {
            onHostStateChanged(hasHost);
        }
    };

    /**
     * Registered and removed together with confStateCallback.
     */
    public final ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onAnswerHelpNotify(AnswerHelpParam answerHelpParam) {
            CrashReporter.reportInfo(TAG, "onAnswerHelpNotify in conf ui");
            if (answerHelpParam == null) {
                CrashReporter.reportWarning(TAG, "answerHelpParam null");
                return;
            }
            onAnswerHelpNotify2(answerHelpParam);
        }

        @Override
        public void onAskHelpNotify(AskHelpParam askHelpParam) {
            CrashReporter.reportInfo(TAG, "onAskHelpNotify in conf ui");
            // The capability check runs before the null check, so without breakout support even a
            // valid request is dropped.
            if (!BreakOutConfHelper.isBreakoutSupported()) {
                CrashReporter.reportWarning(TAG, "not SupportBreakoutCapability");
                return;
            }
            if (askHelpParam == null) {
                CrashReporter.reportWarning(TAG, "askHelpParam null");
                return;
            }
            showAskHelpTip(askHelpParam);
        }
    };

    /**
     * Called on attach and when breakout is re-enabled; here it only logs.
     */
    public void syncTipEvent() {
        CrashReporter.reportEvent(TAG, "syncTipEvent ");
    }

    /**
     * Called when breakout is disabled; here it only logs.
     */
    public void clearTipEvent() {
        CrashReporter.reportEvent(TAG, "clearTipEvent ");
    }

    /**
     * Captures the request when the tip is built, so it answers that request even if a newer one
     * has replaced layout.askHelpParam since.
     */
    public static class AcceptHelpDialogListener implements ButtonConfig.ButtonClickCallback {
        private final AskHelpParam askHelpParam;
        private final BreakoutBubbleTipMenuLayout layout;

        AcceptHelpDialogListener(BreakoutBubbleTipMenuLayout layout, AskHelpParam askHelpParam) {
            this.layout = layout;
            this.askHelpParam = askHelpParam;
        }

        @Override
        public void onClick(Dialog dialog, Button button, int index) {
            // The pending request is cleared before answering, so clearTipState reports the state
            // without it.
            layout.askHelpParam = null;
            BreakOutConfHelper.answerAskHelp(true, askHelpParam);
            layout.clearTipState();
        }
    }

    /**
     * Defers the request. It clears the tip and posts a "host has a help request" bubble tip in
     * the mode that matches the layout's own subclass.
     */
    public static class WaitHelpDialogListener implements ButtonConfig.ButtonClickCallback {
        private final BreakoutBubbleTipMenuLayout layout;

        WaitHelpDialogListener(BreakoutBubbleTipMenuLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onClick(Dialog dialog, Button button, int index) {
            layout.askHelpParam = null;
            layout.clearTipState();
            if (layout instanceof  BreakoutMainConfBubbleTipMenuLayout) {
                BreakOutConfHelper.postMainBubbleTip(
                        BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_HOST_HAS_HELP_REQ_TIP);
            } else {
                BreakOutConfHelper.postSubBubbleTip(
                        BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode.MODE_SUB_HOST_HAS_HELP_REQ_TIP);
            }
        }
    }

    /**
     * Joins the chosen breakout room: it enters from the main conference and switches from any
     * other UI mode, then closes the dialog.
     */
    public static class JoinSubConfDialogListener implements ButtonConfig.ButtonClickCallback {
        private final String breakoutID;
        private final String breakoutName;
        private final BreakoutBubbleTipMenuLayout layout;

        JoinSubConfDialogListener(BreakoutBubbleTipMenuLayout layout, String breakoutID, String breakoutName) {
            this.layout = layout;
            this.breakoutID = breakoutID;
            this.breakoutName = breakoutName;
        }

        @Override
        public void onClick(Dialog dialog, Button button, int index) {
            CrashReporter.reportInfo(TAG, "userclick join sub conf");
            if (ConfUiStrategyFactory.getMode()  == ConfUiMode.MODE_MAIN_CONF) {
                BreakOutConfHelper.enterBreakoutConf(breakoutID, breakoutName);
            } else {
                BreakOutConfHelper.switchBreakoutConf(breakoutID, breakoutName);
            }
            dialog.dismiss();
        }
    }

    /**
     * In the main conference it posts a bubble tip that either lets the attendee choose to join
     * later or tells them to hold on, depending on free access. In any other mode it only logs.
     * The dialog is closed either way.
     */
    public static class LaterJoinDialogListener implements ButtonConfig.ButtonClickCallback {
        private final BreakoutBubbleTipMenuLayout layout;

        LaterJoinDialogListener(BreakoutBubbleTipMenuLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onClick(Dialog dialog, Button button, int index) {
            CrashReporter.reportInfo(TAG, "userclick later join");
            if (ConfUiStrategyFactory.getMode()  == ConfUiMode.MODE_MAIN_CONF) {
                if (layout.isFreeAccessAllowed()) {
                    BreakOutConfHelper.postMainBubbleTip(
                            BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF);
                } else {
                    BreakOutConfHelper.postMainBubbleTip(
                            BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_HOLD_ON_JOIN_SUB_CONF);
                }
            } else {
                CrashReporter.reportInfo(TAG, "InviteJoinSubConf in sub conf");
            }
            dialog.dismiss();
        }
    }

    /**
     * Only closes the dialog; no tip state changes.
     */
    public static class CancelDialogListener implements ButtonConfig.ButtonClickCallback {
        private final BreakoutBubbleTipMenuLayout layout;

        CancelDialogListener(BreakoutBubbleTipMenuLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onClick(Dialog dialog, Button button, int index) {
            CrashReporter.reportInfo(TAG, "userclick cancel");
            dialog.dismiss();
        }
    }

    /**
     * Secondary "later" button for invite dialogs, wired to LaterJoinDialogListener.
     */
    public final DialogBuilder.ButtonParams createLaterButton() {
        DialogBuilder.ButtonParams button = new DialogBuilder.ButtonParams();
        button.id = R.id.velsaren_breakout_confirm_dialog_wait_btn;
        button.style = R.style.velsaren_ClBtnGrayNoBg;
        button.text = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_later);
        button.callback = new LaterJoinDialogListener(this);
        return button;
    }

    /**
     * Secondary cancel button for assignment dialogs, wired to CancelDialogListener.
     */
    public DialogBuilder.ButtonParams createCancelButton() {
        DialogBuilder.ButtonParams button = new DialogBuilder.ButtonParams();
        button.id = R.id.velsaren_breakout_confirm_dialog_cancel_btn;
        button.style = R.style.velsaren_ClBtnGrayNoBg;
        button.text = AppUtils.getContext().getString(R.string.velsaren_cancel_text);
        button.callback = new CancelDialogListener(this);
        return button;
    }

    /**
     * Builds the primary join button and lets the helper build the dialog with the caller's
     * secondary button. showDialog then replaces any earlier dialog.
     */
    public void showJoinDialog(String breakoutId, String breakoutName, String msg, DialogBuilder.ButtonParams buttonParams) {
        DialogBuilder.ButtonParams button = new DialogBuilder.ButtonParams();
        button.id = R.id.velsaren_breakout_confirm_dialog_join_btn;
        button.style = R.style.velsaren_ClBtnBlueNoBg;
        button.text = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_join);
        button.callback = new JoinSubConfDialogListener(this, breakoutId, breakoutName);
        DialogBuilder dialogBuilder = BreakOutConfHelper.createDialog(getContext(), msg, buttonParams, button);
        showDialog(dialogBuilder);
    }

    public void showJoinSubConfByAssigned() {
        // Uses this attendee's own breakout assignment; with none, nothing is shown.
        BreakoutConfAttendeeInfo breakoutConfAttendeeInfo = BreakOutConfHelper.getSelfBreakoutInfo();
        if (breakoutConfAttendeeInfo == null) {
            CrashReporter.reportWarning(TAG, "JoinSubConfByAssigned info null");
            return;
        }
        String subConfName = breakoutConfAttendeeInfo.getBreakoutName();
        String msg =
                String.format(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_assigned), subConfName);
        showJoinDialog(breakoutConfAttendeeInfo.getBreakoutID(), subConfName, msg,
                createCancelButton());
    }

    public void showHoldToJoinConfDialog() {
        // Uses the move info kept by ConfManager rather than a passed value; without it, nothing
        // is shown.
        MoveBreakoutConfAttendeeInfo info = ConfManager.getInstance().getMoveBreakoutInfo();
        if (info == null) {
            CrashReporter.reportWarning(TAG, "showHoldToJoinConfDialog info null");
            return;
        }
        String subConfName = info.getTargetBreakoutName();
        String msg =
                String.format(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_assigned), subConfName);
        showJoinDialog(info.getTargetBreakoutId(), info.getTargetBreakoutName(), msg, createCancelButton());
    }

    /**
     * Same dialog as an assignment, but with the invite text and a "later" button instead of
     * cancel.
     */
    public void showInviteDialog(MoveBreakoutConfAttendeeInfo info) {
        if (info != null) {
            String subConfName = info.getTargetBreakoutName();
            String msg = String.format(
                    AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_invite_to_join), subConfName);
            showJoinDialog(info.getTargetBreakoutId(), info.getTargetBreakoutName(), msg, createLaterButton());
        } else {
            CrashReporter.reportWarning(TAG, "showInviteDialog info null");
        }
    }

    public void showDialog(DialogBuilder dialogBuilder) {
        // The previous dialog is dismissed first, so only one join dialog is tracked.
        dismissDialog();
        dialog = dialogBuilder.create();
        Context context = getContext();
        // The created dialog is handed only to a BaseActivity host; in any other context it is
        // created but not handed over.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addDialog(dialog);
        }
    }

    public void dismissDialog() {
        // A dialog that exists but is not showing stays referenced until showDialog overwrites it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Every external visibility change goes through setVisibleState; internal code calls
     * super.setVisibility to bypass it.
     */
    @Override
    public void setVisibility(int visibility) {
        setVisibleState(visibility);
    }

    @Override
    public void onAttachedToWindow() {
        CrashReporter.reportEvent(TAG, "onAttachedWindow " + this);
        super.onAttachedToWindow();
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
        // Registering delivers the latest sticky ToolbarStateEvent straight away, so visibility
        // matches the toolbar as soon as the view is attached.
        EventBus.getDefault().register(this);
        syncTipEvent();
    }

    @Override
    public void onDetachedFromWindow() {
        CrashReporter.reportEvent(TAG, "onDetachedWindow " + this);
        // The dialog and tip state are cleared before unregistering, so the view receives a final
        // state report.
        dismissDialog();
        clearTipState();
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(confCtrlCallback);
        EventBus.getDefault().unregister(this);
        // Passing null removes every callback and message still queued on this handler.
        handler.removeCallbacksAndMessages(null);
        onClear();
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeInMeetingFinishEvent(InMeetingFinishEvent confEvent) {
        if (confEvent != null) {
            onInMeetingViewFinish();
        }
    }

    /**
     * Sticky, so it also fires on registration. States marked destroyed are ignored and the
     * current visibility is kept.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarStateEvent toolbarState) {
        if (toolbarState == null) {
            CrashReporter.reportInfo(TAG, "subscriberToolbarState toolbarState null");
            return;
        }
        CrashReporter.reportEvent(TAG, "on subscriberToolbarState destroy " + toolbarState.isDestroyed());
        if (!toolbarState.isDestroyed()) {
            if (toolbarState.isToolbarShowing()) {
                CrashReporter.reportEvent(TAG, "setVisibility " + visibilityState + " " + this);
                // Applies the stored request, which may still be GONE.
                super.setVisibility(visibilityState);
            } else {
                super.setVisibility(GONE);
                CrashReporter.reportEvent(TAG, "setVisibility gone " + this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeBreakoutConfDisabledEvent(BreakoutDisabledEvent breakoutDisableEvent) {
        // Disabling clears and hides the tip and calls the clear hook; enabling calls the sync
        // hook. The dialog is dismissed in both cases.
        if (breakoutDisableEvent != null) {
            if (breakoutDisableEvent.disabled) {
                // 分组禁用后需要隐藏气泡提醒
                clearTipState();
                setVisibility(GONE);
                clearTipEvent();
            } else {
                syncTipEvent();
            }
            dismissDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberBreakoutRoomFinishedMsgEvent(BreakoutCountdownEvent event) {
        if (event != null) {
            // Shows the ended tip with the seconds left from the countdown event.
            showFinishedRoomTip(event.remainingTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberBreakoutMainConfTipEvent(BreakoutMainConfTipEvent event) {
        // Forwards to the overridable hook, which here only logs the mode.
        onBreakoutTipEvent(event);
    }

    public void onBreakoutTipEvent(BreakoutMainConfTipEvent event) {
        CrashReporter.reportInfo(TAG, "BreakoutMainConfTipEvent " + event.mode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberBreakoutSubConfTipEvent(ShowSubBubbleTipEvent event) {
        // Forwards to the overridable hook, which here only logs the mode.
        onBreakoutSubConfTipEvent(event);
    }

    public void onBreakoutSubConfTipEvent(ShowSubBubbleTipEvent event) {
        CrashReporter.reportInfo(TAG, "BreakoutSubConfTipEvent " + event.mode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberBreakoutImMsgEvent(BreakoutImMsgEvent breakoutImMsgEvent) {
        if (breakoutImMsgEvent != null) {
            // The aligned message is passed on as the sender name shown beside the text.
            onReceiveMsg(breakoutImMsgEvent.alignedMessage, breakoutImMsgEvent.message);
        }
    }
}
