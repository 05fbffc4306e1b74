package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.CloudRecordState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Cloud recording on the meeting SDK's stand-in: the host answers an attendee's request to record, also one
 * that came before the meeting screen opened (kept in RecordInfoCache and asked when the screen opens).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfRecordJobsTest extends MeetingSideTest {
    /** 李四 asks the host to record; the host is asked who wants it, and agreeing starts the conference's cloud recording. */
    @Test
    public void anAttendeesRecordRequestStartsRecordingOnceTheHostAgrees() {
        InMeetingJobsTest.enterMeeting("周会");
        AttendeeInfo lisi = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper();

        HwmConfCloud.otherRequestsCloudRecord(lisi.getUserId());
        ShadowLooper.idleMainLooper();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        View content = asked.getWindow().getDecorView();
        assertNotNull(InMeetingJobsTest.findText(content, app.getString(R.string.velsaren_recv_request_start_cloudrecord, "李四")));
        assertEquals(CloudRecordState.CLOUD_RECORD_STOPPED, HwmConfCloud.current().cloudRecord); // asking records nothing yet

        OfficeSession.tapText(content, app.getString(R.string.velsaren_do_start));
        assertEquals(CloudRecordState.CLOUD_RECORD_RUNNING, HwmConfCloud.current().cloudRecord);
        assertFalse(asked.isShowing());
    }

    /**
     * The host opens the recording panel from the more menu and starts recording there; its stop asks
     * first, and once confirmed the conference's recording stops.
     */
    @Test
    public void theHostStartsRecordingAndStoppingItAsksFirst() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "录制");
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        OfficeSession.tapText(panel, app.getString(R.string.velsaren_record_confirm_start));
        assertEquals(CloudRecordState.CLOUD_RECORD_RUNNING, HwmConfCloud.current().cloudRecord);
        assertTrue(ShadowToast.showedCustomToast("您已开始云录制", R.id.toast_text));

        OfficeSession.tap(panel.findViewById(R.id.iv_cloud_record_stop));
        assertEquals(CloudRecordState.CLOUD_RECORD_RUNNING, HwmConfCloud.current().cloudRecord); // asked, not yet stopped
        assertNotNull(InMeetingJobsTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提示"));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束录制");
        assertEquals(CloudRecordState.CLOUD_RECORD_STOPPED, HwmConfCloud.current().cloudRecord);
    }

    /** The host role passes to 李四 while the host's recording panel is open: the panel drops its pause and stop. */
    @Test
    public void aHostWhoLosesTheRoleNoLongerSeesTheRecordingControls() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        AttendeeInfo lisi = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.announceAttendees();
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "录制");
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        OfficeSession.tapText(panel, app.getString(R.string.velsaren_record_confirm_start));
        assertTrue(panel.findViewById(R.id.iv_cloud_record_stop).isShown());

        HwmConfCloud.current().hostUserId = lisi.getUserId();
        lisi.setRole(ConfRole.ROLE_HOST);
        HwmConfCloud.self().setRole(ConfRole.ROLE_ATTENDEE);
        HwmConfCloud.announceSelfRole();
        ShadowLooper.idleMainLooper();
        assertFalse(panel.findViewById(R.id.iv_cloud_record_stop).isShown());
        assertNotNull(InMeetingJobsTest.findText(panel, app.getString(R.string.velsaren_record_tip)));
    }

    /**
     * While the host is asked about 李四's request, a co-host starts recording: the question closes as moot.
     * Once recording has stopped again, 王五's later request is asked.
     */
    @Test
    public void aRequestAfterOneClosedByRecordingIsStillAsked() {
        InMeetingJobsTest.enterMeeting("周会");
        AttendeeInfo lisi = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        AttendeeInfo wangwu = HwmConfCloud.otherJoins("王五", "+8613800000003", "wangwu");
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper();
        HwmConfCloud.otherRequestsCloudRecord(lisi.getUserId());
        ShadowLooper.idleMainLooper();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());

        for (CloudRecordState state : new CloudRecordState[] {CloudRecordState.CLOUD_RECORD_RUNNING,
                CloudRecordState.CLOUD_RECORD_STOPPED}) {
            HwmConfCloud.current().cloudRecord = state; // the co-host starts, then stops recording
            HwmConfCloud.announceCloudRecord();
            ShadowLooper.idleMainLooper();
        }
        assertFalse(asked.isShowing());

        HwmConfCloud.otherRequestsCloudRecord(wangwu.getUserId());
        ShadowLooper.idleMainLooper();
        Dialog askedAgain = ShadowDialog.getLatestDialog();
        assertTrue(askedAgain.isShowing());
        assertNotNull(InMeetingJobsTest.findText(askedAgain.getWindow().getDecorView(),
                app.getString(R.string.velsaren_recv_request_start_cloudrecord, "王五")));
    }

    /** 李四 asks while the host's meeting screen is not yet open: nobody is asked then, and the screen asks once it opens. */
    @Test
    public void aRecordRequestBeforeTheMeetingScreenIsAskedWhenItOpens() {
        HwmConfCloud.JoinOutcome entered = HwmConfCloud.create("周会", ConfMediaType.CONF_MEDIA_VIDEO, "", true, false,
                new ArrayList<>(), false);
        AttendeeInfo lisi = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.otherRequestsCloudRecord(lisi.getUserId());
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());

        InMeetingJobsTest.showMeeting(entered, Robolectric.buildActivity(Activity.class));
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        View content = asked.getWindow().getDecorView();
        assertNotNull(InMeetingJobsTest.findText(content, app.getString(R.string.velsaren_recv_request_start_cloudrecord, "李四")));
    }
}
