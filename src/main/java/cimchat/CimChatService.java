package cimchat;

import app.chatlogin.ChatLoginEventListener;
import app.chatlogin.ChatOperationCallback;
import app.chatlogin.ChatService;
import app.im.channel.CimChannelInfo;
import app.im.channel.CimChannelManager;
import app.im.channel.CimChannelType;
import app.log3.CrashReporter;
import chat.ChannelInfo;
import chat.ChatMessageQuery;
import chat.SendChatMessage;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AppNotifyInfo;
import com.huawei.hwmsdk.model.result.AppNotifyList;
import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.LatestChatMessageInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.QueryChatMessageResultInfo;
import com.huawei.hwmsdk.model.result.SendChatMessageResultInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.text.StringsKt;

/**
 * Conference chat of the meeting SDK's own IM (ConfIMType CIM), the other service ConfChatManager
 * picks beside the RTM one (app.channels.ConfChatManager). Channels are the meeting's, the waiting
 * room's, its dynamic group's and the breakout broadcast's CIM group ids, kept in a
 * CimChannelManager. The SDK tells when a channel holds newer messages, when every channel must be
 * queried again and what application notices came; the observer hears the channel id (and queries
 * it) or the notice. Sending and querying go through the SDK's conference control.
 */
public final class CimChatService implements ChatService {
    private static final String TAG = CimChatService.class.getSimpleName();
    private final CimChannelManager channelManager = new CimChannelManager();
    private ChatLoginEventListener observer;
    private final ConfCtrlNotifyCallback sdkNotifyHandler = new ConfCtrlNotifyCallback() {
        @Override
        public void onChatMessageRefreshNotify(LatestChatMessageInfo info) {
            channelManager.setLatestMsgId(info);
            notifyChannel(info.getChannelId());
        }

        @Override
        public void onReQueryChatMessageNotify() {
            for (String channelId : channelManager.getChannelIds()) {
                notifyChannel(channelId);
            }
        }

        @Override
        public void onAppNotify(AppNotifyList list) {
            if (observer != null && list != null && list.getAppNotifyInfos() != null) {
                for (AppNotifyInfo info : list.getAppNotifyInfos()) {
                    observer.onAppNotify(info);
                }
            }
        }
    };

    /**
     * One observer (ConfChatManager); the SDK's chat notices are listened to from then on.
     */
    @Override
    public void addObserver(ChatLoginEventListener chatLoginEventListener) {
        observer = chatLoginEventListener;
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(sdkNotifyHandler);
    }

    /**
     * Count is the messages received on the channel; the broadcast channel is the active one.
     */
    @Override
    public List<ChannelInfo> getChatItems() {
        List<ChannelInfo> chatItems = new ArrayList<>();
        for (CimChannelInfo info : channelManager.getChannelInfoMap().values()) {
            ChannelInfo channelInfo = new ChannelInfo(info.getChannelId());
            channelInfo.setCount(info.getUnreadCount());
            channelInfo.setActive(info.getChannelType() == CimChannelType.BROADCAST_CHANNEL);
            chatItems.add(channelInfo);
        }
        return chatItems;
    }

    @Override
    public long getLastMsgId(String channelId) {
        return channelManager.getLatestMsgId(channelId);
    }

    @Override
    public void joinBroadcastChannel(ConfInfoInBreakoutConf conf) {
        joinChannel(conf.getCimGroupId(), CimChannelType.BROADCAST_CHANNEL);
    }

    @Override
    public void joinChannel(MeetingInfo info) {
        joinChannel(info.getCimGroupId(), CimChannelType.MEETING_CHANNEL);
    }

    /**
     * A blank group id leaves the dynamic waiting-room channel.
     */
    @Override
    public void joinDynamicChannel(WaitingRoomDynamicInfo info) {
        if (info.getCimGroupId() == null || StringsKt.isBlank(info.getCimGroupId())) {
            channelManager.removeChannel(CimChannelType.WAITING_ROOM_DYNAMIC_CHANNEL);
        } else {
            joinChannel(info.getCimGroupId(), CimChannelType.WAITING_ROOM_DYNAMIC_CHANNEL);
        }
    }

    @Override
    public void joinWaitingRoomChannel(WaitingRoomInfo info) {
        joinChannel(info.getCimGroupId(), CimChannelType.WAITING_ROOM_CHANNEL);
    }

    @Override
    public void leaveBroadcastChannel() {
        channelManager.removeChannel(CimChannelType.BROADCAST_CHANNEL);
    }

    @Override
    public void leaveChannel() {
        channelManager.clearChannels();
    }

    /**
     * The messages found count as received on the channel.
     */
    @Override
    public void queryMultiChatMessage(ChatMessageQuery chatMessageQuery, ChatOperationCallback chatOperationCallback) {
        String channelId = chatMessageQuery.getChannelId();
        CrashReporter.reportInfo(TAG, " queryChatMessage channelId=" + channelId);
        NativeSDK.getConfCtrlApi().queryChatMessage(chatMessageQuery, new SdkCallback<QueryChatMessageResultInfo>() {
            @Override
            public void onSuccess(QueryChatMessageResultInfo result) {
                if (result != null && result.getMessageList() != null) {
                    channelManager.addUnread(channelId, result.getMessageList().size());
                }
                chatOperationCallback.onSuccess(channelId, result);
            }

            @Override
            public void onFailed(SDKERR error) {
                chatOperationCallback.onFailure(channelId, error.getValue(), error.getDescription());
            }
        });
    }

    /**
     * The self name travels with the SDK's own messages; there is nothing to hand on.
     */
    @Override
    public void removeMessage(String name) {
        CrashReporter.reportInfo(TAG, " self name changed");
    }

    @Override
    public SendChatMessage resendMessage(SendChatMessage sendChatMessage, ChatOperationCallback chatOperationCallback) {
        return sendMessage(sendChatMessage, chatOperationCallback);
    }

    /**
     * The message keeps its client id (one is given when it has none), so the result and a failure
     * name it.
     */
    @Override
    public SendChatMessage sendMessage(SendChatMessage sendChatMessage, ChatOperationCallback chatOperationCallback) {
        if (sendChatMessage.getMsgInfo().getClientMsgId() == null
                || StringsKt.isBlank(sendChatMessage.getMsgInfo().getClientMsgId())) {
            sendChatMessage.getMsgInfo().setClientMsgId(UUID.randomUUID().toString());
        }
        String clientMsgId = sendChatMessage.getMsgInfo().getClientMsgId();
        sendChatMessage.setSendTime(System.currentTimeMillis());
        CrashReporter.reportInfo(TAG, " sendChatMessage channelId=" + sendChatMessage.getMsgInfo().getChannelId());
        NativeSDK.getConfCtrlApi().sendChatMessage(sendChatMessage, new SdkCallback<SendChatMessageResultInfo>() {
            @Override
            public void onSuccess(SendChatMessageResultInfo result) {
                chatOperationCallback.onSuccess(clientMsgId, result);
            }

            @Override
            public void onFailed(SDKERR error) {
                chatOperationCallback.onFailure(clientMsgId, error.getValue(), error.getDescription());
            }
        });
        return sendChatMessage;
    }

    private void joinChannel(String channelId, CimChannelType channelType) {
        if (channelId == null || StringsKt.isBlank(channelId)) {
            CrashReporter.reportWarning(TAG, " join " + channelType + " failed, channelId is blank.");
            return;
        }
        channelManager.createChannel(channelId, channelType);
        notifyChannel(channelId);
    }

    private void notifyChannel(String channelId) {
        if (observer != null) {
            observer.onMessage(channelId);
        }
    }
}
