/*
 * Tracks which group members have read "ding" messages, which are group messages flagged as
 * needing a group read ack. fetchGroupReadAck pages through the server's ack records and passes
 * each one to handleGroupReadAck. That method adds the reader to a two-level LRU cache
 * (conversation, then message), notifies the weakly held listener registered for that message, and
 * overwrites a SharedPreferences set stored under "conversationId|msgId". The delete methods clear
 * one message or one conversation from both stores. sendAckMessage sends read receipts for single
 * and group chats.
 */
package com.hyphenate.easeui.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * 群消息已读用户记录管理器V2<br />
 * 功能实现思路及特点：
 * <ol>
 * <li>全局基于 LRUCache 管理（等同于 java.util.LinkedHashMap LRU算法）</li>
 * <li>以会话ID作为第一层key（即key1）</li>
 * <li>以消息ID作为第二层key（即key2），值为该消息的已读用户列表</li>
 * <li>通过 key1 + key2 即可获得对应消息的已读用户列表</li>
 * <li>LRU缓存机制下（默认：key1最大缓存5个会话 + key2每个会话最大缓存最新10条消息）的配合，会自动清除最久未使用的会话和消息的数据</li>
 * <li>内容存在更新时，同时更新 LRUCache 缓存及 sp 持久化缓存</li>
 * <li>本机用户主动删除会话时，同时清除对应的 LRUCache 缓存及 sp 持久化缓存</li>
 * </ol>
 */
public class EaseDingMessageHelperV2 {
    private static final String TAG = "EaseDingMessageHelperV2";
    /**
     * Both limits count entries, not bytes, because each sizeOf override returns 1.
     */
    public static final int CACHE_SIZE_CONVERSATION = 5;
    public static final int CACHE_SIZE_MESSAGE = 10;
    public static final String KEY_CONVERSATION_ID = "EMConversationID";
    public static final String KEY_DING = "EMDingMessage";
    public static final String KEY_DING_ACK = "EMDingMessageAck";

    private static EaseDingMessageHelperV2 instance;

    public interface IAckUserUpdateListener {
        void onUpdate(List<String> ackUserList);
    }

    /**
     * Outer cache maps conversation ID to an inner cache that maps message ID to reader IDs.
     * Putting a sixth conversation evicts the least recently used one together with all its
     * messages.
     */
    private LruCache<String, LruCache<String, CopyOnWriteArrayList<String>>>
            dataCache = new LruCache<String, LruCache<String, CopyOnWriteArrayList<String>>>(CACHE_SIZE_CONVERSATION) {
        @Override
        public int sizeOf(String key, LruCache<String, CopyOnWriteArrayList<String>> value) {
            return 1;
        }
    };

    /**
     * Keyed by message ID, so each message holds at most one listener. A listener that has been
     * garbage-collected is skipped without error at every notify point.
     */
    private Map<String, WeakReference<IAckUserUpdateListener>> listenerMap = new HashMap<>();

    private static String NAME_PREFS = "group-ack-data-prefs";
    private SharedPreferences dataPrefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Lazily builds the single instance from EMClient's context, so EMClient must already be
     * initialised; the second null check inside the lock stops two threads from both constructing
     * it.
     */
    public static EaseDingMessageHelperV2 get() {
        if (instance == null) {
            synchronized (EaseDingMessageHelperV2.class) {
                if (instance == null) {
                    instance = new EaseDingMessageHelperV2(EMClient.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    public EaseDingMessageHelperV2(Context context) {
        dataPrefs = context.getSharedPreferences(NAME_PREFS, Context.MODE_PRIVATE);
        // One editor is reused by every write below, and each write ends in a synchronous
        // commit().
        prefsEditor = dataPrefs.edit();
    }

    /**
     * Passes only non-null group-chat messages flagged for group ack; delete, sendAckMessage and
     * setUserUpdateListener all rely on this gate.
     */
    private boolean validateMessage(EMMessage message) {
        if (message == null) {
            return false;
        }
        if (message.getChatType() != EMMessage.ChatType.GroupChat) {
            return false;
        }
        if (!isDingMessage(message)) {
            return false;
        }
        return true;
    }

    public EMMessage createDingMessage(String targetId, String content) {
        EMMessage msg = EMMessage.createTxtSendMessage(content, targetId);
        // This flag is the only thing isDingMessage checks, so any message with it set is treated
        // as a ding message.
        msg.setIsNeedGroupAck(true);
        return msg;
    }


    /**
     * Unlike validateMessage, this checks neither null nor chat type, so a null message throws
     * NullPointerException here.
     */
    public boolean isDingMessage(EMMessage message) {
        if (message.isNeedGroupAck()) {
            return true;
        }
        return false;
    }

    public void delete(EMMessage msg) {
        if (!validateMessage(msg)) {
            return;
        }
        // Keys here are built from getTo(), while handleGroupReadAck builds them from
        // conversationId(); the stored entry is found only when both give the same ID.
        String toId = msg.getTo();
        String msgId = msg.getMsgId();

        LruCache<String, CopyOnWriteArrayList<String>> c = dataCache.get(toId);
        if (c != null) {
            c.remove(msgId);
        }

        String key = generateKey(toId, msgId);
        if (dataPrefs.contains(key)) {
            prefsEditor.remove(key).commit();
        }
    }

    public void delete(EMConversation conversation) {
        if (!conversation.isGroup()) {
            return;
        }
        String toId = conversation.conversationId();

        dataCache.remove(toId);

        // An empty message ID gives the prefix "g1|", which matches "g1|m1" but not "g10|m1"
        // because of the separator.
        String keyPrefix = generateKey(toId, "");
        Map<String, ?> map = dataPrefs.getAll();
        Set<String> set = map.keySet();
        for (String key : set) {
            if (key.startsWith(keyPrefix)) {
                // Removals are queued on the shared editor and applied together by the single
                // commit after the loop.
                prefsEditor.remove(key);
            }
        }
        prefsEditor.commit();
    }

    public void fetchGroupReadAck(EMMessage message) {
        String msgId = message.getMsgId();
        // Fetch group ack from server, starting from the first page.
        fetchGroupAckFromServer(msgId, "");
    }

    /**
     * Does nothing for messages missing from the local store. Pages of 20 are chained by calling
     * this again while the server returns a non-empty cursor. The next start ID is the cursor
     * returned by the server.
     */
    private void fetchGroupAckFromServer(String msgId, String startAckId) {
        EMMessage msg = EMClient.getInstance().chatManager().getMessage(msgId);
        // Messages not in the local store are skipped without any listener callback.
        if (msg == null) {
            return;
        }
        EMClient.getInstance().chatManager().asyncFetchGroupReadAcks(msgId, 20, startAckId, new EMValueCallBack<EMCursorResult<EMGroupReadAck>>() {
            @Override
            public void onSuccess(EMCursorResult<EMGroupReadAck> value) {
                EMLog.d(TAG, "asyncFetchGroupReadAcks success");
                String cursor = value.getCursor();
                // An empty page ends paging and reports an empty list to the message's listener.
                if (value.getData() == null || value.getData().size() <= 0) {
                    EMLog.d(TAG, "no data");
                    WeakReference<IAckUserUpdateListener> weakListener = listenerMap.get(msgId);
                    if (weakListener != null && weakListener.get() != null) {
                        weakListener.get().onUpdate(new ArrayList<String>());
                    }
                } else {
                    // Process the data.
                    List<EMGroupReadAck> groupReadAckList = value.getData();
                    for (EMGroupReadAck acksBean : groupReadAckList) {
                        // Each ack goes through the same path as a live ack, so the cache,
                        // listener and stored set are updated once per ack.
                        handleGroupReadAck(acksBean);
                    }
                    // The next page is requested from inside the success callback, so paging
                    // continues asynchronously while pages have data and a non-empty cursor.
                    if (!TextUtils.isEmpty(cursor)) {
                        // Fetch the next page.
                        fetchGroupAckFromServer(msgId, cursor);
                    }
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Failures are only logged; the listener is not called.
                EMLog.d(TAG, "asyncFetchGroupReadAcks fail: " + error);
            }
        });
    }

    /**
     * Example: an ack from "u2" for message "m1" in group "g1" adds "u2" to cache["g1"]["m1"],
     * calls m1's listener with the list, and stores the set under "g1|m1".
     */
    public void handleGroupReadAck(EMGroupReadAck ack) {
        if (ack == null) {
            return;
        }
        EMLog.d(TAG, "handle group read ack: " + ack.getMsgId() + ", ackId:" + ack.getAckId());
        String ackFrom = ack.getFrom();
        String msgId = ack.getMsgId();
        EMMessage msg = EMClient.getInstance().chatManager().getMessage(msgId);
        if (msg == null) {
            return;
        }
        String toId = EMClient.getInstance().chatManager().getMessage(msgId).conversationId();
        LruCache<String, CopyOnWriteArrayList<String>> map = dataCache.get(toId);
        // The inner cache is created on first use; putting it into the outer cache may evict the
        // least recently used conversation.
        if (map == null) {
            map = createCache();
            dataCache.put(toId, map);
        }
        CopyOnWriteArrayList<String> readList = map.get(msgId);
        if (readList == null) {
            readList = new CopyOnWriteArrayList<>();
            map.put(msgId, readList);
        }
        // Skips duplicates, so a repeated ack from the same user leaves the list unchanged.
        if (!readList.contains(ackFrom)) {
            readList.add(ackFrom);
        }
        // Takes the conversation's own ID out of the reader list.
        readList.remove(toId);
        // The listener receives a copy, so later changes to the cached list do not alter a list it
        // already holds.
        List<String> newReadList = new CopyOnWriteArrayList<>(readList);
        // On API 24 and above, the copy is rebuilt through distinct(); below that, the plain copy
        // is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            newReadList = readList.stream()
                    .distinct()
                    .collect(Collectors.toList());
        }
        WeakReference<IAckUserUpdateListener> weakListener = listenerMap.get(msgId);
        if (weakListener != null && weakListener.get() != null) {
            weakListener.get().onUpdate(newReadList);
        }
        // 覆盖存储
        String key = generateKey(toId, msgId);
        // The set replaces the whole stored value for this key, and the list's order is not kept.
        Set<String> set = new HashSet<>();
        set.addAll(newReadList);
        prefsEditor.putStringSet(key, set).commit();
    }

    public void sendAckMessage(EMMessage msg) {
        if (msg == null) {
            return;
        }
        // 处理单聊消息的已读回执
        if (msg.getChatType() == EMMessage.ChatType.Chat) {
            // Single chat: only received messages that are not yet acked send a receipt; a failure
            // is printed and swallowed.
            if(msg.direct() == EMMessage.Direct.RECEIVE && !msg.isAcked()){
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(msg.getFrom(), msg.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // 处理群消息的已读回执
        if (!validateMessage(msg)) {
            return;
        }
        if (msg.isAcked()) {
            return;
        }
        // No group ack is sent for the current user's own messages.
        if (EMClient.getInstance().getCurrentUser().equalsIgnoreCase(msg.getFrom())) {
            return;
        }
        try {
            // Only messages that are already marked read locally (isUnread false) get a group ack,
            // sent with empty content.
            if (msg.isNeedGroupAck() && !msg.isUnread()) {
                String conversationId = msg.conversationId();
                String msgId = msg.getMsgId();
                EMClient.getInstance().chatManager().ackGroupMessageRead(conversationId, msgId, "");
                msg.setUnread(false);
                EMLog.i(TAG, "Send the group ack cmd-type message.");
            }
        } catch (Exception e) {
            EMLog.d(TAG, e.getMessage());
        }
    }

    public void setUserUpdateListener(EMMessage message, @Nullable IAckUserUpdateListener ackUserUpdateListener) {
        if (!validateMessage(message)) {
            return;
        }
        String msgId = message.getMsgId();
        // Passing null removes the listener for this message instead of storing one.
        if (ackUserUpdateListener == null) {
            listenerMap.remove(msgId);
        } else {
            listenerMap.put(msgId, new WeakReference<>(ackUserUpdateListener));
        }
    }

    private LruCache<String, CopyOnWriteArrayList<String>> createCache() {
        return new LruCache<String, CopyOnWriteArrayList<String>>(CACHE_SIZE_MESSAGE) {
            @Override
            public int sizeOf(String key, CopyOnWriteArrayList<String> value) {
                return 1;
            }
        };
    }


    public String generateKey(@NonNull String toId, @NonNull String msgId) {
        // Example: group "g1" and message "m1" give the key "g1|m1".
        return toId + "|" + msgId;
    }


    //////////////////////////////////////////////
    /// getter///////
    //////////////////////////////////////////////
    public LruCache<String, LruCache<String, CopyOnWriteArrayList<String>>> getDataCache() {
        // These getters return the live fields themselves, so callers that change them change the
        // helper's state.
        return dataCache;
    }

    public SharedPreferences getDataPrefs() {
        return dataPrefs;
    }

    public Map<String, WeakReference<IAckUserUpdateListener>> getListenerMap() {
        return listenerMap;
    }

}
