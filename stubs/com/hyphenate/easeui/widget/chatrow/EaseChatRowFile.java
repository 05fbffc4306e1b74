// Stand-in for the chat kit's file message row (easeui, not in the tree).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.util.TextFormater;

public class EaseChatRowFile extends EaseChatRow {
    private TextView fileNameView;
    private TextView fileSizeView;

    public EaseChatRowFile(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_file : R.layout.ease_row_received_file, this);
    }

    @Override
    public void onFindViewById() {
        fileNameView = findViewById(R.id.tv_file_name);
        fileSizeView = findViewById(R.id.tv_file_size);
    }

    @Override
    public void onSetUpView() {
        EMNormalFileMessageBody body = (EMNormalFileMessageBody) message.getBody();
        fileNameView.setText(body.getFileName());
        fileSizeView.setText(TextFormater.getDataSize(body.getFileSize()));
    }
}
