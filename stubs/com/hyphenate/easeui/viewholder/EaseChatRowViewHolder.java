// Stand-in for the chat kit's EaseChatRowViewHolder (easeui, not in the tree): holds one message
// row; a bubble tap goes to the list's listener first and, when that does not handle it, to the
// holder's own onBubbleClick, which opens or plays the message.
package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity2;
import com.hyphenate.easeui.ui.EaseShowNormalFileActivity;
import com.hyphenate.easeui.ui.EaseShowVideoActivity;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.io.IOException;

public class EaseChatRowViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMMessage> {
    private final MessageListItemClickListener mItemClickListener;
    private EaseMessageListItemStyle itemStyle;
    private EMMessage previous;
    private static MediaPlayer voicePlayer;
    private static String playingId;
    protected Context mContext;

    private final MessageListItemClickListener rowListener = new MessageListItemClickListener() {
        @Override
        public boolean onBubbleClick(EMMessage message) {
            if (mItemClickListener == null || !mItemClickListener.onBubbleClick(message)) {
                EaseChatRowViewHolder.this.onBubbleClick(message);
            }
            return true;
        }

        @Override
        public boolean onBubbleLongClick(View v, EMMessage message) {
            return mItemClickListener != null && mItemClickListener.onBubbleLongClick(v, message);
        }

        @Override
        public boolean onResendClick(EMMessage message) {
            return mItemClickListener != null && mItemClickListener.onResendClick(message);
        }

        @Override
        public void onUserAvatarClick(String username) {
            if (mItemClickListener != null) {
                mItemClickListener.onUserAvatarClick(username);
            }
        }

        @Override
        public void onUserAvatarLongClick(String username) {
            if (mItemClickListener != null) {
                mItemClickListener.onUserAvatarLongClick(username);
            }
        }

        @Override
        public void onReEditClick(EMMessage message) {
            if (mItemClickListener != null) {
                mItemClickListener.onReEditClick(message);
            }
        }
    };

    public EaseChatRowViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.mItemClickListener = itemClickListener;
        this.mContext = itemView.getContext();
    }

    public EaseChatRow getChatRow() {
        return (EaseChatRow) itemView;
    }

    public void setItemStyle(EaseMessageListItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    /** The message shown above this one, which decides whether the time shows. */
    public void setPrevious(EMMessage previous) {
        this.previous = previous;
    }

    @Override
    public void setData(EMMessage item, int position) {
        getChatRow().setUpView(item, position, previous, rowListener, itemStyle);
        if (item.direct() == EMMessage.Direct.RECEIVE) {
            handleReceiveMessage(item);
        }
    }

    /** Called for each received message the row shows; a row type that acknowledges it overrides this. */
    public void handleReceiveMessage(EMMessage message) {
    }

    /**
     * What a tap on the bubble does when the list's listener leaves it, as the kit's rows do: a
     * picture opens the big-image screen, a file the file screen, a video the video screen, and a
     * voice message plays and is marked listened.
     */
    public void onBubbleClick(EMMessage message) {
        Intent open;
        switch (message.getType()) {
            case IMAGE:
                open = new Intent(mContext, EaseShowBigImageActivity2.class)
                        .putExtra("chat_file_preview_name_conversationId", message.conversationId())
                        .putExtra("history_msg_id", message.getMsgId());
                break;
            case FILE:
                open = new Intent(mContext, EaseShowNormalFileActivity.class).putExtra("msg", message);
                break;
            case VIDEO:
                open = new Intent(mContext, EaseShowVideoActivity.class).putExtra("msg", message);
                break;
            case VOICE:
                play(message);
                return;
            default:
                return;
        }
        mContext.startActivity(open);
    }

    /** Plays a voice message (one at a time; a tap on the one playing stops it) and marks it listened. */
    private void play(EMMessage message) {
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
            if (message.getMsgId().equals(playingId)) {
                return;
            }
        }
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(((EMVoiceMessageBody) message.getBody()).getLocalUrl());
            player.prepare();
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
            voicePlayer = player;
            playingId = message.getMsgId();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (message.direct() == EMMessage.Direct.RECEIVE && !message.isListened()) {
            message.setListened(true);
            getChatRow().setUpView(message, getBindingAdapterPosition(), previous, rowListener, itemStyle);
        }
    }
}
