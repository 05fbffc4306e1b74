package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.hwmsdk.R;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The in-meeting more menu's chat item on the meeting SDK's stand-in, for a user the app signed in to the meeting cloud. */
@RunWith(RobolectricTestRunner.class)
public class InMeetingChatMenuJobsTest extends MeetingSideTest {
    /**
     * Signed in to the meeting cloud as the app signs its user in (the office's meeting login, then the
     * SDK's app-id login), the user enters a meeting: the more menu offers the chat, which opens the meeting chat.
     */
    @Test
    public void moreMenuChatOpensTheMeetingChat() throws Exception {
        InMeetingJobsTest.signInToMeetingCloud(session);
        ShadowLooper.idleMainLooper();
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_chat));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.huawei.hwmchat.view.activity.ConfMsgActivity", started.getComponent().getClassName());
    }
}
