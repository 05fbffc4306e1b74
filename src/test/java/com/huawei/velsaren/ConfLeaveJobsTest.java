package com.huawei.velsaren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Leaving a meeting on the meeting SDK's stand-in: the host is asked whether to leave or to end it for all. */
@RunWith(RobolectricTestRunner.class)
public class ConfLeaveJobsTest extends MeetingSideTest {
    /** 李四 joins the host's meeting, whose leave button then opens the leave choice; returns 李四. */
    static AttendeeInfo attendeeJoinsAndHostTapsLeave(InMeetingActivity screen) {
        AttendeeInfo other = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper();
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_leave_btn));
        return other;
    }

    /** The host's leave offers leave and end; end ends the conference for the attendee too and closes the screen. */
    @Test
    public void hostsLeaveAsksAndEndEndsTheMeetingForAll() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        String confId = HwmConfCloud.current().confId;
        attendeeJoinsAndHostTapsLeave(screen);
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View choice = popup.getContentView();
        assertNotNull(InMeetingJobsTest.findText(choice, app.getString(R.string.velsaren_pop_item_leave_conf)));
        assertNotNull(HwmConfCloud.current()); // asking leaves nothing yet

        OfficeSession.tapText(choice, app.getString(R.string.velsaren_pop_item_end_conf));
        assertNull(HwmConfCloud.find(confId));
        assertTrue(screen.isFinishing());
        assertFalse(popup.isShowing());
    }
}
