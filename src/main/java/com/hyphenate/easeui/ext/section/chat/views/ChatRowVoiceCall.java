/*
 * Displays a voice call record as a chat row. It inflates the sent or received layout according to
 * showSenderType, then sets one text view to the plain text of the message body.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * chat row of voice call
 */
public class ChatRowVoiceCall extends EaseChatRow {

    private TextView contentView;

    public ChatRowVoiceCall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(!showSenderType ?
                com.hyphenate.easeui.ext.R.layout.ease_row_received_voice_call : com.hyphenate.easeui.ext.R.layout.ease_row_sent_voice_call, this);
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        EMMessageBody body = message.getBody();
        // Voice/video call text message body is EMTextMessageBody
        EMTextMessageBody textBody = (EMTextMessageBody) body;
        contentView.setText(textBody.getMessage());
    }

}
