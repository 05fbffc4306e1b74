// Stand-in for the chat kit's default message rows (easeui, not in the tree): one delegate per
// message body type, making that type's row.
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCustom;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowFile;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowLocation;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVideo;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;

public class EaseTypeAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    private final EMMessage.Type type;

    public EaseTypeAdapterDelegate(EMMessage.Type type) {
        this.type = type;
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        return item.getType() == type;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseChatRowViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        switch (type) {
            case IMAGE:
                return new EaseChatRowImage(parent.getContext(), isSender);
            case FILE:
                return new EaseChatRowFile(parent.getContext(), isSender);
            case VOICE:
                return new EaseChatRowVoice(parent.getContext(), isSender);
            case VIDEO:
                return new EaseChatRowVideo(parent.getContext(), isSender);
            case LOCATION:
                return new EaseChatRowLocation(parent.getContext(), isSender);
            case CUSTOM:
                return new EaseChatRowCustom(parent.getContext(), isSender);
            default:
                return new EaseChatRowText(parent.getContext(), isSender);
        }
    }
}
