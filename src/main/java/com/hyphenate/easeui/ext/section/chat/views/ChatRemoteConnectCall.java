/*
 * Provides the chat row for remote-connect-call messages, choosing the sent or received layout and
 * binding its announcement text view.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRemoteConnectCall extends EaseChatRow {
    private TextView announcementTv;

    public ChatRemoteConnectCall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        // showSenderType from the base row decides which side's layout is inflated; both layouts
        // are looked up for the same announcement_tv id next.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_remote_connect_call : R.layout.ease_row_received_remote_connect_call, this);
    }
    @Override
    public void onFindViewById() {
        announcementTv = findViewById(R.id.announcement_tv);
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody textBody = ((EMCustomMessageBody) message.getBody());
    }
}
