/*
 * Handles the result of one channel's roaming-history query made by
 * ConfChatManager.queryMultiChatMessage. A failure sets that channel's mute flag in the shared
 * ChannelRegistry and then forwards the error to the caller's callback. A success adds 1 to the
 * counter of each returned message's group, counting null entries under channel 0, and then
 * forwards the ack unchanged.
 */
package app.channels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.imsdk.msg.msg.QueryRoamingMsgAck;

import app.chatlogin.ChatOperationCallback;

import im.message.ResultCallback;

public final class QueryRoamingCallback implements ResultCallback<QueryRoamingMsgAck> {
    private final ChatOperationCallback callback;
    private final ConfChatManager confChatManager;
    private final long channelId;

    @Override
    public void onFailure(@NonNull String clientMsgId, int errorCode, @NonNull String errDes) {
        // The mute flag is set before the caller learns of the failure.
        confChatManager.getChannelState().setMute(channelId, true);
        callback.onFailure(clientMsgId, errorCode, errDes);
    }

    @Override
    public void onSuccess(@NonNull String clientMsgId, @Nullable QueryRoamingMsgAck baseAckMsg) {
        if (baseAckMsg != null && baseAckMsg.chatInfoList != null) {
            for (ChatInfo chatInfo : baseAckMsg.chatInfoList) {
                confChatManager.getChannelState(
                ).addMembers(chatInfo != null ? chatInfo.groupId : 0, 1);
            }
        }
        callback.onSuccess(clientMsgId, baseAckMsg);
    }

    QueryRoamingCallback(ChatOperationCallback callback, ConfChatManager confChatManager, long channelId) {
        this.callback = callback;
        this.confChatManager = confChatManager;
        this.channelId = channelId;
    }
}
