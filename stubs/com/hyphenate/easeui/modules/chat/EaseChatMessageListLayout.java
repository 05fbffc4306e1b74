// Stand-in for the chat kit's EaseChatMessageListLayout (easeui, not in the tree): the messages of
// one conversation, newest at the bottom; pulling down loads older ones.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageListLayout extends FrameLayout {
    private static final int PAGE_SIZE = 20;

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final EaseMessageAdapter messageAdapter = new EaseMessageAdapter();
    private String conversationId;
    private int chatType = 1;
    private EMConversation conversation;
    private int loadedCount;

    public EaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setId(R.id.srl_refresh);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.rv_message_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(messageAdapter);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(() -> {
            loadMoreHistory();
            refreshLayout.setRefreshing(false);
        });
    }

    /** Opens the conversation (1: one-to-one, 2: group, 3: chat room), creating it when new. */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        this.conversation = EMClient.getInstance().chatManager()
                .getConversation(conversationId, EaseCommonUtils.getConversationType(chatType), true);
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        messageAdapter.setListItemClickListener(listener);
    }

    /** Shows the newest page and marks the conversation read. */
    public void loadDefaultData() {
        if (conversation == null) {
            return;
        }
        List<EMMessage> page = conversation.loadMoreMsgFromDB(null, PAGE_SIZE);
        loadedCount = page.size();
        conversation.markAllMessagesAsRead();
        messageAdapter.setData(page);
        scrollToBottom();
    }

    /**
     * Shows the messages from the given one on, with it at the top, once the conversation's history
     * is fetched from the IM cloud (a record search's hit may be one the device never held).
     */
    public void loadData(String msgId) {
        if (conversation == null) {
            return;
        }
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(conversationId, conversation.getType(), PAGE_SIZE, msgId,
                EMConversation.EMSearchDirection.DOWN, new EMValueCallBack<EMCursorResult<EMMessage>>() {
                    @Override
                    public void onSuccess(EMCursorResult<EMMessage> value) {
                        post(() -> showFrom(msgId));
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        post(() -> showFrom(msgId));
                    }
                });
    }

    private void showFrom(String msgId) {
        List<EMMessage> all = conversation.getAllMessages();
        int from = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getMsgId().equals(msgId)) {
                from = i;
                break;
            }
        }
        loadedCount = all.size() - from;
        messageAdapter.setData(all.subList(from, all.size()));
        recyclerView.scrollToPosition(0);
    }

    private void loadMoreHistory() {
        if (conversation == null) {
            return;
        }
        List<EMMessage> shown = messageAdapter.getData();
        String first = shown.isEmpty() ? null : shown.get(0).getMsgId();
        List<EMMessage> older = conversation.loadMoreMsgFromDB(first, PAGE_SIZE);
        if (older.isEmpty()) {
            return;
        }
        List<EMMessage> merged = new ArrayList<>(older);
        merged.addAll(shown);
        loadedCount = merged.size();
        messageAdapter.setData(merged);
        recyclerView.scrollToPosition(older.size() - 1);
    }

    /** Shows the conversation's messages again, as many of the newest as were shown. */
    public void refreshMessages() {
        if (conversation == null) {
            return;
        }
        List<EMMessage> all = conversation.getAllMessages();
        int count = Math.max(loadedCount, Math.min(PAGE_SIZE, all.size()));
        messageAdapter.setData(all.subList(Math.max(0, all.size() - count), all.size()));
    }

    /** Shows every message loaded so far plus any new ones, scrolled to the newest. */
    public void refreshToLatest() {
        if (conversation == null) {
            return;
        }
        List<EMMessage> all = conversation.getAllMessages();
        List<EMMessage> shown = messageAdapter.getData();
        int from = all.size();
        if (!shown.isEmpty()) {
            from = all.indexOf(shown.get(0));
        }
        if (from < 0 || from == all.size()) {
            from = Math.max(0, all.size() - PAGE_SIZE);
        }
        loadedCount = all.size() - from;
        conversation.markAllMessagesAsRead();
        messageAdapter.setData(all.subList(from, all.size()));
        scrollToBottom();
    }

    public void removeMessage(EMMessage message) {
        if (message == null || conversation == null) {
            return;
        }
        conversation.removeMessage(message.getMsgId());
        messageAdapter.getData().remove(message);
        loadedCount = messageAdapter.getData().size();
        messageAdapter.notifyDataSetChanged();
    }

    private void scrollToBottom() {
        if (messageAdapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    public EaseMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public EMConversation getCurrentConversation() {
        return conversation;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean isGroupChat() {
        return chatType == 2;
    }
}
