/*
 * Contract for a chat backend that serves one conference IM type. It joins and leaves the meeting,
 * waiting-room, dynamic waiting-room and breakout broadcast channels, and sends, resends and
 * queries messages, with outcomes delivered through ChatOperationCallback. It also registers a
 * ChatLoginEventListener that receives its events.
 */
package app.chatlogin;

import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;

import java.util.List;

import chat.ChannelInfo;
import chat.ChatMessageQuery;
import chat.SendChatMessage;

public interface ChatService {
    void addObserver(ChatLoginEventListener chatLoginEventListener);

    List<ChannelInfo> getChatItems();

    long getLastMsgId(String channelId);

    void joinBroadcastChannel(ConfInfoInBreakoutConf conf);

    void joinChannel(MeetingInfo info);

    void joinDynamicChannel(WaitingRoomDynamicInfo info);

    void joinWaitingRoomChannel(WaitingRoomInfo info);

    void leaveBroadcastChannel();

    void leaveChannel();

    void queryMultiChatMessage(ChatMessageQuery chatMessageQuery, ChatOperationCallback chatOperationCallback);

    void removeMessage(String name);

    SendChatMessage resendMessage(SendChatMessage sendChatMessage, ChatOperationCallback chatOperationCallback);

    /**
     * ConfChatManager hands this result back to its caller in place of the message passed in,
     * unless the result is null.
     */
    SendChatMessage sendMessage(SendChatMessage sendChatMessage, ChatOperationCallback chatOperationCallback);
}
