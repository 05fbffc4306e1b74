package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.ParticipantActivity;

import java.util.concurrent.TimeUnit;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The participants page's waiting-room and not-joined tabs, on the meeting SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ParticipantTabsJobsTest extends MeetingSideTest {
    /**
     * The host opens the participants with someone in the waiting room: the waiting tab lists
     * them and a tap lets them in; once they have left, the not-joined tab lists them and calls
     * them again.
     */
    @Test
    public void theHostAdmitsFromTheWaitingRoomAndCallsThoseNotJoined() throws Exception {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        HwmConfCloud.current().waitingRoomOpen = true; // the host's meeting holds joiners in its waiting room
        AttendeeInfo lisi = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper();
        ParticipantActivity page = InMeetingJobsTest.openParticipants(screen);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the tabs refresh a moment after the lists
        View list = page.getWindow().getDecorView();
        OfficeSession.tapText(list, app.getString(R.string.velsaren_participant_list_option_waiting) + "(1)");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the tab's page slides in
        OfficeSession.tapText(list, "李四");
        assertEquals(ConfRole.ROLE_ATTENDEE, HwmConfCloud.attendee(lisi.getUserId()).getRole());
        assertTrue(HwmConfCloud.current().waiting.isEmpty());

        HwmConfCloud.otherLeaves(lisi.getUserId());
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        OfficeSession.tapText(list, app.getString(R.string.velsaren_participant_list_option_absent) + "(1)");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        OfficeSession.tapText(list, app.getString(R.string.velsaren_conf_attendee_state_calling));
        assertEquals(ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING, HwmConfCloud.attendee(lisi.getUserId()).getState());
    }

    /**
     * The host searches for the one who waits: the waiting header lists them once, and a tap on it
     * folds them away (no one in the meeting matches, so the waiting header is the first row).
     */
    @Test
    public void aSearchMatchingTheWaitingRoomFoldsUnderItsHeader() throws Exception {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        HwmConfCloud.current().waitingRoomOpen = true;
        HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        HwmConfCloud.announceAttendees();
        ShadowLooper.idleMainLooper();
        ParticipantActivity page = InMeetingJobsTest.openParticipants(screen);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ((EditText) page.findViewById(R.id.conf_search)).setText("李四");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView rows = page.findViewById(R.id.conf_participant_list);
        assertNotNull(OfficeSession.drawnRow(rows, "李四"));

        OfficeSession.tapText(rows, app.getString(R.string.velsaren_participant_list_option_waiting) + "(1)");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(OfficeSession.drawnRow(rows, "李四"));
    }
}
