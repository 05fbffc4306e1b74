package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.jni.HwmBreakoutCloud;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.ConfTransitionActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Breakout rooms opened for a set time on the meeting SDK's stand-in close when it is up. */
@RunWith(RobolectricTestRunner.class)
public class BreakoutTimeUpJobsTest extends MeetingSideTest {
    /** Rooms opened for 30 minutes close at their end: the attendee in its room is moved back to the main conference. */
    @Test
    public void timedRoomsCloseWhenTheirTimeIsUp() {
        ActivityController<InMeetingActivity> room = BreakoutJobsTest.enterAssignedRoom();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));

        ActivityController<ConfTransitionActivity> returning = BreakoutJobsTest.transition(room);
        assertEquals(app.getString(R.string.velsaren_breakoutrooms_returning_to_mainroom),
                ((TextView) returning.get().findViewById(R.id.velsaren_loading_tips_tv)).getText().toString());
        assertEquals(BreakoutConfStatus.BC_STATUS_NOT_START, NativeSDK.getConfStateApi().getBreakoutConfState());
        assertNull(HwmBreakoutCloud.roomOf(HwmConfCloud.self()));
        assertEquals(ConfUiMode.MODE_MAIN_CONF, ConfUiStrategyFactory.getMode());
    }
}
