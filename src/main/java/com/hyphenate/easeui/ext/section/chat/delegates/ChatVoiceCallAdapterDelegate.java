/*
 * Recognises call-record text messages for voice calls, both single and conference, and builds the
 * voice call row and view holder for them. It repeats the video call delegate's check but tests
 * the voice call codes instead. Which of the two delegates claims a call record therefore depends
 * on the stored call type code.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatVoiceCallViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowVoiceCall;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatVoiceCallAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        boolean isCallMsg = item.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, "").equals(EaseMsgUtils.CALL_MSG_INFO);
        // A message without the call type attribute gets 0 and matches only if one of the two
        // voice codes is 0.
        int type = item.getIntAttribute(EaseMsgUtils.CALL_TYPE, 0);
        boolean isCallType = (type == EaseCallType.SINGLE_VOICE_CALL.code || type == EaseCallType.CONFERENCE_VOICE_CALL.code);
        // Attributes are read before the type test, so they are looked up even on non-text
        // messages, which still yield false.
        return item.getType() == EMMessage.Type.TXT && isCallMsg && isCallType;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatVoiceCallViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup viewGroup, boolean isSender) {
        return new ChatRowVoiceCall(viewGroup.getContext(), isSender);
    }

}
