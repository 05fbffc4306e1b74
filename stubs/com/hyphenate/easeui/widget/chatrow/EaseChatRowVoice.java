// Stand-in for the chat kit's voice message row (easeui, not in the tree): its length, and on a
// received row a mark while it has not been played.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.R;

public class EaseChatRowVoice extends EaseChatRow {
    private TextView lengthView;
    private View unreadView;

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
        unreadView = findViewById(R.id.iv_unread_voice);
    }

    @Override
    public void onSetUpView() {
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        lengthView.setText(body.getLength() + "\"");
        if (unreadView != null) { // received rows only
            unreadView.setVisibility(message.isListened() ? GONE : VISIBLE);
        }
    }
}
