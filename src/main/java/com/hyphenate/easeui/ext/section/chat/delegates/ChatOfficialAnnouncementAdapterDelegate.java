/*
 * Picks out custom messages whose event string is exactly "CONTENT_ANNOUNCEMENT" and supplies the
 * announcement row view and view holder that display them. isForViewType decides ownership of a
 * message. The other two methods create the row from the parent's context and wrap the view
 * together with the list's click listener.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatOfficialAnnouncementViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowOfficialAnnouncement;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatOfficialAnnouncementAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {

        // The type check must come first: only custom messages are cast to EMCustomMessageBody, so
        // other body types never reach the cast.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            return ((EMCustomMessageBody) item.getBody()).event()
                    .equals("CONTENT_ANNOUNCEMENT");
        } else {
            return false;
        }
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view,
                                                  MessageListItemClickListener itemClickListener) {
        return new ChatOfficialAnnouncementViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup viewGroup, boolean isSender) {
        return new ChatRowOfficialAnnouncement(viewGroup.getContext(), isSender);
    }
}
