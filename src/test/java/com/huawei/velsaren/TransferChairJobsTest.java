package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.TransferChairParticipantActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The host hands the host role over on the meeting SDK's stand-in, then leaves. */
@RunWith(RobolectricTestRunner.class)
public class TransferChairJobsTest extends MeetingSideTest {
    /** Leave menu -> assign host and leave -> the attendee picked and confirmed is host, and the user has left. */
    @Test
    public void hostAssignsTheHostRoleToAnAttendeeAndLeaves() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        String confId = HwmConfCloud.current().confId;
        AttendeeInfo lisi = ConfLeaveJobsTest.attendeeJoinsAndHostTapsLeave(screen);
        OfficeSession.tapText(Shadows.shadowOf(app).getLatestPopupWindow().getContentView(),
                app.getString(R.string.velsaren_set_host_leave_item));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(TransferChairParticipantActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(started, 0));
        TransferChairParticipantActivity page = Robolectric.buildActivity(TransferChairParticipantActivity.class, started).setup().get();
        View list = page.findViewById(R.id.velsaren_transfer_chair_participant_list);
        OfficeSession.await(() -> InMeetingJobsTest.findText(list, "李四") != null, Duration.ofMillis(50));
        assertNull(InMeetingJobsTest.findText(list, "张三")); // the host is not offered

        OfficeSession.tapText(list, "李四");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.velsaren_dialog_confirm_btn_str));
        ShadowLooper.idleMainLooper();
        assertEquals(lisi.getUserId(), HwmConfCloud.find(confId).hostUserId);
        assertEquals(ConfRole.ROLE_HOST, HwmConfCloud.find(confId).attendees.stream()
                .filter(a -> a.getUserId() == lisi.getUserId()).findFirst().get().getRole());
        assertNull(HwmConfCloud.current());
    }
}
