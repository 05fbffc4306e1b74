/*
 * Renders a meeting-invitation chat row from JSON stored in the message's "work_meeting"
 * attribute. onSetUpView parses it into a WorkConferenceMessage and builds a date and time line
 * from the start and end strings. It compares the current time with start and end to pick a status
 * label, colour, icon and footer, and shows the audience and password rows only when the message
 * carries those values. The views it fills are the ones looked up in onFindViewById.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.modules.chat.model.WorkConferenceMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import app.util.DateUtils;

import java.util.Date;

import com.google.gson.Gson;

public class ChatWorkMeetingRow extends EaseChatRow {
    public ChatWorkMeetingRow(Context context, boolean isSender) {
        super(context, isSender);
    }

    private TextView meetingTitleTv;
    private ImageView meetingCameraIv;
    private TextView meetingStatueTv;
    private TextView meetingStartEndTv;
    private TextView initiatorTv;
    private TextView participantTv;
    private TextView audienceTv;
    private TextView passwordTv;

    @Override
    public void onInflateView() {
        // The sent and received layouts must both define every id looked up in onFindViewById.
        inflater.inflate(showSenderType ? R.layout.work_conference_message_layout : R.layout.work_conference_receiver_message_layout, this);
    }

    private TextView hasEndTv;
    private TextView viewDetailsTv;
    private TextView participantTvPre;
    private View audienceLl;
    private View passwordLl;
    private TextView passwordPreTv;

    @Override
    public void onFindViewById() {
        meetingCameraIv = findViewById(R.id.meeting_camera_iv);
        meetingStatueTv = findViewById(R.id.meeting_statue_tv);
        meetingTitleTv = findViewById(R.id.meeting_title_tv);
        meetingStartEndTv = findViewById(R.id.meeting_start_end_tv);
        initiatorTv = findViewById(R.id.initiator_tv);
        participantTv = findViewById(R.id.participant_tv);
        participantTvPre = findViewById(R.id.participant_tv_pre);
        audienceTv = findViewById(R.id.audience_tv);
        audienceLl = findViewById(R.id.audience_ll);
        passwordLl = findViewById(R.id.password_ll);
        passwordPreTv = findViewById(R.id.password_tv_pre);
        passwordTv = findViewById(R.id.password_tv);
        hasEndTv = findViewById(R.id.has_end);
        viewDetailsTv = findViewById(R.id.view_details);
    }

    @Override
    public void onSetUpView() {
        String workConference = message.getStringAttribute("work_meeting", "");
        // An empty or missing attribute leaves the row untouched; malformed JSON is not caught
        // here, so Gson's exception leaves this method.
        if (!TextUtils.isEmpty(workConference)) {
            Gson gson = new Gson();
            WorkConferenceMessage conferenceMessage = gson.fromJson(workConference, WorkConferenceMessage.class);
            if (conferenceMessage != null) {
                meetingTitleTv.setText(conferenceMessage.title);

                String startTime = conferenceMessage.startTime;
                String endTime = conferenceMessage.endTime;
                String time = "";
                Date nowDate = new Date();
                // Both times are expected in "yyyy-MM-dd HH:mm:ss"; startTimeD is null when the
                // start string cannot be parsed with that pattern.
                Date startTimeD = DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss");
                // A start in the current year is shown as month and day from startTime; otherwise
                // the year-qualified form is built from endTime.
                if (startTimeD != null && DateUtils.getYear(nowDate) == DateUtils.getYear(startTimeD)) {
                    time += "" + DateUtils.helper.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日");
                } else {
                    time += "" + DateUtils.helper.convertDateFormat(endTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
                }

                if (startTimeD != null) {
                    // The weekday is appended only when the start time parsed.
                    String weekDay = DateUtils.helper.getWeekdayName(startTimeD, "周");
                    time += " " + weekDay;
                }

                String nowDateStr = DateUtils.helper.formatNow("yyyy-MM-dd");
                String dateStr = DateUtils.helper.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                // A start on today's date adds the "(今天)" marker, comparing both sides as
                // yyyy-MM-dd strings.
                if (nowDateStr.equals(dateStr))
                    time += "(今天)";

                String startTime_ = DateUtils.helper.convertDateFormat(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                // The finished text has the shape "<date> <weekday>(今天)HH:mm ~ HH:mm", and the
                // marker is present only for today.
                time += startTime_ + " ~ ";

                String endTime_ = DateUtils.helper.convertDateFormat(endTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                time += endTime_;
                meetingStartEndTv.setText(time);

                initiatorTv.setText(conferenceMessage.initiator);
                participantTv.setText(conferenceMessage.participant);

                // The start is parsed a second time here to get epoch milliseconds for the status
                // comparison.
                long startTimeLong = DateUtils.getMillis(DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss"));
                long endTimeLong = DateUtils.getMillis(DateUtils.parseDate(endTime, "yyyy-MM-dd HH:mm:ss"));
                long currentTime = System.currentTimeMillis();
                // The three branches split the timeline: before start means not started, with
                // details shown; after end means ended, with the "ended" footer shown instead;
                // anything between, bounds included, means in progress.
                if (currentTime < startTimeLong) {//未开始
                    meetingStatueTv.setText("会议·未开始");
                    // Colours are ARGB ints with full alpha.
                    meetingStatueTv.setTextColor(0xFF1B92FF);
                    meetingCameraIv.setBackgroundResource(R.drawable.app_icon_meeting_camera_unstart);

                    viewDetailsTv.setVisibility(View.VISIBLE);
                    hasEndTv.setVisibility(View.GONE);
                } else if (currentTime > endTimeLong) {//已结束
                    meetingStatueTv.setText("会议·已结束");
                    meetingStatueTv.setTextColor(0xFF989EB4);
                    meetingCameraIv.setBackgroundResource(R.drawable.app_icon_meeting_camera_end);

                    viewDetailsTv.setVisibility(View.GONE);
                    hasEndTv.setVisibility(View.VISIBLE);
                } else if (startTimeLong <= currentTime && currentTime <= endTimeLong) {//进行中
                    meetingStatueTv.setText("会议·进行中");
                    meetingStatueTv.setTextColor(0xFF69D17B);
                    meetingCameraIv.setBackgroundResource(R.drawable.app_icon_meeting_camera_underway);

                    viewDetailsTv.setVisibility(View.VISIBLE);
                    hasEndTv.setVisibility(View.GONE);
                }

                // A large meeting relabels participants as guests and shows the audience row only
                // when an audience string is present; other meetings always hide it.
                if (conferenceMessage.isLargeMeeting) {
                    participantTvPre.setText("参会人（嘉宾）");
                    if (!TextUtils.isEmpty(conferenceMessage.audience)) {
                        audienceLl.setVisibility(VISIBLE);
                        audienceTv.setText(conferenceMessage.audience);
                    } else {
                        audienceLl.setVisibility(View.GONE);
                    }
                } else {
                    participantTvPre.setText("参会人");
                    audienceLl.setVisibility(View.GONE);
                }

                // The password row appears only for a non-empty password; in a large meeting its
                // label depends on whether this recipient is marked as audience or as a guest.
                if (!TextUtils.isEmpty(conferenceMessage.password)) {
                    passwordLl.setVisibility(View.VISIBLE);
                    if (conferenceMessage.isLargeMeeting) {
                        if (conferenceMessage.isAudience)
                            passwordPreTv.setText("会议密码（观众）");
                        else
                            passwordPreTv.setText("会议密码（嘉宾）");
                    } else {
                        passwordPreTv.setText("会议密码");
                    }
                    passwordTv.setText(conferenceMessage.password);
                } else {
                    passwordLl.setVisibility(View.GONE);
                }
            }
        }
    }
}
