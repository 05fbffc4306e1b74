// Stand-in for the chat kit's row for a custom message no other row claims (easeui, not in the
// tree): it shows the message's event name.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.R;

public class EaseChatRowCustom extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowCustom(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_message : R.layout.ease_row_received_message, this);
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        contentView.setText("[" + ((EMCustomMessageBody) message.getBody()).event() + "]");
    }
}
