/*
 * Keeps the in-memory chat history of one conversation as a display list and a map. The list mixes
 * date prompt items with messages. The map is keyed by each message's content and is used for
 * duplicate checks. addMessage and replaceMessages are the entry points. They place messages by
 * create time, or at the end when it is missing, through putMessage and insertMessage, which add a
 * date prompt when the time gap to the neighbouring item is large enough. Stored messages are
 * capped at 1000 by dropping the oldest, and deleteMessage removes a message along with any date
 * prompt it leaves orphaned.
 */
package app.chat;

import android.content.res.Resources;
import android.text.TextUtils;

import app.init2.AppContext;

import app.log3.CrashReporter;

import conf.chat.ChatItemType;

import conf.chat.ChatMessage;

import conf.ui.DateUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatDataLogic {
    public static final String TAG = "ChatDataLogic";

    /**
     * Holds only real messages keyed by getContent(); date prompt items are never put here, so its
     * size counts messages while messageList also holds prompts. Keys must be non-null, because
     * ConcurrentHashMap rejects null keys.
     */
    public final Map<String, ChatMessage> messageMap = new ConcurrentHashMap<>();

    /**
     * Display order, oldest first, mixing messages and PromptDate items; being copy-on-write,
     * for-each loops walk a snapshot, which lets removeOldMessages remove items while iterating.
     */
    public final CopyOnWriteArrayList<ChatMessage> messageList = new CopyOnWriteArrayList<>();

    public String ownerId;

    public String groupId;

    public String sessionId;

    public String getOwnerId() {
        return ownerId;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<ChatMessage> getMessages() {
        return messageList;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Static bridge that the replaceMessages comparator uses to fall back to update-time ordering.
     */
    public static int compareMessages(ChatDataLogic cl, ChatMessage im1, ChatMessage im2) {
        return cl.compareByTimestamp(im1, im2);
    }

    /**
     * Orders by update time, earliest first; null messages and null timestamps sort after non-null
     * ones, and equal millisecond values compare as 0.
     */
    public final int compareByTimestamp(ChatMessage im1, ChatMessage im2) {
        if (im1 == null && im2 == null) {
            return 0;
        }
        if (im1 == null) {
            return 1;
        }
        if (im2 == null) {
            return -1;
        }
        Timestamp createTime1 = im1.getUpdateTime();
        Timestamp createTime2 = im2.getUpdateTime();
        if (createTime1 == null && createTime2 == null) {
            return 0;
        }
        if (createTime1 == null) {
            return 1;
        }
        if (createTime2 == null) {
            return -1;
        }
        if (createTime1.getTime() == createTime2.getTime()) {
            return 0;
        }
        return createTime1.getTime() <= createTime2.getTime() ? -1 : 1;
    }

    public void addMessage(ChatMessage chatMessage) {
        // Duplicates are detected by content key only, so a second message with the same key is
        // dropped even if its other fields differ.
        if (chatMessage == null || containsMessage(chatMessage)) {
            CrashReporter.reportInfo(TAG, "im is exist or im is null ");
            return;
        }

        // Once 1000 messages are stored, enough of the oldest are dropped to leave room for one
        // more: with 1000 stored, 1000 - 1000 + 1 = 1 message goes, together with any date prompts
        // ahead of it.
        if (messageMap.size() >= 1000) {
            removeOldMessages(messageMap.size() - 1000 + 1);
            // 在开头加时间提示
            if (messageList.size() > 0) {
                ChatItemType chatItemType = messageList.get(0).getItemType();
                // Trimming can remove the leading date prompt, so one is rebuilt from the new
                // first item's create time, or from its update time if the create time is missing.
                if (ChatItemType.PromptDate != chatItemType) {
                    ChatMessage im = new ChatMessage();
                    im.setItemType(ChatItemType.PromptDate);
                    Timestamp createTime = messageList.get(0).getCreateTime() != null
                            ? messageList.get(0).getCreateTime()
                            : messageList.get(0).getUpdateTime();
                    im.setDisplayText(
                            DateUtils.formatChatTime(AppContext.getInstance().getApplication().getResources(),
                                    createTime,
                                    false));
                    messageList.add(0, im);
                }
            }
        }
        // Timed messages are slotted into order, and untimed ones go to the end.
        if (chatMessage.getCreateTime() != null) {
            insertMessageSorted(chatMessage);
        } else {
            appendMessage(chatMessage);
        }
    }

    /**
     * Scans backwards for the last item whose create time is not after the new one and inserts
     * right after it, so messages with equal times keep arrival order; items without a create time
     * are skipped, and when none qualify the message goes to the front. The message is placed
     * first and insertMessage then adds any prompt at the same index, which puts the prompt
     * directly before the message.
     */
    public final void insertMessageSorted(ChatMessage chatMessage) {
        if (messageList != null && messageList.size() > 0) {
            for (int i = messageList.size() - 1; i >= 0; i--) {
                ChatMessage existing = messageList.get(i);
                if (existing == null || existing.getCreateTime() == null) {
                    continue;
                }
                if (existing.getCreateTime().getTime() <= chatMessage.getCreateTime().getTime()) {
                    int insertPos = i + 1;
                    putMessageAt(chatMessage, insertPos);
                    insertMessage(chatMessage, insertPos);
                    return;
                }
            }
        }
        putMessageAt(chatMessage, 0);
        insertMessage(chatMessage, 0);
    }

    /**
     * Order matters here: insertMessage adds any date prompt at the end first, so the message
     * appended next lands after its prompt.
     */
    public final void appendMessage(ChatMessage chatMessage) {
        insertMessage(chatMessage, -1);
        putMessageAt(chatMessage, -1);
    }

    public final void putMessageAt(ChatMessage chatMessage, int position) {
        putMessage(chatMessage, position);
    }

    /**
     * A negative position appends; otherwise the message is inserted at that index and later items
     * shift. The map entry is written in both cases.
     */
    public final void putMessage(ChatMessage chatMessage, int position) {
        if (position < 0) {
            messageList.add(chatMessage);
        } else {
            messageList.add(position, chatMessage);
        }
        messageMap.put(chatMessage.getContent(), chatMessage);
    }

    /**
     * Builds a PromptDate item stamped with the message's create time, else its update time, else
     * null. In append mode (negative position) the prompt is added when the list is empty or
     * DateUtils.isTimeGapOverThreeMinutes reports a gap from the last item's create time. That
     * comparison uses the last item's update time instead when the new message has no create time
     * and the last item has an update time. Otherwise insertMessageAt decides.
     */
    public final void insertMessage(ChatMessage chatMessage, int position) {
        Timestamp createTime = null;
        if (chatMessage.getCreateTime() != null) {
            createTime = chatMessage.getCreateTime();
        } else if (chatMessage.getUpdateTime() != null){
            createTime = chatMessage.getUpdateTime();
        }

        ChatMessage im = new ChatMessage();
        im.setItemType(ChatItemType.PromptDate);
        Resources res = AppContext.getInstance().getApplication().getResources();
        im.setCreateTime(createTime);
        if (position < 0) {
            ChatMessage lastMessage = messageList.size() > 0
                    ? messageList.get(messageList.size() - 1)
                    : null;
            Timestamp lastTime = lastMessage != null ? lastMessage.getCreateTime() : null;
            if (lastMessage != null && chatMessage.getCreateTime() == null && lastMessage.getUpdateTime() != null) {
                lastTime = lastMessage.getUpdateTime();
            }
            if (DateUtils.isTimeGapOverThreeMinutes(createTime, lastTime) || messageList.isEmpty()) {
                im.setDisplayText(DateUtils.formatChatTime(res, createTime, false));
                messageList.add(im);
            }
        } else {
            insertMessageAt(position, createTime, im, res);
        }
    }

    /**
     * Changes only the summary of a message already known by its content key, ignoring null
     * messages, unknown keys and empty text, then re-puts the given object under that key.
     */
    public void updateMessageText(ChatMessage chatMessage, String messageText) {
        if (chatMessage != null && containsMessage(chatMessage) && !TextUtils.isEmpty(messageText)) {
            chatMessage.setSummary(messageText);
            messageMap.put(chatMessage.getContent(), chatMessage);
        }
    }

    /**
     * Walks a snapshot from the oldest item, removing date prompts without counting them and
     * stopping once count messages are gone; addMessage always passes at least 1.
     */
    public final void removeOldMessages(int count) {
        int removeCount = 0;
        for (ChatMessage im : messageList) {
            if (im.getItemType() != ChatItemType.PromptDate) {
                messageList.remove(im);
                messageMap.remove(im.getContent());
                removeCount++;
            } else {
                messageList.remove(im);
            }
            if (removeCount == count) {
                break;
            }
        }
    }

    /**
     * Removes the map entry first, then the first list item with the same content key.
     */
    public void deleteMessage(ChatMessage chatMessage) {
        CrashReporter.reportInfo(TAG, " enter deleteIMMessage ");
        String messageId = chatMessage.getContent();
        if (TextUtils.isEmpty(messageId)) {
            CrashReporter.reportWarning(TAG, " deleteIMMessage messageId is empty ");
            return;
        }

        messageMap.remove(messageId);

        int findIndex = -1;
        for (int i = 0; i < messageList.size(); i++) {
            ChatMessage current = messageList.get(i);
            if (current == null) {
                continue;
            }
            if (messageId.equals(current.getContent())) {
                findIndex = i;
                break;
            }
        }
        if (findIndex == -1) {
            CrashReporter.reportWarning(TAG, " deleteIMMessage not find item ");
            return;
        }
        // Neighbours are read before the removal, because the indexes shift afterwards.
        ChatMessage previous = (findIndex - 1 >= 0) ? messageList.get(findIndex - 1) : null;
        ChatMessage next = (findIndex + 1 < messageList.size()) ? messageList.get(findIndex + 1) : null;

        messageList.remove(findIndex);

        // A date prompt left with no message before the next prompt or the end is removed: with
        // [P1, A, P2, B], deleting A leaves [P1, P2, B], then P1 goes, giving [P2, B].
        if (previous != null
                && previous.getItemType() == ChatItemType.PromptDate
                && (next == null
                || next.getItemType() == ChatItemType.PromptDate)) {
            messageList.remove(previous);
        }
    }

    public void setGroupId(String groupId) {
        CrashReporter.reportInfo(TAG, "ChatDataLogic groupId: " + groupId);
        this.groupId = groupId;
    }

    /**
     * Compares against the item just before position, which after putMessageAt is the message's
     * predecessor, and inserts the prompt only when a gap is reported; at position 0 the prompt is
     * always added, and an empty list gets nothing.
     */
    public final void insertMessageAt(int position, Timestamp createTime, ChatMessage im, Resources res) {
        if (messageList.isEmpty()) {
            return;
        }
        if (position > 0) {
            ChatMessage prevMessage = messageList.get(position - 1);
            if (prevMessage != null
                    && DateUtils.isTimeGapOverThreeMinutes(createTime, prevMessage.getCreateTime())) {
                im.setDisplayText(DateUtils.formatChatTime(res, createTime, false));
                messageList.add(position, im);
            }
        } else {
            im.setDisplayText(DateUtils.formatChatTime(res, createTime, false));
            messageList.add(position, im);
        }
    }

    /**
     * Looks up the content key in messageMap, so date prompts and removed messages never count.
     */
    public boolean containsMessage(ChatMessage chatMessage) {
        return messageMap != null && messageMap.containsKey(chatMessage.getContent());
    }

    /**
     * Linear scan of the display list by content key that returns the first match or null; a null
     * argument throws NullPointerException.
     */
    public ChatMessage findMessage(String chatMessage) {
        for (ChatMessage im : messageList) {
            if (chatMessage.equals(im.getContent())) {
                return im;
            }
        }
        return null;
    }

    /**
     * Empties both structures together so they stay consistent.
     */
    public void clear2() {
        messageMap.clear();
        messageList.clear();
    }

    /**
     * Rebuilds the history from the current text messages plus the given ones; other item types
     * and every date prompt are dropped, and appendMessage regenerates the prompts.
     */
    public void replaceMessages(List<ChatMessage> messages) {
        List<ChatMessage> existingMessages = getTextMessages();
        existingMessages.addAll(messages);

        // Sorts by create time, earliest first, with nulls last; two messages that both lack a
        // create time fall back to compareByTimestamp on update time.
        Collections.sort(existingMessages, new Comparator<ChatMessage>() {
            @Override
            public int compare(ChatMessage im1, ChatMessage im2) {
                if (im1 == null && im2 == null) {
                    return 0;
                }
                if (im1 == null) {
                    return 1;
                }
                if (im2 == null) {
                    return -1;
                }
                Timestamp createTime1 = im1.getCreateTime();
                Timestamp createTime2 = im2.getCreateTime();
                if (createTime1 == null && createTime2 == null) {
                    return compareMessages(ChatDataLogic.this, im1, im2);
                }
                if (createTime1 == null) {
                    return 1;
                }
                if (createTime2 == null) {
                    return -1;
                }
                if (createTime1.getTime() == createTime2.getTime()) {
                    return 0;
                }
                return createTime1.getTime() <= createTime2.getTime() ? -1 : 1;
            }
        });

        List<ChatMessage> dataList = existingMessages;
        // Keeps only the newest 1000: with 1200 sorted items, the first 200 are cleared through
        // the subList view.
        if (dataList.size() > 1000) {
            dataList.subList(0, dataList.size() - 1000).clear();
        }

        // Both structures are cleared before the rebuild, so containsMessage below only sees
        // messages appended in this pass.
        messageList.clear();
        messageMap.clear();

        List<ChatMessage> sortedUniqueList = dataList;
        // appendMessage does not check for duplicates, so a message whose content key was already
        // appended is skipped here and the first one in sort order stays.
        for (ChatMessage im : sortedUniqueList) {
            if (containsMessage(im)) {
                continue;
            }
            appendMessage(im);
        }
    }

    /**
     * Returns a new list holding only MsgSendText and MsgRecvText items, so callers can add to it
     * without touching messageList.
     */
    public final List<ChatMessage> getTextMessages() {
        List<ChatMessage> textMessages = new ArrayList<>();
        for (ChatMessage im : messageList) {
            if (im.getItemType() != ChatItemType.MsgSendText && im.getItemType() != ChatItemType.MsgRecvText) {
                continue;
            }
            textMessages.add(im);
        }
        return textMessages;
    }

    /**
     * Moves the map entry to a new key and leaves messageList unchanged; later containsMessage
     * lookups find the object only when its getContent() equals newKey.
     */
    public void replaceMessageKey(String oldKey, String newKey, ChatMessage chatMessage) {
        messageMap.remove(oldKey);
        messageMap.put(newKey, chatMessage);
    }

}
