/*
 * Receives chat data events: added and updated messages, unread count changes, group availability
 * changes and loaded message batches.
 */
package app.chat;

import conf.chat.ChatMessage;

import java.util.List;

public interface ChatDataCallback {

    void onMessageUpdated(ChatMessage message);

    void onUnreadChanged(int count);

    void onMessageAdded(ChatMessage message);

    void onGroupStatusChanged(boolean isAvailable, String reason);

    void onMessagesLoaded(List<ChatMessage> result, boolean flag);
}
