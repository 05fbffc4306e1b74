/*
 * Shows a group announcement row whose text comes from the "em_announcement_content" message
 * attribute. That attribute holds a JSON object, which is parsed with Gson and written into a
 * single TextView of the direction-specific layout.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.modules.chat.model.EmAnnouncementContent;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import com.google.gson.Gson;

public class ChatRowGroupAnnouncement extends EaseChatRow {

    private TextView announcementTv;

    public ChatRowGroupAnnouncement(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        // showSenderType picks the sent or received layout, and both must contain announcement_tv
        // for onFindViewById to find.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_group_announcement : R.layout.ease_row_received_group_announcement, this);
    }

    @Override
    public void onFindViewById() {
        announcementTv = findViewById(R.id.announcement_tv);
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) message.getBody();
        String announcement = message.getStringAttribute("em_announcement_content", "");
        // A missing attribute yields the empty default, so nothing is parsed and the text view
        // keeps its earlier content.
        if (announcement == null || TextUtils.isEmpty(announcement)) {
            return;
        }
        EmAnnouncementContent emAnnouncementContent = new Gson().fromJson(announcement, EmAnnouncementContent.class);
        if (emAnnouncementContent != null) {
            String mAnnouncement = emAnnouncementContent.getAnnouncement();
            announcementTv.setText(mAnnouncement);
        }
    }
}
