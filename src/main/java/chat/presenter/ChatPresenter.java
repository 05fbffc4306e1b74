/*
 * Drives the meeting chat screen. It listens for chat data, conference state and waiting-room
 * changes, and after each change it works out again which private-chat target is valid, whether
 * input is allowed, and what the view shows. registerListeners and unregisterListeners attach and
 * detach the same four listeners, so they belong in pairs around the presenter's active life.
 * refreshChatView is the shared path: check the target, update the input box, reset an invalid
 * target, then set the target row and the private-chat tag. Sending builds a message whose options
 * and channel depend on whether the target is a regular attendee and whether the chat is in the
 * waiting room, and hands it to the chat manager.
 */
package chat.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import app.chat.ChatDataCallback;
import app.chat.ImChatManager;
import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.conference.util.DisplayNameUtil;
import app.conference.util.MeetingInfoUtils;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.thread.ThreadPoolManager;
import app.util3.StringUtil;

import chat.SendChatMessage;
import chat.view.ChatListView;
import chat.view.PairSelectionListener;

import conf.chat.ChatMessage;
import conf.chat.ConfAttendee;
import conf.chat.WaitingRoomHelper;
import conf.share.ConfErrorCode;
import conf.ui.PrivateChatManager;
import conf.ui.SoftInputUtil;
import conf.ui.SpecialAttendeeChecker;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.MessageOptions;
import com.huawei.hwmsdk.model.result.PrivateUserInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomManagerList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PairSelectionListener and adds itself as an observer of PrivateChatManager in
 * registerListeners.
 */
public class ChatPresenter implements PairSelectionListener {
    public static final String TAG = "ChatPresenter";

    /**
     * Most uses are guarded by a null check, but checkPrivateTarget reads it directly, so that
     * method may only run once the caller has checked it, as refreshChatView does.
     */
    public ChatListView view;

    /**
     * 草稿存储，输入框不可用时暂存已输入内容
     */
    public String draftText = "";

    /**
     * 上一次发送消息时间
     */
    public long lastSendTime = 0L;

    public ChatPresenter(ChatListView view) {
        CrashReporter.reportInfo(TAG, " ChatPresenter " + this);
        this.view = view;
    }

    /**
     * 刷新输入框颜色
     */
    private void refreshInputBackground() {
        // The colour follows the view's refreshing state; refreshMessages calls this 100 ms after
        // scrolling to the bottom.
        if (view != null) {
            view.setProgress(view.isRefreshing()
                    ? R.color.velsaren_chat_bg
                    : R.color.velsaren_chat_fragment_input_bg);
        }
    }

    /**
     * 聊天消息数据回调
     */
    public ChatDataCallback messageListener = new ChatDataCallback() {
        @Override
        public void onMessagesLoaded(List<ChatMessage> data, boolean refresh) {
            if (view != null) {
                // hasMore is read before showItems replaces the list, so it reflects the state
                // before this load.
                boolean hasMore = view.hasMore();
                view.showItems(data);
                if (refresh || hasMore) {
                    // Runs for a full refresh, or when the view reported more items before the
                    // load, with Integer.MAX_VALUE as the start of the range.
                    view.updateRange(Integer.MAX_VALUE, -1);
                }
            }
        }

        @Override
        public void onMessageAdded(ChatMessage chatMessage) {
            if (view != null) {
                view.setData(chatMessage);
            }
        }

        @Override
        public void onMessageUpdated(ChatMessage chatMessage) {
        }

        @Override
        public void onUnreadChanged(int count) {
        }

        @Override
        public void onGroupStatusChanged(boolean isClosed, String message) {
            // The note text is set in both cases; a closed group hides it and an open one shows
            // it.
            showSendResult(isClosed, message);
        }
    };


    /**
     * Conference changes that can alter who may chat; each one ends in refreshChatView, some only
     * for the roles they affect.
     */
    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onWaitingListChanged(AttendeeList attendeeList) {
            // Waiting-list changes only affect the screen of a host or co-host.
            if (ConfRoleUtil.isSelfHostOrCohost()) {
                refreshChatView();
            }
        }

        @Override
        public void onSelfRoleChanged(ConfRole newConfRole) {
            refreshChatView();
        }

        @Override
        public void onAttendeeListChanged(AttendeeList attendeeList) {
            refreshChatView();
        }

        @Override
        public void onChatPermissionChanged(ChatPermission chatPermission) {
            if (view != null) {
                // The selection is cleared before the refresh works out target and input again
                // under the new permission.
                view.clearSelection();
            }
            refreshChatView();
        }

        @Override
        public void onAudienceListChanged(AttendeeList audienceList) {
            // Audience changes matter only in a webinar and only for a host or co-host.
            if (MeetingInfoUtils.isWebinarMeeting() && ConfRoleUtil.isSelfHostOrCohost()) {
                refreshChatView();
            }
        }
    };

    public final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onWaitingRoomManagerListChangedNotify(WaitingRoomManagerList waitingRoomManagerList) {
            // Only matters while self is in the waiting room, where isWaitingListEmpty decides
            // whether input is allowed.
            if (ConfRoleUtil.isSelfWaiting()) {
                refreshChatView();
            }
        }
    };

    @Override
    public void onPairSelected(ConfAttendee preConfAttendee, ConfAttendee confAttendee) {
        // Only a switch from a regular attendee to a target that is not regular leads to the check
        // on the previous target.
        if (SpecialAttendeeChecker.isRegularAttendee(preConfAttendee)
                && !SpecialAttendeeChecker.isRegularAttendee(confAttendee)) {
            showLeaveToast(preConfAttendee);
        }
    }

    public final void showLeaveToast(AttendeeInfo privateChatTarget) {
        if (view == null || privateChatTarget == null) {
            return;
        }
        // A target that is still valid under the current permission needs no notice.
        if (PrivateChatManager.INSTANCE.isValidityTargetInPermission(privateChatTarget)) {
            return;
        }
        // Stays empty unless the target has left, so invalid targets that are still present show
        // no toast.
        String message = "";
        if (PrivateChatManager.hasLeftMeeting(privateChatTarget)) {
            String displayName = DisplayNameUtil.getDisplayName(privateChatTarget);
            // The wording depends on whether the departed target was in the waiting room.
            if (ConfRoleUtil.isWaitingRole(privateChatTarget)) {
                message = AppUtils.getContext().getString(R.string.velsaren_chat_waitingroom_no_x, displayName);
            } else {
                message = AppUtils.getContext().getString(R.string.velsaren_waitingroom_chat_no_x_host, displayName);
            }
        }
        if (view != null && !TextUtils.isEmpty(message)) {
            view.showToast(message);
        }
    }

    /**
     * 校验私聊目标与当前权限
     */
    public final void checkPrivateTarget() {
        PrivateChatManager privateChatManager = PrivateChatManager.INSTANCE;
        ConfAttendee attendee = privateChatManager.getPrivateChatTarget();
        // Only an invalid target forces view.refresh; a valid one leaves the view as it is.
        if (!privateChatManager.isValidityTargetInPermission(attendee)) {
            view.refresh();
        }
    }

    /**
     * 刷新聊天界面
     */
    public void refreshChatView() {
        if (view == null) {
            return;
        }
        // The target read on the lines below is the one left after resetInvalidPrivateTarget, so
        // an invalid one has already been replaced.
        checkPrivateTarget();
        updateInputState();
        resetInvalidPrivateTarget();

        PrivateChatManager privateChatManager = PrivateChatManager.INSTANCE;
        ConfAttendee attendeeInfo = privateChatManager.getPrivateChatTarget();

        // Same condition as isInputEnabled, so the target row is shown exactly when input is
        // allowed.
        boolean isGroup = !PrivateChatManager.isSelfInMute() && !isPrivateChatRestricted() && !isWaitingListEmpty();
        view.updateItem(attendeeInfo, isGroup ? View.VISIBLE : View.GONE);

        // The tag appears only for a valid regular attendee; its text switches to the waiting-room
        // string when self or the target is in the waiting room.
        boolean needShowTag = privateChatManager.isValidityTargetInPermission(attendeeInfo) && SpecialAttendeeChecker.isRegularAttendee(attendeeInfo);
        int textRes = !ConfRoleUtil.isSelfWaiting() && !ConfRoleUtil.isWaitingRole(attendeeInfo)
                ? R.string.velsaren_private_chat
                : R.string.velsaren_private_chat_waitingroom;
        view.setVisibleAt(needShowTag, textRes);
    }

    public void showSendResult(boolean isClosed, String msg) {
        if (view != null) {
            view.setRtmMessageNote(msg);
            view.setRtmMessageVisibility(isClosed ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 消息输入能力判断
     *
     * @return boolean
     */
    public final boolean isInputEnabled() {
        // True when any block applies: self muted, private-only permission with no host, or an
        // empty waiting list while self is waiting.
        boolean needShowTag = PrivateChatManager.isSelfInMute() || isPrivateChatRestricted() || isWaitingListEmpty();
        return !needShowTag;
    }

    /**
     * 判断私聊是否受限
     *
     * @return boolean
     */
    public final boolean isPrivateChatRestricted() {
        // Only the private-only permission can restrict; under it the result is exactly
        // isConfWithoutHost.
        if (PrivateChatManager.getCurrentChatPermission() == ChatPermission.CHAT_PERMISSION_PRIVATE_ONLY) {
            return isConfWithoutHost();
        } else {
            return false;
        }
    }

    // 等候室列表为空，无法聊天，只针对自身为等候室角色的场景
    public final boolean isWaitingListEmpty() {
        if (!ConfRoleUtil.isSelfWaiting()) {
            return false;
        }
        WaitingRoomHelper waitingRoomHelper = new WaitingRoomHelper();
        return waitingRoomHelper.getWaitingAttendees().isEmpty();
    }

    /**
     * True only when the SDK reports no host, self is neither host nor co-host, and the scan finds
     * no host or co-host before the first attendee who is neither one nor self.
     */
    public final boolean isConfWithoutHost() {
        boolean confHasHost = NativeSDK.getConfStateApi().getConfHasHost();

        if (!confHasHost) {
            if (!ConfRoleUtil.isSelfHostOrCohost()) {
                // 统计与会者列表中排在前面的主持人和联席主持人数量
                List<AttendeeInfo> attendeeList = NativeSDK.getConfStateApi().getAttendeeList();
                // A null list counts as having a host, so private chat is not treated as
                // restricted.
                if (attendeeList == null) {
                    return false;
                }

                int hostNumber = 0;
                // The scan passes over self and stops at the first other attendee without a host
                // role. Example: [host, self, member] gives 1, so the result is false; [member,
                // host] stops at member with 0, so the result is true.
                for (AttendeeInfo attendeeInfo : attendeeList) {
                    if (ConfRoleUtil.isHostOrCohost(attendeeInfo)) {
                        ++hostNumber;
                    } else if (!attendeeInfo.getIsSelf()) {
                        break;
                    }
                }
                return hostNumber == 0;
            }
        }

        // With a host reported, or self holding a host role, the meeting is not treated as
        // hostless.
        return false;
    }

    /**
     * Attaches the four listeners that unregisterListeners removes; callbacks may arrive any time
     * after this, and each handler checks view first.
     */
    public void registerListeners(Bundle savedInstanceState) {
        ImChatManager.getInstance().addListener(messageListener);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        PrivateChatManager.INSTANCE.addObserver(this);
    }

    /**
     * Reloads every item from the chat manager, scrolls to the end, clears the selection and
     * reruns refreshChatView.
     */
    public void refreshMessages() {
        if (view != null) {
            view.showItems(ImChatManager.getInstance().getChatItems());
            if (view.getListView() != null) {
                // 滚动到底部，100ms后刷新输入框背景
                view.getListView().setSelection(Integer.MAX_VALUE);
                view.getListView().postDelayed(this::refreshInputBackground, 100L);
            }
            view.clearSelection();
            refreshChatView();
        }
    }

    /**
     * Removes the listeners by the same instances held in the fields that registerListeners added.
     */
    public void unregisterListeners() {
        ImChatManager.getInstance().removeListener(messageListener);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
        PrivateChatManager.INSTANCE.removeObserver(this);
    }

    /**
     * Shows a menu with one copy entry; CopyItemClickListener, bound to this presenter and this
     * message, handles the click.
     */
    public void showCopyMenu(View parent, ChatMessage item) {
        if (view == null) {
            return;
        }
        List<String> descList = new ArrayList<>();
        descList.add(AppUtils.getContext().getText(R.string.velsaren_im_copy).toString());
        AdapterView.OnItemClickListener listener = new CopyItemClickListener(this, item);
        view.showPopupMenu(parent, descList, listener);
    }

    /**
     * Makes the sender of a tapped message the private-chat target. Outside the waiting room the
     * sender is looked up again by user ID and becomes the none entry if not found; a target
     * without private-chat capability is dropped after a log line.
     */
    public void selectPrivateTarget(View view, @NonNull ChatMessage item) {
        ConfAttendee privateChatTarget = item.getAttendee();
        if (privateChatTarget == null) {
            CrashReporter.reportWarning(TAG, "get privateChatTarget from send msg is null");
            return;
        }
        if (!ConfRoleUtil.isChatInWaitingRoom(privateChatTarget)) {
            // 通过userId找sdk与会人，获取ConfAttendee
            AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(privateChatTarget.getUserId());
            privateChatTarget = attendeeInfo == null
                    ? PrivateChatManager.INSTANCE.getNone()
                    : PrivateChatManager.INSTANCE.getPrivateChatTargetFromAttendeeInfo(attendeeInfo);
            if (!privateChatTarget.getHasPrivateChatCapability()) {
                CrashReporter.reportInfo(TAG, "privateChatTarget getHasPrivateChatCapability is false ");
                return;
            }
        }

        PrivateChatManager privateChatManager = PrivateChatManager.INSTANCE;
        // A valid target is stored, the view refreshed and the soft keyboard toggled; otherwise
        // the reason is shown as a toast, except in the two webinar cases below.
        if (privateChatManager.isValidityTargetInPermission(privateChatTarget)) {
            privateChatManager.setPrivateChatTarget(privateChatTarget);
            refreshChatView();
            SoftInputUtil.toggleSoftInput2(AppUtils.getContext());
        } else {
            // 网络研讨会中，观众选择非主持人或与会者选择观众时不提示
            if (MeetingInfoUtils.isWebinarMeeting()) {
                if (ConfRoleUtil.isSelfAudience() && !ConfRoleUtil.isHostOrCohost(privateChatTarget)) {
                    return;
                }

                if (ConfRoleUtil.isSelfAttendee() && ConfRoleUtil.isAudienceInfo(privateChatTarget)) {
                    return;
                }
            }
            // An empty description shows no toast.
            String desc = privateChatManager.getNoPermissionPrivateChatDesc(privateChatTarget);
            if (this.view != null && !TextUtils.isEmpty(desc)) {
                this.view.showToast(desc);
            }
        }
    }

    /**
     * Rejects in this order: blank text, a send within 250 ms of the last one, an invalid target,
     * then a regular target without a UUID; each rejection posts a function-interrupt code and
     * returns.
     */
    public void sendMessage(String text) {
        if (StringUtil.isBlank(text)) {
            Injection.getNotificationProvider().addFuncInterrupt(
                    "func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_EMPTY.getErrorCode(),
                    ConfErrorCode.SEND_MSG_EMPTY.getErrorDesc()
            );
            return;
        }

        long currentSendTime = System.currentTimeMillis();
        // Example: last send at 10,000 ms and now 10,200 ms gives 200 < 250, so the send is
        // blocked and lastSendTime stays 10,000; at 10,300 it passes. A clock reading earlier than
        // lastSendTime fails the first test, so no throttle applies.
        if (currentSendTime > lastSendTime && currentSendTime - lastSendTime < 250) {
            // 上一次发送到现在小于250ms，不发送消息
            CrashReporter.reportNotice(TAG, " processMessageToSend send msg too frequently ");
            Injection.getNotificationProvider().addFuncInterrupt(
                    "func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_TOO_FREQUENTLY.getErrorCode(),
                    ConfErrorCode.SEND_MSG_TOO_FREQUENTLY.getErrorDesc()
            );
            return;
        }
        // Stored before the target checks, so a send they reject still starts a new 250 ms window.
        lastSendTime = currentSendTime;

        ConfAttendee privateTarget = PrivateChatManager.INSTANCE.getPrivateChatTarget();
        if (!PrivateChatManager.INSTANCE.isValidityTargetInPermission(privateTarget)) {
            CrashReporter.reportWarning(TAG, "private chat is not validity ");
            Injection.getNotificationProvider().addFuncInterrupt(
                    "func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_TARGET_INVALID.getErrorCode(),
                    ConfErrorCode.SEND_MSG_TARGET_INVALID.getErrorDesc()
            );
            return;
        }

        String userUuid = privateTarget.getUserUuid();
        // A regular attendee target makes the message private; any other target sends with default
        // options.
        boolean isPrivate = SpecialAttendeeChecker.isRegularAttendee(privateTarget);
        // 私聊场景，确认 target 是普通与会人，且 target 的 UUID 不能为空
        if (isPrivate && TextUtils.isEmpty(userUuid)) {
            CrashReporter.reportWarning(TAG, "private chat uuid is empty!");
            Injection.getNotificationProvider().addFuncInterrupt(
                    "func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SEND_MSG_KEY_INFO_INVALID.getErrorCode(),
                    "private chat uuid is empty!"
            );
            return;
        }

        SendChatMessage messageToSend = new SendChatMessage();
        MessageOptions messageOptions = new MessageOptions();
        if (isPrivate) {
            List<PrivateUserInfo> userInfos = new ArrayList<>();
            userInfos.add(new PrivateUserInfo()
                    .setPriviteUserUuid(privateTarget.getUserUuid())
                    .setUserAgent(privateTarget.getUserAgent()));
            // One recipient in the list, so the size is set to 1 to match.
            messageOptions.setIsPrivate(true).setPrivateUserInfos(userInfos).setPrivateUserInfoSize(1);
            messageToSend.setClientDevice(privateTarget.getClientDeviceType());
        }
        // Waiting-room chats go to the waiting group ID, all others to the conference group ID.
        String channelID = ConfRoleUtil.isChatInWaitingRoom(privateTarget) ?
                ImChatManager.getInstance().getWaitingGroupId()
                : ImChatManager.getInstance().getConfGroupId();

        messageToSend.setMsgInfo(new ConfMessageInfo()
                .setContent(text)
                .setChannelId(channelID)
                .setOptions(messageOptions));

        ImChatManager.getInstance().sendTextMessage(messageToSend, privateTarget);
        if (view != null) {
            // Empties the same field that updateInputState fills with the draft.
            view.setSubtitle("");
        }
    }


    /**
     * 权限变化或者会议角色变化时，无权限的私聊目标之初化为Nones
     */
    public final void resetInvalidPrivateTarget() {
        // A muted self has its target cleared with resetChatTarget; otherwise only an invalid
        // target is replaced by the none entry and a valid one is kept.
        if (PrivateChatManager.isSelfInMute()) {
            // 自身被禁言，选中对象复位为空
            PrivateChatManager.INSTANCE.resetChatTarget();
        } else {
            PrivateChatManager privateChatManager = PrivateChatManager.INSTANCE;
            if (!privateChatManager.isValidityTargetInPermission(privateChatManager.getPrivateChatTarget())) {
                privateChatManager.setPrivateChatTarget(privateChatManager.getNone());
            }
        }
    }

    /**
     * Moves typed text between the input and draftText as input is turned on or off. Enabled: the
     * draft, or the current text if there is any, is put back, the cursor goes to its end, hint,
     * search, send button and refresh are turned on, and draftText is emptied. Disabled: the text
     * is saved, the hint explains why, and the controls are hidden and reset.
     */
    public final void updateInputState() {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " setEditTextStatus mChatView is null ");
            return;
        }

        if (isInputEnabled()) {
            // Current text wins over a stored draft when both exist.
            draftText = TextUtils.isEmpty(view.getTitle()) ? draftText : view.getTitle();
            view.setSubtitle(draftText);
            view.dismissLoading();
            // The null check covers a draft taken from getTitle in the disabled branch.
            view.setSelection(draftText == null ? 0 : draftText.length());
            view.setHint(AppUtils.getContext().getString(R.string.velsaren_chat_input_msg));
            view.setSearchable(true);
            view.setSendButtonVisibility(View.VISIBLE);
            view.setRefreshable(true);
            draftText = "";
        } else {
            // An existing draft is kept, so a later disabled refresh does not replace it.
            draftText = TextUtils.isEmpty(draftText) ? view.getTitle() : draftText;
            view.showError("");
            view.setHint(getInputHint());
            view.setSearchable(false);
            view.setLoadingVisible(false);
            view.setSendButtonVisibility(View.GONE);
            view.reset();
            view.setRefreshable(false);
        }
    }

    /**
     * Later checks override earlier ones: the host-only text by default, the no-host text when
     * restricted, the waiting-room text when the waiting list is empty. Mute alone leaves the
     * default.
     */
    public final String getInputHint() {
        String tag = AppUtils.getContext().getString(R.string.velsaren_chat_only_chairman_can_send_msg);
        if (isPrivateChatRestricted()) {
            tag = AppUtils.getContext().getString(R.string.velsaren_private_chat_no_host);
        }
        if (isWaitingListEmpty()) {
            tag = AppUtils.getContext().getString(R.string.velsaren_waitingroom_chat_no_host);
        }

        return tag;
    }

    /**
     * Static accessor that CopyItemClickListener uses to reach the view.
     */
    public static ChatListView getView(ChatPresenter presenter) {
        return presenter.view;
    }

    /**
     * Builds the message again and sends it on the thread pool instead of the caller's thread.
     * Privacy comes from the item's isEnabled flag rather than being worked out again from the
     * target, and the item's title becomes the client message ID.
     */
    public void resendMessage(View view, ChatMessage chatItemModel) {
        ThreadPoolManager.getInstance().postMessage(new Runnable() {
            @Override
            public void run() {
                if (chatItemModel == null) {
                    CrashReporter.reportWarning(TAG, "reSend msg failed, chatItemModel is null");
                    Injection.getNotificationProvider().addFuncInterrupt(
                            "func_interrupt_join_conf_ctrl",
                            ConfErrorCode.SEND_MSG_KEY_INFO_INVALID.getErrorCode(),
                            "chatItemModel is empty!"
                    );
                    return;
                }

                // An empty summary stops the resend after a warning, with no user notice.
                if (TextUtils.isEmpty(chatItemModel.getSummary())) {
                    CrashReporter.reportWarning(TAG, "reSend msg failed, content is null!");
                    return;
                }

                SendChatMessage messageToSend = new SendChatMessage();
                MessageOptions messageOptions = new MessageOptions();
                boolean isPrivate = chatItemModel.isEnabled();
                ConfAttendee attendee = chatItemModel.getAttendee();
                // A private item with no attendee is sent with default options.
                if (isPrivate && attendee != null) {
                    List<PrivateUserInfo> userInfos = new ArrayList<>();
                    userInfos.add(new PrivateUserInfo()
                            .setPriviteUserUuid(attendee.getUserUuid()).setUserAgent(attendee.getUserAgent()));
                    messageOptions.setIsPrivate(true).setPrivateUserInfos(userInfos).setPrivateUserInfoSize(1);
                    messageToSend.setClientDevice(attendee.getClientDeviceType());
                }
                String channelID = ConfRoleUtil.isChatInWaitingRoom(attendee) ?
                        ImChatManager.getInstance().getWaitingGroupId()
                        : ImChatManager.getInstance().getConfGroupId();
                messageToSend.setMsgInfo(new ConfMessageInfo()
                        .setContent(chatItemModel.getSummary().toString())
                        .setChannelId(channelID)
                        .setClientMsgId(chatItemModel.getTitle())
                        .setOptions(messageOptions));
                ImChatManager.getInstance().resendTextMessage(messageToSend, chatItemModel.getAttendee());
            }
        });
    }
}
