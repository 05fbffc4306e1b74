// Stand-in for the Hyphenate IM SDK's EMChatManager: conversations and their messages kept in
// memory. With no IM cloud behind it, a sent message is stored in its conversation and succeeds
// at once; one addressed to the signed-in user comes back to the message listeners as received.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<EMGroupReadAck>> groupReadAcks = new LinkedHashMap<>();
    private final Map<String, String> reports = new LinkedHashMap<>();

    EMChatManager() {
    }

    synchronized void clear() {
        conversations.clear();
        groupReadAcks.clear();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized EMConversation getConversation(String id) {
        return id == null ? null : conversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = getConversation(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /** Conversations with the newest last message first; empty ones at the end. */
    public synchronized List<EMConversation> getAllConversationsBySort() {
        List<EMConversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> {
            EMMessage la = a.getLastMessage();
            EMMessage lb = b.getLastMessage();
            long ta = la == null ? Long.MIN_VALUE : la.getMsgTime();
            long tb = lb == null ? Long.MIN_VALUE : lb.getMsgTime();
            return Long.compare(tb, ta);
        });
        return list;
    }

    /** The conversations the IM service holds for the user: here, those in memory. */
    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        callBack.onSuccess(getAllConversations());
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation removed = conversations.remove(id);
        if (removed != null && deleteMessages) {
            removed.clearAllMessages();
        }
        return removed != null;
    }

    public synchronized EMMessage getMessage(String messageId) {
        if (messageId == null) {
            return null;
        }
        for (EMConversation c : conversations.values()) {
            EMMessage m = c.getMessage(messageId, false);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    /** Saves a changed message in its conversation. */
    public boolean updateMessage(EMMessage message) {
        return conversationOf(message).updateMessage(message);
    }

    private EMConversation conversationOf(EMMessage message) {
        return getConversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true);
    }

    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        EMClient client = EMClient.getInstance();
        if (!client.isLoggedIn()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            return;
        }
        if (message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(EMError.MESSAGE_INVALID, "no recipient");
            }
            return;
        }
        if (message.getChatType() != EMMessage.ChatType.Chat) {
            EMGroup group = client.groupManager().getGroup(message.getTo());
            if (group != null && !group.isMemberAllowedToSend(client.getCurrentUser())) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) {
                    callback.onError(EMError.GROUP_PERMISSION_DENIED, "muted in group");
                }
                return;
            }
        }
        if (message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        upload(message);
        if (message.getType() != EMMessage.Type.CMD) {
            synchronized (this) {
                conversationOf(message).add(message);
            }
            ImCloud.keep(message);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            callback.onProgress(100, "");
            callback.onSuccess();
        }
        if (message.getChatType() == EMMessage.ChatType.Chat && message.getTo().equals(client.getCurrentUser())) {
            deliver(echo(message));
        }
    }

    /** The upload of a message's file: with no file server, the file's address is its local copy. */
    static void upload(EMMessage message) {
        if (message.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody file = (EMFileMessageBody) message.getBody();
            if (file.getRemoteUrl() == null && file.getLocalUri() != null) {
                file.setRemoteUrl(file.getLocalUri().toString());
            }
        }
    }

    private static EMMessage echo(EMMessage sent) {
        EMMessage received = EMMessage.createReceiveMessage(sent.getType());
        received.setMsgId(UUID.randomUUID().toString().replace("-", ""));
        received.setFrom(sent.getFrom());
        received.setTo(sent.getTo());
        received.setChatType(sent.getChatType());
        received.setBody(sent.getBody());
        received.setStatus(EMMessage.Status.SUCCESS);
        received.getAttributes().putAll(sent.getAttributes());
        return received;
    }

    void deliver(EMMessage received) {
        List<EMMessage> list = Collections.singletonList(received);
        if (received.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener l : listeners) {
                l.onCmdMessageReceived(list);
            }
            return;
        }
        synchronized (this) {
            conversationOf(received).add(received);
        }
        for (EMMessageListener l : listeners) {
            l.onMessageReceived(list);
        }
    }

    /** Takes back a message the signed-in user sent: it leaves its conversation. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        EMMessage stored = message == null ? null : getMessage(message.getMsgId());
        if (stored == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message not found");
        }
        if (me == null || !me.equals(stored.getFrom())) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the sender may recall");
        }
        recalled(stored);
    }

    /** A message its sender took back leaves its conversation and the history; the listeners are told. */
    void recalled(EMMessage stored) {
        EMConversation conversation = getConversation(stored.conversationId());
        if (conversation != null) {
            conversation.removeMessage(stored.getMsgId());
        }
        ImCloud.forget(stored.getMsgId());
        for (EMMessageListener l : listeners) {
            l.onMessageRecalled(Collections.singletonList(stored));
        }
    }

    /** Marks a received message read and tells the listeners. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        EMMessage message = getMessage(messageId);
        if (message == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message not found: " + messageId);
        }
        message.setUnread(false);
        message.setAcked(true);
        for (EMMessageListener l : listeners) {
            l.onMessageRead(Collections.singletonList(message));
        }
    }

    public void ackGroupMessageRead(String to, String messageId, String ext) throws HyphenateException {
        EMMessage message = getMessage(messageId);
        if (message == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message not found: " + messageId);
        }
        message.setUnread(false);
        String reader = EMClient.getInstance().getCurrentUser();
        synchronized (this) {
            List<EMGroupReadAck> acks = groupReadAcks.get(messageId);
            if (acks == null) {
                acks = new ArrayList<>();
                groupReadAcks.put(messageId, acks);
            }
            for (EMGroupReadAck ack : acks) {
                if (ack.getFrom().equals(reader)) {
                    return;
                }
            }
            acks.add(new EMGroupReadAck(String.valueOf(acks.size() + 1), messageId, reader));
            message.setGroupAckCount(acks.size());
        }
    }

    public void ackConversationRead(String conversationId) throws HyphenateException {
        EMConversation conversation = getConversation(conversationId);
        if (conversation == null) {
            throw new HyphenateException(EMError.INVALID_PARAM, "conversation not found: " + conversationId);
        }
        conversation.markAllMessagesAsRead();
    }

    public void asyncFetchGroupReadAcks(String msgId, int pageSize, String startAckId, EMValueCallBack<EMCursorResult<EMGroupReadAck>> callBack) {
        List<EMGroupReadAck> all;
        synchronized (this) {
            List<EMGroupReadAck> acks = groupReadAcks.get(msgId);
            all = acks == null ? new ArrayList<>() : new ArrayList<>(acks);
        }
        int start = 0;
        if (startAckId != null && !startAckId.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getAckId().equals(startAckId)) {
                    start = i + 1;
                }
            }
        }
        int end = Math.min(all.size(), start + pageSize);
        String cursor = end < all.size() ? all.get(end - 1).getAckId() : "";
        callBack.onSuccess(new EMCursorResult<>(new ArrayList<>(all.subList(start, end)), cursor));
    }

    /**
     * A page of the conversation's history: with UP the pageSize messages before startMsgId (the
     * newest when it is empty), with DOWN those after it. The cursor is the id to continue from,
     * empty when no more remain. What the IM cloud's history holds of the conversation and the
     * device does not comes into the conversation first. As the SDK's fetch, it answers after the
     * call has returned (on the main thread).
     */
    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                         String startMsgId, EMConversation.EMSearchDirection direction,
                                         EMValueCallBack<EMCursorResult<EMMessage>> callBack) {
        EMConversation conversation = getConversation(conversationId, type, true);
        String me = EMClient.getInstance().getCurrentUser();
        for (EMMessage kept : ImCloud.history(me, conversationId)) {
            if (conversation.getMessage(kept.getMsgId(), false) == null) {
                kept.setDirection(kept.getFrom().equals(me) ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE);
                conversation.add(kept);
            }
        }
        List<EMMessage> all = conversation.getAllMessages();
        int index = -1;
        if (startMsgId != null && !startMsgId.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getMsgId().equals(startMsgId)) {
                    index = i;
                    break;
                }
            }
        }
        List<EMMessage> page;
        String cursor;
        if (direction == EMConversation.EMSearchDirection.DOWN) {
            int from = index + 1;
            int to = Math.min(all.size(), from + pageSize);
            page = new ArrayList<>(all.subList(from, to));
            cursor = to < all.size() && !page.isEmpty() ? page.get(page.size() - 1).getMsgId() : "";
        } else {
            int to = index < 0 ? all.size() : index;
            int from = Math.max(0, to - pageSize);
            page = new ArrayList<>(all.subList(from, to));
            cursor = from > 0 && !page.isEmpty() ? page.get(0).getMsgId() : "";
        }
        EMCursorResult<EMMessage> result = new EMCursorResult<>(page, cursor);
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(result));
    }

    /** Messages of every conversation (or of one, when from names it) that contain keywords. */
    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                           EMConversation.EMSearchDirection direction) {
        List<EMConversation> all;
        synchronized (this) {
            all = new ArrayList<>(conversations.values());
        }
        List<EMMessage> found = new ArrayList<>();
        for (EMConversation c : all) {
            if (from != null && !from.isEmpty() && !from.equals(c.conversationId())) {
                continue;
            }
            found.addAll(c.search(m -> EMConversation.containsKeyword(m, keywords), timeStamp, -1, null, direction));
        }
        EMConversation.sortByTime(found);
        if (maxCount > 0 && found.size() > maxCount) {
            found = direction == EMConversation.EMSearchDirection.DOWN
                    ? new ArrayList<>(found.subList(0, maxCount))
                    : new ArrayList<>(found.subList(found.size() - maxCount, found.size()));
        }
        return found;
    }

    /** The attachment is the local file already: marks it downloaded and reports success. */
    public void downloadAttachment(EMMessage message) {
        if (message.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            String path = body.getLocalUrl();
            boolean present = path != null && (!path.startsWith("/") || new java.io.File(path).exists());
            body.setDownloadStatus(present ? EMFileMessageBody.EMDownloadStatus.SUCCESSED : EMFileMessageBody.EMDownloadStatus.FAILED);
            EMCallBack callback = message.getMessageStatusCallback();
            if (callback != null) {
                if (present) {
                    callback.onSuccess();
                } else {
                    callback.onError(EMError.FILE_NOT_FOUND, "file not found: " + path);
                }
            }
        }
    }

    public void downloadThumbnail(EMMessage message) {
        downloadAttachment(message);
    }

    public void asyncReportMessage(String msgId, String tag, String reason, EMCallBack callBack) {
        if (getMessage(msgId) == null) {
            callBack.onError(EMError.MESSAGE_INVALID, "message not found: " + msgId);
            return;
        }
        synchronized (this) {
            reports.put(msgId, tag + ":" + reason);
        }
        callBack.onSuccess();
    }
}
