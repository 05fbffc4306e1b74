/*
 * Renders a conference-invite text message, choosing the sent or received layout and breaking the
 * text onto two lines after its first hyphen.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowConferenceInvite extends EaseChatRow {

    private TextView contentView;

    public ChatRowConferenceInvite(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.demo_row_sent_conference_invite : R.layout.demo_row_received_conference_invite, this);
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }


    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String content = txtBody.getMessage();
        String endSearchStr = "-";
        // The split is only at the first '-', which stays at the end of the first line. For
        // example, "Join meeting-room 5" becomes "Join meeting-" over "room 5". Empty text or text
        // without a hyphen is shown unchanged.
        if (!TextUtils.isEmpty(content) && content.contains(endSearchStr)) {
            int endIndex = content.indexOf(endSearchStr);
            String newStr2 = content.substring(0, endIndex + 1) + "\n" + content.substring(endIndex + 1);
            contentView.setText(newStr2);
        } else {
            contentView.setText(content);
        }
    }

}
