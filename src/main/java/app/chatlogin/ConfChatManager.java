/*
 * Routes conference chat to one ChatService chosen by the conference's IM type, and relays the
 * services' events to its own observers. When cloud is enabled, the constructor subscribes to SDK
 * conference state, management and control notifications. The meeting and waiting-room handlers
 * call setConfChat with the reported IM type before joining, so the join goes to the service just
 * selected. Chat operations read the shared confChat field; when it is null they skip the call,
 * often with a warning, or return a fallback. Service events are re-posted through
 * MainThreadHandler and fanned out to each registered observer.
 */
package app.chatlogin;

import app.dao.holder.MainThreadHandler;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import chat.ChannelInfo;
import chat.ChatMessageQuery;
import chat.SendChatMessage;
import cimchat.CimChatService;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.ConfIMType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.AppNotifyInfo;
import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.MessageOptions;
import com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;
import com.huawei.imsdk.msg.data.ChatInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class ConfChatManager implements ChatLoginEventListener {
    public static final Companion Companion = new Companion();
    public static final String TAG = ConfChatManager.class.getSimpleName();
    /**
     * Observers that receive the re-posted events. Copy-on-write lets the notify loops iterate a
     * snapshot while addObserver appends.
     */
    public final CopyOnWriteArrayList<ChatLoginEventListener> confMessageObservers = new CopyOnWriteArrayList<>();
    /**
     * Null until setConfChat finds a known IM type, and set back to null by release. Every
     * caller checks it and only logs when it is absent.
     */
    public ChatService confChat;
    /**
     * Holds the CIM and RTM services created with this manager. setConfChat picks confChat from
     * it, and the constructor registers this manager on both.
     */
    public final Map<ConfIMType, ChatService> confType2ChatService = new ChatServiceMap();
    public final ConfStateNotifyCallback mNotifyStateHandler = new ConfStateNotifyCallback() {
        @Override
        public void onBreakoutConfStateChanged(BreakoutConfStatus status) {
            CrashReporter.reportInfo(TAG, " onJoinStatusChanged: " + status);
            if (status != null) {
                // Only the not-started breakout state leaves the broadcast channel; every other
                // status, and null, is only logged.
                if (status == BreakoutConfStatus.BC_STATUS_NOT_START) {
                    ConfChatManager.this.leaveBroadcastChannel();
                }
            }
        }

        @Override
        public void onJoinStatusChanged(JoinStatusType type) {
            CrashReporter.reportInfo(TAG, " onJoinStatusChanged: " + type);
            // Any status other than waiting room re-reads the current meeting info and rejoins its
            // channel, setting the IM type first so the join reaches the matching service.
            // Entering the waiting room instead leaves the meeting channel.
            if (type != JoinStatusType.JOIN_STATUS_WAITINGROOM) {
                MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
                if (meetingInfo != null) {
                    ConfChatManager.this.setConfChat(meetingInfo.getImType());
                    ConfChatManager.this.joinChatChannel(meetingInfo);
                }
            } else {
                ChatService chatService = ConfChatManager.this.confChat;
                if (chatService != null) {
                    chatService.leaveChannel();
                }
            }
        }

        @Override
        public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
            CrashReporter.reportInfo(TAG,
                    " onMeetingInfoChanged imGroupId:" + meetingInfo.getImGroupId() + ", cimGroupId:"
                    + meetingInfo.getCimGroupId());
            // The service is re-selected before joining, so after an IM type change the join goes
            // to the newly chosen service.
            ConfChatManager.this.setConfChat(meetingInfo.getImType());
            ConfChatManager.this.joinChatChannel(meetingInfo);
        }
    };
    public final ConfMgrNotifyCallback mNotifyMgrHandler = new ConfMgrNotifyCallback() {
        @Override
        public void onWaitingRoomDynamicInfoNotify(WaitingRoomDynamicInfo info) {
            CrashReporter.reportInfo(TAG,
                    " onWaitingRoomDynamicInfoNotify, waitingRoomIMGroupId: "
                    + (info != null ? info.getDynamicIMGroupId() : null) + ", cimGroupId:"
                    + (info != null ? info.getCimGroupId() : null));
            // A null info is only logged.
            if (info != null) {
                ConfChatManager.this.setConfChat(info.getImType());
                ConfChatManager.this.joinWaitingRoomDynamicChannel(info);
            }
        }

        @Override
        public void onWaitingRoomInfoNotify(WaitingRoomInfo info) {
            JoinStatusType joinStatus = NativeSDK.getConfStateApi().getJoinStatus();
            CrashReporter.reportInfo(TAG,
                    " onWaitingRoomInfoNotify joinStatus:" + joinStatus + ", waitingRoomIMGroupId:"
                    + (info != null ? info.getWaitingRoomIMGroupId() : null) + ", cimGroupId:"
                    + (info != null ? info.getCimGroupId() : null));
            // Waiting-room info is acted on only while the SDK reports the waiting-room join
            // status; otherwise it is logged and ignored.
            if (joinStatus == JoinStatusType.JOIN_STATUS_WAITINGROOM && info != null) {
                ConfChatManager.this.setConfChat(info.getImType());
                ConfChatManager.this.joinWaitingRoomChannel(info);
            }
        }
    };
    public final ConfCtrlNotifyCallback mNotifyCtrlHandler = new ConfCtrlNotifyCallback() {
        @Override
        public void onSubConfListInBreakoutConfNotify(ConfInfoInBreakoutConf conf) {
            CrashReporter.reportInfo(TAG,
                    " onSubConfListInBreakoutConfNotify, broadcastIMGroupID = "
                    + (conf != null ? conf.getBroadcastIMGroupID() : null));
            if (conf != null) {
                // There is no setConfChat here: the broadcast join goes to whichever service an
                // earlier notification selected, and only warns if none was.
                ConfChatManager.this.joinBroadcastChannel(conf);
            }
        }
    };

    public ConfChatManager() {
        // Without cloud enabled nothing is subscribed, so confChat stays null unless setConfChat
        // is called directly, and most operations become no-ops.
        if (TupConfig.isCloudEnabled()) {
            for (Map.Entry<ConfIMType, ChatService> entry : this.confType2ChatService.entrySet()) {
                // Events from either service, active or not, arrive in onAppNotify, onEvent and
                // onMessage.
                entry.getValue().addObserver(this);
            }
            NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(this.mNotifyMgrHandler);
            NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(this.mNotifyCtrlHandler);
            NativeSDK.getConfStateApi().addConfStateNotifyCallback(this.mNotifyStateHandler);
        }
    }

    /**
     * Fan-out helpers run from the posted runnables; each iterates the copy-on-write snapshot and
     * skips null entries.
     */
    public static final void notifyAppNotify(ConfChatManager manager, AppNotifyInfo appNotifyInfo) {
        for (ChatLoginEventListener observer : manager.confMessageObservers) {
            if (observer != null) {
                observer.onAppNotify(appNotifyInfo);
            }
        }
    }

    public static final void notifyObservers(ConfChatManager manager, Object o) {
        for (ChatLoginEventListener observer : manager.confMessageObservers) {
            if (observer != null) {
                observer.onEvent(o);
            }
        }
    }

    public static final void notifyChannel(ConfChatManager manager, String channelId) {
        for (ChatLoginEventListener observer : manager.confMessageObservers) {
            if (observer != null) {
                observer.onMessage(channelId);
            }
        }
    }

    public final void queryChatMessage(ChatMessageQuery hwmQueryChatMsgInfo, ChatOperationCallback callback) {
        ChatService chatService = this.confChat;
        if (chatService != null) {
            chatService.queryMultiChatMessage(hwmQueryChatMsgInfo, callback);
        } else {
            CrashReporter.reportWarning(TAG, " queryChatMessage error, confChat is null!");
        }
    }

    public final SendChatMessage resendChatMessage(SendChatMessage chatMsgInfo, ChatOperationCallback callback) {
        // Warns up front but still falls through: with no service, the message passed in is
        // returned unchanged.
        if (this.confChat == null) {
            CrashReporter.reportWarning(TAG, " resendChatMessage error, confChat is null!");
        }
        ChatService chatService = this.confChat;
        if (chatService != null) {
            SendChatMessage resent = chatService.resendMessage(chatMsgInfo, callback);
            // A null result from the service also keeps the original message, so the caller gets
            // either its input or the service's replacement.
            if (resent != null) {
                chatMsgInfo = resent;
            }
        }
        return chatMsgInfo;
    }

    /**
     * Same fallback rules as resendChatMessage, but through sendMessage.
     */
    public final SendChatMessage sendChatMessage(SendChatMessage chatMsgInfo, ChatOperationCallback callback) {
        if (this.confChat == null) {
            CrashReporter.reportWarning(TAG, " sendChatMessage error, confChat is null!");
        }
        ChatService chatService = this.confChat;
        if (chatService != null) {
            SendChatMessage sent = chatService.sendMessage(chatMsgInfo, callback);
            if (sent != null) {
                chatMsgInfo = sent;
            }
        }
        return chatMsgInfo;
    }

    public final void setConfChat(ConfIMType confIMType) {
        CrashReporter.reportInfo(TAG, " setConfChat: " + confIMType);
        // A null type, or one with no entry, leaves confChat null. Most later calls then do
        // nothing until another type is set.
        this.confChat = this.confType2ChatService.get(confIMType);
    }

    public final void deleteMessage(String name) {
        // Blank names, whether empty or whitespace only, are ignored; with no service the call is
        // dropped without a warning.
        if (!StringsKt.isBlank(name)) {
            ChatService chatService = this.confChat;
            if (chatService != null) {
                chatService.removeMessage(name);
            }
        }
    }

    /**
     * Copies an SDK message into an IM ChatInfo. Any throwable, including the checked
     * JSONException that put can declare, is rethrown unchanged.
     */
    public final ChatInfo toChatInfo(ConfMessageInfo confMessageInfo) {
        try {
            ChatInfo info = new ChatInfo();
            info.msgId = confMessageInfo.getMsgId();
            info.userAccount = confMessageInfo.getSenderUserUuid();
            info.chatContentType = (short) confMessageInfo.getContentType().getValue();
            String channelId = confMessageInfo.getChannelId();
            long groupId;
            // The numeric group id comes from the channel id: "12345" gives 12345, while a null or
            // non-numeric id such as "abc" gives 0.
            if (channelId != null) {
                Long parsed = StringsKt.toLongOrNull(channelId);
                if (parsed != null) {
                    groupId = parsed;
                } else {
                    groupId = 0L;
                }
            } else {
                groupId = 0L;
            }
            info.groupId = groupId;
            info.content = confMessageInfo.getContent();
            info.serverSendTime = confMessageInfo.getServerSendTime();
            MessageOptions options = confMessageInfo.getOptions();
            // This is 1 only when options exist and are marked private; missing options count as
            // not private.
            info.isPrivateChat = options != null && options.getIsPrivate() ? (byte) 1 : (byte) 0;
            // The extension JSON always carries the same fixed senderDeviceType entry, whatever
            // the message.
            info.msgExt = new JSONObject().put("senderDeviceType", Byte.valueOf((byte) 1)).toString();
            info.senderName = confMessageInfo.getSenderName();
            return info;
        } catch (Throwable thrown) {
            // rethrow never returns; the outer throw only satisfies the compiler on this path.
            throw rethrow(thrown);
        }
    }

    public void addObserver(ChatLoginEventListener chatLister) {
        CrashReporter.reportInfo(TAG, " addConfMessageObserver: " + chatLister);
        // Nulls and observers already present by equals are skipped, so adding the same observer
        // twice is harmless; each attempt is logged first.
        if (chatLister != null && !this.confMessageObservers.contains(chatLister)) {
            this.confMessageObservers.add(chatLister);
        }
    }

    public final long getLastMsgId(String channelId) {
        if (this.confChat == null) {
            CrashReporter.reportWarning(TAG, " getChannelLastMsgId error, confChat is null!");
        }
        ChatService chatService = this.confChat;
        // Returns 0 when no service is selected.
        return chatService != null ? chatService.getLastMsgId(channelId) : 0L;
    }

    public final void joinBroadcastChannel(ConfInfoInBreakoutConf conf) {
        ChatService chatService = this.confChat;
        if (chatService != null) {
            chatService.joinBroadcastChannel(conf);
        } else {
            CrashReporter.reportWarning(TAG, " joinBroadcastChannel error, confChat is null!");
        }
    }

    public final void joinChatChannel(MeetingInfo info) {
        ChatService chatService = this.confChat;
        if (chatService != null) {
            chatService.joinChannel(info);
        } else {
            CrashReporter.reportWarning(TAG, " join ChatChannel error, confChat is null!");
        }
    }

    public final void joinWaitingRoomDynamicChannel(WaitingRoomDynamicInfo info) {
        ChatService chatService = this.confChat;
        if (chatService != null) {
            chatService.joinDynamicChannel(info);
        } else {
            CrashReporter.reportWarning(TAG, " join waitingRoomDynamic ChatChannel error, confChat is null!");
        }
    }

    public final void joinWaitingRoomChannel(WaitingRoomInfo info) {
        ChatService chatService = this.confChat;
        if (chatService != null) {
            chatService.joinWaitingRoomChannel(info);
        } else {
            CrashReporter.reportWarning(TAG, " join waitingRoom ChatChannel error, confChat is null!");
        }
    }

    public final void leaveBroadcastChannel() {
        ChatService chatService = this.confChat;
        if (chatService != null) {
            chatService.leaveBroadcastChannel();
        } else {
            CrashReporter.reportWarning(TAG, " leaveBroadcastChannel error, confChat is null!");
        }
    }

    /**
     * Leaves the channel through leaveChannel, then clears confChat so later calls do nothing
     * until a notification selects a service again.
     */
    public final void release() {
        ChatService chatService = this.confChat;
        if (chatService != null) {
            chatService.leaveChannel();
        }
        this.confChat = null;
    }

    /**
     * Static entry points that delegate to the Companion's group-id rules.
     */
    public static final String getBroadcastGroupId(ConfInfoInBreakoutConf conf) {
        return Companion.getBroadcastGroupId(conf);
    }

    public static final String getMeetingGroupId(MeetingInfo info) {
        return Companion.getMeetingGroupId(info);
    }

    public static final String getDynamicGroupId(WaitingRoomDynamicInfo info) {
        return Companion.getDynamicGroupId(info);
    }

    public static final String getWaitingRoomGroupId(WaitingRoomInfo info) {
        return Companion.getWaitingRoomGroupId(info);
    }

    @Override
    public void onAppNotify(AppNotifyInfo appNotifyInfo) {
        // Service callbacks are handed to MainThreadHandler's post instead of calling the
        // observers directly.
        MainThreadHandler.getInstance().post(() -> notifyAppNotify(this, appNotifyInfo));
    }

    @Override
    public <T> void onEvent(T o) {
        MainThreadHandler.getInstance().post(() -> notifyObservers(this, o));
    }

    @Override
    public void onMessage(String channelId) {
        MainThreadHandler.getInstance().post(() -> notifyChannel(this, channelId));
    }

    public final List<ChannelInfo> getChatItems() {
        ChatService chatService = this.confChat;
        // Returns null, not an empty list, when no service is selected.
        return chatService != null ? chatService.getChatItems() : null;
    }

    public final ConfIMType getImType() {
        // Only a CimChatService reports CIM; a null confChat, for example before any setConfChat
        // or after release, reports RTM.
        return this.confChat instanceof CimChatService ? ConfIMType.CONF_IM_TYPE_CIM : ConfIMType.CONF_IM_TYPE_RTM;
    }

    // Rethrows any throwable unwrapped, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stateless group-id helpers for the four info types. In each, a null IM type takes the
     * non-CIM branch, and a null argument throws NullPointerException when its IM type is read.
     */
    public static final class Companion {
        public Companion() {}

        // CIM conferences use the CIM group id, others the IM-specific group id.
        public final String getBroadcastGroupId(ConfInfoInBreakoutConf conf) {
            String groupId;
            if (conf.getImType() == ConfIMType.CONF_IM_TYPE_CIM) {
                groupId = conf.getCimGroupId();
            } else {
                groupId = conf.getBroadcastIMGroupID();
            }
            return groupId;
        }

        /**
         * Same rule for meeting info: the CIM group id for CIM, otherwise the meeting's IM group
         * id.
         */
        public final String getMeetingGroupId(MeetingInfo info) {
            String groupId;
            if (info.getImType() == ConfIMType.CONF_IM_TYPE_CIM) {
                groupId = info.getCimGroupId();
            } else {
                groupId = info.getImGroupId();
            }
            return groupId;
        }

        public final String getDynamicGroupId(WaitingRoomDynamicInfo info) {
            String groupId;
            if (info.getImType() == ConfIMType.CONF_IM_TYPE_CIM) {
                groupId = info.getCimGroupId();
            } else {
                groupId = info.getDynamicIMGroupId();
            }
            return groupId;
        }

        public final String getWaitingRoomGroupId(WaitingRoomInfo info) {
            String groupId;
            if (info.getImType() == ConfIMType.CONF_IM_TYPE_CIM) {
                groupId = info.getCimGroupId();
            } else {
                groupId = info.getWaitingRoomIMGroupId();
            }
            return groupId;
        }
    }
}
