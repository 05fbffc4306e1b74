/*
 * Displays a video call record as a chat row. It inflates the sent or received layout according to
 * showSenderType and fills one text view with the digest EaseCommonUtils.getRtcMsgDigest builds
 * from the message.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * chat row of video call
 */
public class ChatRowVideoCall extends EaseChatRow {

    private TextView contentView;

    public ChatRowVideoCall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        // The layouts come from the ext module's R, while the text view ID below is resolved
        // through the easeui R imported above.
        inflater.inflate(!showSenderType ?
                com.hyphenate.easeui.ext.R.layout.ease_row_received_video_call : com.hyphenate.easeui.ext.R.layout.ease_row_sent_video_call, this);
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        contentView.setText(EaseCommonUtils.getRtcMsgDigest(message));
    }

}
