/*
 * Claims custom messages whose event equals "OFFICIAL_DOCUMENTS" and builds the document row and
 * its view holder for them. The match in isForViewType is a case-sensitive exact comparison, so
 * any other spelling of the event falls through to other delegates.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatOfficialDocumentViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowOfficialDocument;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatOfficialDocumentAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {

        // Guarding on CUSTOM keeps the body cast from being applied to text, image or other
        // message bodies.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            return ((EMCustomMessageBody) item.getBody()).event()
                    .equals("OFFICIAL_DOCUMENTS");
        } else {
            return false;
        }
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatOfficialDocumentViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup viewGroup, boolean isSender) {
        // The sender flag is handed to the row unchanged, along with the parent's context.
        return new ChatRowOfficialDocument(viewGroup.getContext(), isSender);
    }
}
