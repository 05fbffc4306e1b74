// Stand-in for the chat kit's location message row (easeui, not in the tree).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.easeui.R;

public class EaseChatRowLocation extends EaseChatRow {
    private TextView locationView;

    public EaseChatRowLocation(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_location : R.layout.ease_row_received_location, this);
    }

    @Override
    public void onFindViewById() {
        locationView = findViewById(R.id.tv_location);
    }

    @Override
    public void onSetUpView() {
        EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
        locationView.setText(body.getAddress());
    }
}
