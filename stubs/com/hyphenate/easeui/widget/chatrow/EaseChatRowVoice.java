// Stand-in for the chat kit's voice message row (easeui, not in the tree).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.R;

public class EaseChatRowVoice extends EaseChatRow {
    private TextView lengthView;

    public EaseChatRowVoice(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_voice : R.layout.ease_row_received_voice, this);
    }

    @Override
    public void onFindViewById() {
        lengthView = findViewById(R.id.tv_length);
    }

    @Override
    public void onSetUpView() {
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        lengthView.setText(body.getLength() + "\"");
    }
}
