package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AskHelpStateType;
import com.huawei.hwmsdk.jni.HwmBreakoutCloud;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

import java.time.Duration;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** In a breakout room an attendee asks the hosts for help on the meeting SDK's stand-in; a host answers it. */
@RunWith(RobolectricTestRunner.class)
public class BreakoutHelpJobsTest extends MeetingSideTest {
    /**
     * In its room, whose toolbar counts down the rooms' time, the attendee invites the absent host from the room's
     * bubble; the cloud holds the request until the host refuses it, which the attendee is shown.
     */
    @Test
    public void attendeeAsksForHelpInItsRoomAndIsShownTheRefusal() {
        ActivityController<InMeetingActivity> room = BreakoutJobsTest.enterAssignedRoom();
        TextView countdown = room.get().findViewById(R.id.breakout_title_countdown_tip_view);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getText().toString(),
                countdown.getText().toString().startsWith(app.getString(R.string.velsaren_breakoutrooms_remaining) + " 00:"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View toolbar = room.get().findViewById(R.id.conf_toolbar);
        assertNotNull(InMeetingJobsTest.findText(toolbar, app.getString(R.string.velsaren_breakoutrooms_ask_for_help_to_host)));
        OfficeSession.tap(toolbar.findViewById(R.id.velsaren_breakout_conf_entrance_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.velsaren_breakoutrooms_invite_host));
        assertEquals(AskHelpStateType.ASK_STATE_HELP, NativeSDK.getConfStateApi().getSelfBreakoutConfInfo().getAskHelpStatus());

        HwmBreakoutCloud.hostAnswers(HwmBreakoutCloud.roomOf(HwmConfCloud.self()), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> InMeetingJobsTest.findText(d.getWindow().getDecorView(),
                app.getString(R.string.velsaren_breakoutrooms_try_again_later)) != null));
        assertEquals(AskHelpStateType.ASK_STATE_NO_HELP, NativeSDK.getConfStateApi().getSelfBreakoutConfInfo().getAskHelpStatus());
    }
}
