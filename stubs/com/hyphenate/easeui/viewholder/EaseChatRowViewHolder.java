// Stand-in for the chat kit's EaseChatRowViewHolder (easeui, not in the tree): holds one message
// row; a bubble tap goes to the list's listener first and, when that does not handle it, to the
// holder's own onBubbleClick.
package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseChatRowViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMMessage> {
    private final MessageListItemClickListener mItemClickListener;
    private EaseMessageListItemStyle itemStyle;
    private EMMessage previous;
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

    /** What a tap on the bubble does when the list's listener leaves it. */
    public void onBubbleClick(EMMessage message) {
    }
}
