/*
 * Lets the chat message list show custom messages whose event is "group_announcement", pairing a
 * ChatRowGroupAnnouncement row view with a ChatGroupAnnouncementViewHolder. isForViewType chooses
 * the messages, and the other two methods create the view and its holder for them.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatGroupAnnouncementViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowGroupAnnouncement;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatGroupAnnouncementAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {


    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The cast to EMCustomMessageBody happens only after the CUSTOM type check, so other
        // message types return false; the event comparison is exact.
        if(item.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody body = (EMCustomMessageBody) item.getBody();
            return body.event().equals("group_announcement");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        // The fully qualified name refers to the same ChatGroupAnnouncementViewHolder that is
        // imported above.
        return new com.hyphenate.easeui.ext.section.chat.viewholder.ChatGroupAnnouncementViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowGroupAnnouncement(parent.getContext() ,isSender);
    }


}
