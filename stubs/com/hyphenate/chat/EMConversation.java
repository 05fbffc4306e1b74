// Stand-in for the Hyphenate IM SDK's EMConversation: the messages of one chat, in time order,
// kept in memory (no IM cloud behind it).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk
    }

    public enum EMSearchDirection {
        UP, DOWN
    }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversationType.ChatRoom;
            default:
                return EMConversationType.Chat;
        }
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat || type == EMConversationType.ChatRoom;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField == null ? "" : extField;
    }

    synchronized void add(EMMessage message) {
        int i = messages.indexOf(message);
        if (i >= 0) {
            messages.set(i, message);
            return;
        }
        int pos = messages.size();
        while (pos > 0 && messages.get(pos - 1).getMsgTime() > message.getMsgTime()) {
            pos--;
        }
        messages.add(pos, message);
    }

    public synchronized void insertMessage(EMMessage message) {
        add(message);
    }

    public synchronized boolean updateMessage(EMMessage message) {
        int i = messages.indexOf(message);
        if (i < 0) {
            return false;
        }
        messages.set(i, message);
        return true;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(messageId)) {
                if (markAsRead) {
                    m.setUnread(false);
                }
                return m;
            }
        }
        return null;
    }

    /** Up to pageSize messages older than startMsgId (the newest when it is null or empty). */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) {
            if (m.direct() == EMMessage.Direct.RECEIVE && m.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String messageId) {
        getMessage(messageId, true);
    }

    public synchronized void removeMessage(String messageId) {
        EMMessage m = getMessage(messageId, false);
        if (m != null) {
            messages.remove(m);
        }
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    interface Match {
        boolean test(EMMessage message);
    }

    /**
     * Messages that match, in time order: with UP the newest maxCount up to timeStamp (all when
     * it is -1 or 0), with DOWN the oldest maxCount from timeStamp on.
     */
    synchronized List<EMMessage> search(Match match, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            if (m.getType() == EMMessage.Type.CMD) {
                continue;
            }
            if (from != null && !from.isEmpty() && !from.equals(m.getFrom())) {
                continue;
            }
            if (timeStamp > 0) {
                if (direction == EMSearchDirection.DOWN ? m.getMsgTime() < timeStamp : m.getMsgTime() > timeStamp) {
                    continue;
                }
            }
            if (match.test(m)) {
                found.add(m);
            }
        }
        if (maxCount > 0 && found.size() > maxCount) {
            found = direction == EMSearchDirection.DOWN
                    ? new ArrayList<>(found.subList(0, maxCount))
                    : new ArrayList<>(found.subList(found.size() - maxCount, found.size()));
        }
        return found;
    }

    static boolean containsKeyword(EMMessage m, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        EMMessageBody body = m.getBody();
        if (body instanceof EMTextMessageBody) {
            String text = ((EMTextMessageBody) body).getMessage();
            return text != null && text.contains(keyword);
        }
        if (body instanceof EMFileMessageBody) {
            String name = ((EMFileMessageBody) body).getFileName();
            return name != null && name.contains(keyword);
        }
        if (body instanceof EMLocationMessageBody) {
            String address = ((EMLocationMessageBody) body).getAddress();
            return address != null && address.contains(keyword);
        }
        return false;
    }

    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        return search(m -> containsKeyword(m, keywords), timeStamp, maxCount, from, direction);
    }

    public List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        return search(m -> m.getType() == type, timeStamp, maxCount, from, direction);
    }

    public List<EMMessage> searchMsgFromDB(long startTimeStamp, int maxCount, EMSearchDirection direction) {
        return search(m -> true, startTimeStamp, maxCount, null, direction);
    }

    static void sortByTime(List<EMMessage> list) {
        Collections.sort(list, Comparator.comparingLong(EMMessage::getMsgTime));
    }
}
