package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.hwmsdk.R;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The in-meeting toolbar's more menu on the meeting SDK's stand-in: its items open their pages. */
@RunWith(RobolectricTestRunner.class)
public class InMeetingMenuJobsTest extends MeetingSideTest {
    /** The toolbar's more button opens the more menu; its invite item opens the contact picker to invite people from. */
    @Test
    public void moreMenuInviteOpensTheContactPicker() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn).performClick();
        ShadowLooper.idleMainLooper();
        InMeetingJobsTest.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_invite_participant));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity",
                started.getComponent().getClassName());
    }
}
