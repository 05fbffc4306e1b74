/*
 * Receives the answer to a reportChannelInfo call for one channel and action. A failure is only
 * logged as a warning. On success the channel id is logged, and for JOIN_CHANNEL alone the
 * manager's observer, if set, gets the channel id as a string through onMessage; a LEAVE_CHANNEL
 * success stops at the log.
 */
package app.channels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.imsdk.msg.rtm.ReportJoinedChannelAck;

import app.log3.CrashReporter;

import im.message.ChannelAction;
import im.message.ResultCallback;

final class ReportChannelCallback implements ResultCallback<ReportJoinedChannelAck> {
    private final long channelId;
    private final ChannelAction channelAction;
    private final ConfChatManager confChatManager;

    @Override
    public void onFailure(@NonNull String clientMsgId, int errId, @NonNull String errDes) {
        CrashReporter.reportWarning(ConfChatManager.TAG, " ReportChannelInfo failure, clientMsgId=" + clientMsgId +
                ", errId=" + errId + ", errDes=" + errDes);
    }

    @Override
    public void onSuccess(@NonNull String s, @Nullable ReportJoinedChannelAck baseAckMsg) {
        CrashReporter.reportInfo(ConfChatManager.TAG, " ReportChannelInfo success - " + channelId);
        if (channelAction == ChannelAction.JOIN_CHANNEL) {
            if (confChatManager.getConfChatListener() != null) {
                confChatManager.getConfChatListener().onMessage(String.valueOf(channelId));
            }
        }
    }

    ReportChannelCallback(long channelId, ChannelAction channelAction, ConfChatManager confChatManager) {
        this.channelId = channelId;
        this.channelAction = channelAction;
        this.confChatManager = confChatManager;
    }
}
