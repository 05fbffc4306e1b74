/*
 * Claims custom messages whose event is "work_report" and provides the work report row view and
 * view holder that display them. isForViewType is the only filter; the other two methods just
 * construct objects from the arguments they receive.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatWorkReportViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowWorkReport;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatWorkReportAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {

        // Checking CUSTOM first means the body is cast to EMCustomMessageBody only when the
        // message type says it is one.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            return ((EMCustomMessageBody) item.getBody()).event()
                    .equals("work_report");
        } else {
            return false;
        }
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view,
                                                  MessageListItemClickListener itemClickListener) {
        return new ChatWorkReportViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup viewGroup, boolean isSender) {
        // The row gets the parent ViewGroup's context and the sender flag as given.
        return new ChatRowWorkReport(viewGroup.getContext(), isSender);
    }
}
