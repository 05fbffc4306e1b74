package com.huawei.hwmchat.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog2.ConfUIConfig;
import conf.chat.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The bullet messages of BulletScreenLayout: each chat message not yet read is shown as one line,
 * newest at the bottom, at most MAX_ITEMS at once, and leaves after the display time (seconds; 0
 * shows none). While the bullet screen is collapsed messages are only kept; showItems shows them
 * when it opens again. clear forgets them once the chat has been read.
 */
public class BulletScreenItemContainer extends LinearLayout {
    public static final int MAX_ITEMS = 3;

    public final List<ChatMessage> unreadMessages = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public int messageDisplayTime = 8;

    public boolean isContainerShow = ConfUIConfig.getInstance().isDefaultView();

    public BulletScreenItemContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BulletScreenItemContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMessageDisplayTime(int messageDisplayTime) {
        this.messageDisplayTime = messageDisplayTime;
    }

    public void setBulletScreenContainerShow(boolean isShow) {
        isContainerShow = isShow;
        setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public void setUnReadMessageList(ChatMessage message) {
        if (message != null && !unreadMessages.contains(message)) {
            unreadMessages.add(message);
        }
    }

    public void addMessage(ChatMessage message) {
        if (message == null) {
            return;
        }
        setUnReadMessageList(message);
        if (isContainerShow) {
            showItem(message);
        }
    }

    /**
     * Shows the last MAX_ITEMS unread messages again, each for a full display time.
     */
    public void showItems() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
        int from = Math.max(0, unreadMessages.size() - MAX_ITEMS);
        for (ChatMessage message : new ArrayList<>(unreadMessages.subList(from, unreadMessages.size()))) {
            showItem(message);
        }
    }

    public void refresh() {
        if (isContainerShow) {
            showItems();
        }
    }

    public void clear() {
        handler.removeCallbacksAndMessages(null);
        unreadMessages.clear();
        removeAllViews();
    }

    private void showItem(ChatMessage message) {
        if (messageDisplayTime <= 0) {
            return;
        }
        CharSequence text = TextUtils.isEmpty(message.getSummary()) ? message.getContent() : message.getSummary();
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setSingleLine(true);
        item.setEllipsize(TextUtils.TruncateAt.END);
        while (getChildCount() >= MAX_ITEMS) {
            removeViewAt(0);
        }
        addView(item);
        handler.postDelayed(() -> removeView(item), messageDisplayTime * 1000L);
    }
}
