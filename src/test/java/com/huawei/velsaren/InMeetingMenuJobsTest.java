package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.huawei.hwmsdk.R;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.PrinoViaActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_invite_participant));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity",
                started.getComponent().getClassName());
    }

    /** The more menu's settings item, named 设置, opens the meeting's settings page, titled 设置. */
    @Test
    public void moreMenuSettingsOpensTheSettingsPage() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置");
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PrinoViaActivity.class.getName(), started.getComponent().getClassName());
        PrinoViaActivity page = Robolectric.buildActivity(PrinoViaActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(page.getWindow().getDecorView()), "设置"));
    }
}
