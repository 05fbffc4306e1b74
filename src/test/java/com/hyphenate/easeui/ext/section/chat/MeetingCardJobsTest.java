package com.hyphenate.easeui.ext.section.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsStore;

import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.privira.base.model.MeetingSimpleInfo;
import com.privira.net.model.BaseResult;
import com.huawei.velsaren.InMeetingJobsTest;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A meeting invitation's card in a chat: its tap asks the office for the meeting and enters it on the meeting SDK. */
@RunWith(RobolectricTestRunner.class)
public class MeetingCardJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        session = InMeetingJobsTest.startMeetingSide();
    }

    @After
    public void stop() {
        ChatTestSupport.signOut();
        InMeetingJobsTest.stopMeetingSide(session);
    }

    @Test
    public void tappingAMeetingCardEntersTheMeeting() throws Exception {
        InMeetingJobsTest.signInToMeetingCloud(session);
        String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        BaseResult<String> quick = session.call(c -> session.api.createQuickMeeting(token, c));
        String number = quick.getData();
        BaseResult<MeetingSimpleInfo> meeting = session.call(c -> session.api.getMeetingSimpleInfo(number, token, c));
        String id = meeting.getData().getId();

        ChatTestSupport.signIn("u1", "Tom");
        EMMessage card = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        card.setBody(new EMCustomMessageBody("work_meeting"));
        card.setTo("u2");
        card.setAttribute("work_meeting", "{\"id\":\"" + id + "\",\"title\":\"快速会议\",\"meetingNumber\":\"" + number + "\"}");
        EMSendMessageUtils.sendMessage(card);
        Intent open = new Intent(app, ChatActivity.class).putExtra("conversationId", "u2").putExtra("chatType", 1);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        RecyclerView list = chat.findViewById(R.id.chat_message_list).findViewById(R.id.rv_message_list);
        OfficeSession.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bubble).performClick();

        OfficeSession.await(() -> HwmConfCloud.current() != null, Duration.ofMillis(50));
        assertEquals(number, HwmConfCloud.current().confId);
    }
}
