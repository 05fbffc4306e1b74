/*
 * Shows the breakout sub-room list as popup content, with a host footer (send message, finish
 * rooms) or an attendee footer (ask for help, cancel help). The constructor loads the sub-room
 * list and the stopping flag from the native conference state, then builds the views and applies
 * the host-presence state, so those reads must come before initViews. While attached, native state
 * and control callbacks and EventBus refresh events update the view. A role change rebuilds the
 * footer and the list, a stopping change locks the list, and help requests and attendee updates
 * are merged into one throttled refresh on the main thread. The dialog listener classes call back
 * into sendMessage and updateAskHelpButtons.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ImChatManager;
import app.conference.util.AppUtils;
import app.dialog2.ConfManager;
import app.editdialog.EditDialogBuilder;
import app.log3.CrashReporter;
import app.ui.DensityUtil;

import chat.SendChatMessage;

import conf.chat.ConfAttendee;
import conf.ui.PrivateChatManager;
import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.AskHelpStateType;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.param.AnswerHelpParam;
import com.huawei.hwmsdk.model.param.AskHelpParam;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.BreakoutSubConfInfo;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.MessageOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import popup.PopupContent;

import breakoutevent.BreakoutConfShowListEvent;
import app.breakout.ConfRefreshEvent;

public class BreakoutListView extends FrameLayout
        implements View.OnClickListener, PopupContent {

    private static final String tag = BreakoutListView.class.getSimpleName();
    /**
     * Pixel sizes are converted from dp once, when the class loads; getContentHeight adds them up
     * and caps the sum at maxHeight.
     */
    private static final int maxHeight = DensityUtil.dpToPx(498f);
    private static final int headerHeight = DensityUtil.dpToPx(56f);
    private static final int splitHeight = DensityUtil.dpToPx(10f);
    private static final int itemHeight = DensityUtil.dpToPx(56f);
    private static final int bottomButtonHeight = DensityUtil.dpToPx(50f);
    /**
     * Minimum gap in milliseconds between two list refreshes, enforced by scheduleRefresh.
     */
    private static final int refreshInterval = 2000;

    /**
     * Replaced by loadBreakoutState with the native list. The adapter is built on this same list
     * reference, and the join and accept handlers index into it.
     */
    private List<BreakoutSubConfInfo> subConfList = new ArrayList<>();

    /**
     * Footer height set by updateBottomLayout: two button rows for a host, one for an attendee.
     */
    private int bottomAreaHeight;
    /**
     * False until setLandscape is called, so the top split view starts hidden.
     */
    private boolean isLandscape;
    private boolean isHost;
    private boolean isBreakoutStopping;
    /**
     * Time of the last completed refresh. It is 0 until the first one, so the first scheduled
     * refresh runs at once.
     */
    private long lastRefreshTime;

    private BreakoutListAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout hostBottomLayout;
    private LinearLayout attendeeBottomLayout;
    private TextView askHelpButton;
    private TextView cancelAskHelpButton;
    private BreakoutCountDownTipView countDownTipView;
    private View topSplitView;

    /**
     * Main-looper handler for throttled refreshes; its pending callbacks are cleared on detach.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public BreakoutListView(@NonNull Context context) {
        super(context);
        // Must run before initViews, because the header count and the adapter lock read the list
        // and the stopping flag loaded here.
        loadBreakoutState();
        initViews(context);
        // Needs the help buttons that initViews looks up; for a host it returns at once.
        updateHostState(NativeSDK.getConfStateApi().getConfHasHost());
    }

    /**
     * Lets the dialog listener classes log under this view's tag.
     */
    static String getTAG() {
        return tag;
    }

    private void initViews(Context context) {
        View root = LayoutInflater.from(context)
                .inflate(R.layout.velsaren_breakout_list_view_layout, this, false);
        addView(root);

        TextView header = root.findViewById(R.id.breakout_list_header_tv);
        // The count reflects the list loaded in the constructor.
        header.setText(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_rooms)
                + "  (" + subConfList.size() + ")");

        topSplitView = root.findViewById(R.id.breakout_list_top_split_view);
        topSplitView.setVisibility(isLandscape ? VISIBLE : GONE);

        recyclerView = root.findViewById(R.id.breakout_list_rv);
        hostBottomLayout = root.findViewById(R.id.breakout_list_host_bottom_layout);
        attendeeBottomLayout = root.findViewById(R.id.breakout_list_attendee_bottom_layout);

        askHelpButton = root.findViewById(R.id.breakout_list_ask_help_btn);
        askHelpButton.setOnClickListener(this);
        cancelAskHelpButton = root.findViewById(R.id.breakout_list_cancel_ask_help_btn);
        cancelAskHelpButton.setOnClickListener(this);
        countDownTipView = findViewById(R.id.breakout_list_countdown_tip_view);

        TextView finishBtn = root.findViewById(R.id.breakout_list_finish_btn);
        finishBtn.setOnClickListener(this);
        View sendMsgBtn = root.findViewById(R.id.breakout_list_send_msg_btn);
        sendMsgBtn.setOnClickListener(this);
        sendMsgBtn.setVisibility(NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST
                ? VISIBLE : GONE);
        // isHost must be set before updateBottomLayout, setupAdapter and updateAskHelpButtons,
        // because all three branch on it.
        isHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
        if (BreakOutConfHelper.isAutoStop()) {
            countDownTipView.setVisibility(VISIBLE);
        } else {
            countDownTipView.setVisibility(GONE);
        }
        updateBottomLayout();
        setupAdapter();
        updateAskHelpButtons();

        // Finishing rooms is possible only in BC_STATUS_IN. A disabled button also gets the
        // disabled text color; an enabled one keeps the layout's color.
        finishBtn.setEnabled(NativeSDK.getConfStateApi().getBreakoutConfState() == BreakoutConfStatus.BC_STATUS_IN);
        if (!finishBtn.isEnabled()) {
            finishBtn.setTextColor(getResources().getColor(R.color.velsaren_disabled_text_color));
        }
    }

    private void setupAdapter() {
        // The adapter gets the shared list and the host flag; its four callbacks route to the
        // private action methods below.
        adapter = new BreakoutListAdapter(subConfList, isHost);
        adapter.setListener(new BreakoutListAdapter.OnItemActionListener() {
            @Override
            public void onAccept(BreakoutConfAttendeeInfo attendee) {
                acceptAttendee(attendee);
            }

            @Override
            public void onReject(BreakoutConfAttendeeInfo attendee) {
                rejectInvitation(attendee);
            }

            @Override
            public void onJoinRoom(int position) {
                joinBreakoutRoom(position);
            }

            @Override
            public void onAcceptInvitation(int position) {
                acceptInvitation(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A view built while breakout is already stopping starts with the list locked, as
        // onBreakoutStopping would leave it.
        if (isBreakoutStopping) {
            adapter.lock();
        }
        adapter.notifyDataSetChanged();
    }

    private void updateBottomLayout() {
        // Both footers are hidden first, so exactly one is visible after a role change.
        hostBottomLayout.setVisibility(GONE);
        attendeeBottomLayout.setVisibility(GONE);

        if (isHost) {
            hostBottomLayout.setVisibility(VISIBLE);
            // Example: a host gets 2 × 50 dp = 100 dp and an attendee gets 50 dp; getContentHeight
            // adds this value.
            bottomAreaHeight = 2 * bottomButtonHeight;
        } else {
            attendeeBottomLayout.setVisibility(VISIBLE);
            bottomAreaHeight = bottomButtonHeight;
        }
    }

    private void askForHelp() {
        CrashReporter.reportInfo(tag, "userclick askHelp");
        // Confirming the dialog goes to InviteHostListener, which sends the request and refreshes
        // these buttons; cancel only closes the dialog.
        InviteHostCancelListener cancelListener = new InviteHostCancelListener(this);
        InviteHostListener confirmListener = new InviteHostListener(this);

        BreakOutConfHelper.createAskHostDialog(getContext(), cancelListener, confirmListener).create();
    }

    private void cancelAskHelp() {
        CrashReporter.reportInfo(tag, "userclick cancelAskHelp");
        // After cancelling, the list is closed through an EventBus dismiss event.
        BreakOutConfHelper.cancelAskHelp(true);
        requestDismiss();
    }

    private void showSendMessageDialog() {
        CrashReporter.reportInfo(tag, "userclick sendMsg");

        EditDialogBuilder builder = new EditDialogBuilder(getContext());
        // The confirm button passes the typed text to sendMessage through
        // SendMessageConfirmListener.
        builder.setTitleText(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_send_message))
                .setTitleGravity(Gravity.CENTER)
                .setTitleColor(R.color.velsaren_dialog_title_gray)
                .setTitleTextSize(R.dimen.velsaren_sp_20)
                .setInputHint(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_send_message_rooms))
                .addButton(AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str),
                        R.style.velsaren_ClBtnTransBgGrayTxt, R.id.velsaren_breakout_item_send_msg_cancel,
                        (dialog, view, which) -> dialog.dismiss())
                .addButton(AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                        -1, R.id.velsaren_breakout_item_send_msg_confirm,
                        new SendMessageConfirmListener(this));
        builder.show();
    }

    /**
     * Null or empty text is dropped. Otherwise the text goes out as a non-private message on the
     * broadcast group channel, addressed to the everyone attendee.
     */
    public void sendMessage(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ConfAttendee confAttendee = PrivateChatManager.INSTANCE.getEveryone();

        SendChatMessage message = new SendChatMessage();
        ConfMessageInfo msgInfo = new ConfMessageInfo();
        msgInfo.setContent(text);
        msgInfo.setChannelId(ImChatManager.getInstance().getBroadcastGroupId());
        msgInfo.setOptions(new MessageOptions().setIsPrivate(false));
        message.setMsgInfo(msgInfo);
        ImChatManager.getInstance().sendTextMessage(message, confAttendee);
    }

    private void confirmFinishRoom() {
        CrashReporter.reportInfo(tag, "userclick finish room");

        // Confirming calls BreakOutConfHelper.finishRooms through EndBreakoutConfirmListener;
        // cancel only closes the dialog.
        EndBreakoutCancelListener cancelListener = new EndBreakoutCancelListener(this);
        EndBreakoutConfirmListener confirmListener = new EndBreakoutConfirmListener(this);

        BreakOutConfHelper.createEndBreakoutDialog(getContext(), cancelListener, confirmListener).create();
    }

    /**
     * position must be a valid index into subConfList, or get throws IndexOutOfBoundsException.
     * Joining and accepting an invitation both enter the room by its ID and name.
     */
    private void joinBreakoutRoom(int position) {
        CrashReporter.reportInfo(tag, "userclick join " + position);
        BreakOutConfHelper.enterBreakoutConf(
                subConfList.get(position).getBreakoutID(),
                subConfList.get(position).getBreakoutName());
    }

    private void acceptInvitation(int position) {
        CrashReporter.reportInfo(tag, "userclick acceptInvitation " + position);
        BreakOutConfHelper.enterBreakoutConf(
                subConfList.get(position).getBreakoutID(),
                subConfList.get(position).getBreakoutName());
    }

    /**
     * Accept and reject both answer the help request with the asker's breakout ID; only the
     * boolean differs.
     */
    private void acceptAttendee(BreakoutConfAttendeeInfo attendee) {
        CrashReporter.reportInfo(tag, "userclick accept");
        BreakOutConfHelper.answerAskHelp(true, createAskHelpParam(attendee));
    }

    private void rejectInvitation(BreakoutConfAttendeeInfo attendee) {
        CrashReporter.reportInfo(tag, "userclick reject ");
        BreakOutConfHelper.answerAskHelp(false, createAskHelpParam(attendee));
    }

    /**
     * Only the asker breakout ID is filled in.
     */
    private AskHelpParam createAskHelpParam(BreakoutConfAttendeeInfo attendee) {
        AskHelpParam askHelpParam = new AskHelpParam();
        askHelpParam.setAskerBreakoutId(attendee.getBreakoutID());
        return askHelpParam;
    }

    /**
     * Package-private so that InviteHostListener can call it. A host has no help buttons to
     * change. For an attendee, ASK_STATE_HELP shows the cancel button and any other state shows
     * the ask button.
     */
    void updateAskHelpButtons() {
        if (isHost) {
            CrashReporter.reportInfo(tag, "no need change help btn");
            return;
        }

        if (ConfManager.getInstance().getAskHelpState() == AskHelpStateType.ASK_STATE_HELP) {
            askHelpButton.setVisibility(GONE);
            cancelAskHelpButton.setVisibility(VISIBLE);
        } else {
            askHelpButton.setVisibility(VISIBLE);
            cancelAskHelpButton.setVisibility(GONE);
        }
    }

    /**
     * Used after a role change: the attendee-count flag follows the new role before the adapter
     * reloads.
     */
    private void refreshAdapter() {
        adapter.setShowAttendeeCount(isHost);
        adapter.reload();
        adapter.notifyDataSetChanged();
        updateAskHelpButtons();
    }

    /**
     * Runs for attendees only. The help buttons are enabled only in breakout UI mode with no host
     * present. The later checks override the earlier ones: with a host present, only the ask
     * button shows, and outside BC_STATUS_IN both buttons are hidden. Example: breakout mode, no
     * host and BC_STATUS_IN leave both buttons enabled, with visibility unchanged.
     */
    private void updateHostState(boolean hasHost) {
        if (isHost) {
            CrashReporter.reportInfo(tag, "onHostIn host is self");
            return;
        }

        boolean buttonEnabled = ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_BREAK_OUT_CONF
                && !hasHost;
        int textColor = buttonEnabled
                ? R.color.velsaren_dialog_negative_button_text_gray
                : R.color.velsaren_disabled_text_color;

        askHelpButton.setEnabled(buttonEnabled);
        askHelpButton.setTextColor(getResources().getColor(textColor));
        cancelAskHelpButton.setEnabled(buttonEnabled);
        cancelAskHelpButton.setTextColor(getResources().getColor(textColor));

        if (hasHost) {
            cancelAskHelpButton.setVisibility(GONE);
            askHelpButton.setVisibility(VISIBLE);
        }

        if (NativeSDK.getConfStateApi().getBreakoutConfState()
                != BreakoutConfStatus.BC_STATUS_IN) {
            cancelAskHelpButton.setVisibility(GONE);
            askHelpButton.setVisibility(GONE);
        }
    }

    private void onBreakoutStopping() {
        // The flag is set as well as the lock, so a rebuilt adapter in setupAdapter would also be
        // locked; the help buttons are disabled and hidden.
        isBreakoutStopping = true;
        adapter.lock();
        adapter.notifyDataSetChanged();
        askHelpButton.setEnabled(false);
        askHelpButton.setTextColor(getResources().getColor(R.color.velsaren_disabled_text_color));
        cancelAskHelpButton.setVisibility(GONE);
        askHelpButton.setVisibility(GONE);
    }

    private void onAskHelpReceived() {
        // Help requests (hosts only) and attendee-map events share the same throttle.
        scheduleRefresh();
    }

    private void onAttendeeMapUpdated() {
        scheduleRefresh();
    }

    // Refreshes the list at most once per refresh interval.
    private void scheduleRefresh() {
        // Removing the pending run first makes a burst of calls collapse into one refresh.
        // Example: a last refresh 500 ms ago gives a 1500 ms delay, and one 3000 ms ago gives
        // -1000, clamped to 0.
        mainHandler.removeCallbacks(refreshRunnable);
        long delay = refreshInterval - (System.currentTimeMillis() - lastRefreshTime);
        if (delay < 0) {
            delay = 0;
        }
        mainHandler.postDelayed(refreshRunnable, delay);
    }

    /**
     * Runs on the main looper. The time is recorded after the reload, so the interval counts from
     * the end of the previous refresh.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            adapter.reload();
            adapter.notifyDataSetChanged();
            lastRefreshTime = System.currentTimeMillis();
        }
    };

    private void loadBreakoutState() {
        subConfList = NativeSDK.getConfStateApi().getSubConfListInBreakoutConf();
        // The stopping flag is true only for BC_STATUS_STOPPING.
        isBreakoutStopping = NativeSDK.getConfStateApi().getBreakoutConfState()
                == BreakoutConfStatus.BC_STATUS_STOPPING;
    }

    private final ConfStateNotifyCallback stateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onBreakoutConfStateChanged(BreakoutConfStatus breakoutConfStatus) {
            // Only the stopping transition is handled; other breakout states leave the view as it
            // is.
            if (breakoutConfStatus == BreakoutConfStatus.BC_STATUS_STOPPING) {
                onBreakoutStopping();
            }
        }

        @Override
        public void onSelfRoleChanged(ConfRole selfRole) {
            // The role is read back from the state API instead of the passed value; the footer and
            // the list then follow it.
            isHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
            updateBottomLayout();
            refreshAdapter();
        }

        @Override
        public void onConfHasHostChanged(boolean hasHost) {
            updateHostState(hasHost);
        }
    };

    private final ConfCtrlNotifyCallback ctrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onAskHelpNotify(AskHelpParam askHelpParam) {
            CrashReporter.reportInfo(tag, "onAskHelpNotify in conf breakout list");
            if (askHelpParam == null) {
                CrashReporter.reportWarning(tag, "askHelpParam null");
                return;
            }

            // Only a host's list reacts to help requests.
            if (isHost) {
                onAskHelpReceived();
            }
        }

        @Override
        public void onAnswerHelpNotify(AnswerHelpParam answerHelpParam) {
            CrashReporter.reportInfo(tag, "onAnswerHelpNotify in conf breakout list");
            if (answerHelpParam == null) {
                CrashReporter.reportWarning(tag, "answerHelpParam null");
                return;
            }

            // Any non-null answer resets this user's ask state to no help, so the ask button shows
            // again.
            ConfManager.getInstance().setAskHelpState(AskHelpStateType.ASK_STATE_NO_HELP);
            updateAskHelpButtons();
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Callbacks and the EventBus subscriber are live only while the view is attached;
        // onDetachedFromWindow removes each of them.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(stateCallback);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(ctrlCallback);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(stateCallback);
        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(ctrlCallback);
        // Drops any pending refresh, so refreshRunnable cannot touch the adapter after detach.
        mainHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Delivered on the main thread; each event only schedules a throttled refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberBreakoutUpdateAttendeeMapEvent(ConfRefreshEvent event) {
        CrashReporter.reportEvent(tag, "receive " + event);
        onAttendeeMapUpdated();
    }

    @Override
    public int getContentHeight() {
        // Example: a host with 3 rooms in portrait gives 56 + 100 + 3 × 56 = 324 dp, and landscape
        // adds 10 dp; 7 rooms give 548 dp, which is capped to 498 dp.
        return Math.min(
                headerHeight + bottomAreaHeight + getCount() * itemHeight
                        + (isLandscape ? splitHeight : 0), maxHeight);
    }

    @Override
    public void setLandscape(boolean isLandscape) {
        // Also changes getContentHeight by splitHeight.
        this.isLandscape = isLandscape;
        topSplitView.setVisibility(isLandscape ? VISIBLE : GONE);
    }

    private int getCount() {
        return subConfList.size();
    }

    public void requestDismiss() {
        CrashReporter.reportInfo(tag, "call dismiss");
        // Closing is requested through the EventBus event rather than by removing this view
        // directly.
        EventBus.getDefault().post(new BreakoutConfShowListEvent(false));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.breakout_list_ask_help_btn) {
            askForHelp();
        } else if (id == R.id.breakout_list_send_msg_btn) {
            // The list is closed right after the dialog is shown; the dialog's confirm listener
            // keeps its own reference to this view.
            showSendMessageDialog();
            postDismissEvent();
        } else if (id == R.id.breakout_list_finish_btn) {
            confirmFinishRoom();
        } else if (id == R.id.breakout_list_cancel_ask_help_btn) {
            cancelAskHelp();
        }
    }

    private void postDismissEvent() {
        // Posts the same event as requestDismiss, without the log line.
        EventBus.getDefault().post(new BreakoutConfShowListEvent(false));
    }
}
