package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.ParticipantActivity;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The participants page of a meeting on the meeting SDK's stand-in, opened from the in-meeting toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ParticipantJobsTest extends MeetingSideTest {
    /**
     * The host opens the participants from the toolbar: everyone in the meeting is listed; a row's
     * menu mutes and unmutes that attendee, removes another (after asking) and hands the host role
     * to a third.
     */
    @Test
    public void participantsListTheAttendeesAndTheHostActsOnThem() throws Exception {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        AttendeeInfo lisi = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        AttendeeInfo wangwu = HwmConfCloud.otherJoins("王五", "+8613800000003", "wangwu");
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper();
        ParticipantActivity page = InMeetingJobsTest.openParticipants(screen);
        View list = page.getWindow().getDecorView();
        assertNotNull(InMeetingJobsTest.findText(list, "张三"));

        OfficeSession.tapText(list, "李四");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_toolbar_btn_mic_str));
        assertTrue(HwmConfCloud.attendee(lisi.getUserId()).getIsMute());

        // Unmuting another needs no microphone of the host's own; unmuting oneself needs it.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        Thread.sleep(1000);
        OfficeSession.tapText(list, "李四");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_unmute));
        assertFalse(HwmConfCloud.attendee(lisi.getUserId()).getIsMute());
        Thread.sleep(1000);
        OfficeSession.tapText(list, "张三");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_toolbar_btn_mic_str));
        Thread.sleep(1000);
        OfficeSession.tapText(list, "张三");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_unmute));
        assertTrue(HwmConfCloud.self().getIsMute()); // not before the microphone is granted

        Thread.sleep(1000); // the list takes a row's tap a second after the last one
        OfficeSession.tapText(list, "李四");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_remove_participant));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_permission_dialog_confirm_string));
        assertNull(HwmConfCloud.attendee(lisi.getUserId()));
        assertNull(InMeetingJobsTest.findText(list, "李四"));

        Thread.sleep(1000);
        OfficeSession.tapText(list, "王五");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_set_chairman));
        assertEquals(wangwu.getUserId(), HwmConfCloud.current().hostUserId);
    }
}
