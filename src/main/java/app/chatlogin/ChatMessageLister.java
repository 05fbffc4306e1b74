package app.chatlogin;

import com.huawei.hwmsdk.model.result.AppNotifyInfo;

/**
 * Told what a conference chat service receives: application notices, any other message object and
 * the id of a channel that changed. ConfChatManager listens on each ChatService and hands the same
 * calls on to its own observers.
 */
public interface ChatMessageLister {
    void onAppNotify(AppNotifyInfo appNotifyInfo);

    <T> void onNotify(T o);

    void onChannelNotify(String channelId);
}
