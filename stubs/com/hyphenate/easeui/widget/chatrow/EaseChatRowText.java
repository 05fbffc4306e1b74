// Stand-in for the chat kit's text message row (easeui, not in the tree).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseSmileUtils;

public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, boolean isSender) {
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
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        contentView.setText(EaseSmileUtils.getSmiledText(context, body.getMessage()));
    }
}
