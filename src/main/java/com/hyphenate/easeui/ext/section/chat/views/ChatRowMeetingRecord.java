/*
 * Fills a meeting-record row from the JSON in the "meetingRecord" attribute, which Gson parses
 * into EmMessageRecord. Its title and sponsor are written into two TextViews of the
 * direction-specific layout.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.modules.chat.model.EmMessageRecord;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import com.google.gson.Gson;

public class ChatRowMeetingRecord extends EaseChatRow {
    private ImageView meetingCameraIv;
    private TextView meetingTitleTv;
    private TextView initiatorTv;


    @Override
    public void onFindViewById() {
        meetingCameraIv = findViewById(R.id.meeting_camera_iv);
        meetingTitleTv = findViewById(R.id.meeting_title_tv);
        initiatorTv = findViewById(R.id.initiator_tv);
    }

    public ChatRowMeetingRecord(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        // Both layouts must define the three ids read in onFindViewById; a missing id yields null
        // there and the later setText calls would fail.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_meeting_record : R.layout.ease_row_received_meeting_record, this);
    }

    @Override
    public void onSetUpView() {
        String mMsgContent = message.getStringAttribute("meetingRecord", "");
        // An empty or missing attribute skips binding, so the text views keep whatever the layout
        // or an earlier bind put in them.
        if (!TextUtils.isEmpty(mMsgContent)) {
            EmMessageRecord record = new Gson().fromJson(mMsgContent, EmMessageRecord.class);
            if (record != null) {
                meetingTitleTv.setText(record.title);
                initiatorTv.setText(record.sponsor);
            }
        }
    }
}
