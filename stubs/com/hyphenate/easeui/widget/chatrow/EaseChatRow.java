// Stand-in for the chat kit's EaseChatRow (easeui, not in the tree): one message in the chat
// list, with the sender's avatar and name, the time, and the send state; a subclass inflates and
// fills the bubble.
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.Date;

public abstract class EaseChatRow extends LinearLayout {
    protected final Context context;
    protected final LayoutInflater inflater;
    /** True when this row shows a message the signed-in user sent. */
    protected final boolean showSenderType;
    protected EMMessage message;
    protected int position;
    protected Object adapter;
    protected MessageListItemClickListener itemClickListener;
    protected EaseMessageListItemStyle itemStyle;

    protected View bubbleLayout;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected TextView timeStampView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;
    protected TextView percentageView;
    private CheckBox selectBox;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.showSenderType = isSender;
        initView();
    }

    public EaseChatRow(Context context, EMMessage message, int position, Object adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.showSenderType = message.direct() == EMMessage.Direct.SEND;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        usernickView = findViewById(R.id.tv_userid);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        ackedView = findViewById(R.id.tv_ack);
        onFindViewById();
    }

    /** In multi-select mode a check box shows whether the message is picked. */
    public void setSelectState(boolean selectMode, boolean checked, OnClickListener onToggle) {
        if (selectBox == null) {
            if (!selectMode) {
                return;
            }
            selectBox = new CheckBox(context);
            selectBox.setId(R.id.cb_select);
            addView(selectBox, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        selectBox.setVisibility(selectMode ? VISIBLE : GONE);
        selectBox.setChecked(checked);
        selectBox.setOnClickListener(onToggle);
        setOnClickListener(selectMode ? onToggle : null);
        setClickable(selectMode);
    }

    public boolean isSender() {
        return showSenderType;
    }

    public abstract void onInflateView();

    public abstract void onFindViewById();

    public abstract void onSetUpView();

    /** Shows the message; the previous row decides whether its time shows again. */
    public void setUpView(EMMessage message, int position, EMMessage previous,
                          MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemStyle = itemStyle;
        if (timeStampView != null) {
            boolean show = previous == null || message.getMsgTime() - previous.getMsgTime() > 5 * 60 * 1000;
            timeStampView.setVisibility(show ? VISIBLE : GONE);
            timeStampView.setText(EaseDateUtils.getTimestampString(context, new Date(message.getMsgTime())));
        }
        EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
        if (userAvatarView != null && usernickView != null) {
            EaseUserUtils.setUserAvatarAndName(context, message.getFrom(), userAvatarView, usernickView);
            boolean showNick = !showSenderType && message.getChatType() != EMMessage.ChatType.Chat;
            usernickView.setVisibility(showNick ? VISIBLE : GONE);
        } else if (usernickView != null) {
            usernickView.setText(user != null ? user.getNickname() : message.getFrom());
        }
        setClickListeners();
        onSetUpView();
        updateView();
    }

    private void setClickListeners() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(message);
                }
            });
            bubbleLayout.setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            });
            userAvatarView.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarLongClick(message.getFrom());
                }
                return true;
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResendClick(message);
                }
            });
        }
    }

    /** Shows the row's send state. */
    public void updateView() {
        if (message == null) {
            return;
        }
        switch (message.status()) {
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            default:
                onMessageCreate();
                break;
        }
    }

    /** Called when the message changed; redraws on the main thread. */
    public void onViewUpdate(EMMessage msg) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(this::updateView);
        } else {
            post(this::updateView);
        }
    }

    protected void onMessageCreate() {
        setVisible(progressBar, VISIBLE);
        setVisible(statusView, GONE);
    }

    protected void onMessageSuccess() {
        setVisible(progressBar, GONE);
        setVisible(statusView, GONE);
        setVisible(percentageView, GONE);
    }

    protected void onMessageError() {
        setVisible(progressBar, GONE);
        setVisible(statusView, VISIBLE);
        setVisible(percentageView, GONE);
    }

    protected void onMessageInProgress() {
        setVisible(progressBar, VISIBLE);
        setVisible(statusView, GONE);
    }

    private static void setVisible(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
