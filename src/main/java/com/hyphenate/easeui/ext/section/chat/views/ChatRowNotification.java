/*
 * Shows a system notification row whose text is the message's text body. Where the notice concerns
 * the current user, that user's nickname is replaced with "您". For a group join by QR code, the
 * inviter id becomes the user checked below. Separately, if the invitee is the current user, the
 * nickname is replaced at once.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.regex.Pattern;

public class ChatRowNotification extends EaseChatRow {
    private TextView contentView;
    private boolean isSender;

    public ChatRowNotification(Context context, boolean isSender) {
        super(context, isSender);
        this.isSender = isSender;
    }

    @Override
    public void onInflateView() {
        inflater.inflate(R.layout.demo_row_notification, this);
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        // The cast requires a text body; any other body type throws ClassCastException here.
        String body = ((EMTextMessageBody) message.getBody()).getMessage();
        //userId 处理
        String userId = message.getStringAttribute("em_user_id", "");
        if (message.getChatType() == EMMessage.ChatType.GroupChat && TextUtils.equals(message.getStringAttribute("em_noti", ""), "join_group_by_qrCode")) {
            userId = message.getStringAttribute("inviterId", "");
            if (TextUtils.equals(message.getStringAttribute("inviteeId", ""), EMClient.getInstance().getCurrentUser())) {
                // replaceFirst takes a regular expression, and Pattern.quote makes the nickname
                // match literally. Only its first occurrence is replaced.
                body = body.replaceFirst(Pattern.quote(IMHelper.getInstance().getModel().getCurrentUserNick()), "您");
            }
        }

        // When both this check and the invitee check match, replaceFirst runs a second time on the
        // edited body and replaces the next occurrence of the nickname, if there is one.
        if (userId.equals(EMClient.getInstance().getCurrentUser())) {
            body = body.replaceFirst(Pattern.quote(IMHelper.getInstance().getModel().getCurrentUserNick()), "您");
        }

        contentView.setText(body);
        // Returning false leaves the long press unconsumed, so it is not swallowed by this text
        // view.
        contentView.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }
}
