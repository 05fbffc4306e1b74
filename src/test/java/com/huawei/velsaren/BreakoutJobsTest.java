package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.HwmBreakoutCloud;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.ConfTransitionActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Breakout rooms on the meeting SDK's stand-in: the host opens them in the meeting cloud, the app's user joins its room and returns. */
@RunWith(RobolectricTestRunner.class)
public class BreakoutJobsTest extends MeetingSideTest {
    /**
     * An attendee assigned to a room is offered it by the toolbar's breakout button, enters it through the transition
     * screen, and leaves it for the main conference from the leave menu.
     */
    @Test
    public void assignedAttendeeJoinsItsRoomAndReturnsToTheMainConference() {
        ActivityController<InMeetingActivity> room = enterAssignedRoom();

        OfficeSession.tap(room.get().findViewById(R.id.velsaren_inmeeting_leave_btn));
        OfficeSession.tapText(Shadows.shadowOf(app).getLatestPopupWindow().getContentView(),
                app.getString(R.string.velsaren_breakoutrooms_return_to_mainroom));
        ActivityController<ConfTransitionActivity> returning = transition(room);
        assertEquals(app.getString(R.string.velsaren_breakoutrooms_returning_to_mainroom),
                ((TextView) returning.get().findViewById(R.id.velsaren_loading_tips_tv)).getText().toString());
        assertNull(HwmBreakoutCloud.roomOf(HwmConfCloud.self()));
        assertEquals(ConfUiMode.MODE_MAIN_CONF, ConfUiStrategyFactory.getMode());
        reopened(returning);
    }

    /** The user, an attendee, is assigned the first of two rooms, opened for 30 minutes, and enters it from the toolbar's offer. */
    static ActivityController<InMeetingActivity> enterAssignedRoom() {
        Application app = RuntimeEnvironment.getApplication();
        HwmConfCloud.hold("960200001", "分组周会", "123456").mediaType = ConfMediaType.CONF_MEDIA_VIDEO;
        ActivityController<InMeetingActivity> main = InMeetingJobsTest.showMeeting(
                HwmConfCloud.join("960200001", "123456", null, true, false), Robolectric.buildActivity(Activity.class));
        String first = HwmBreakoutCloud.addRoom("第一组");
        HwmBreakoutCloud.addRoom("第二组");
        HwmBreakoutCloud.assign("zhangsan", first);
        HwmBreakoutCloud.open(true, false, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The toolbar's breakout button shows by itself once the rooms open, and offers the user's room.
        OfficeSession.tap(main.get().findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_breakout_conf_entrance_btn));
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(offer), app.getString(R.string.velsaren_breakoutrooms_assigned, "第一组")));
        OfficeSession.tapText(offer, app.getString(R.string.velsaren_breakoutrooms_join));

        ActivityController<ConfTransitionActivity> entering = transition(main);
        assertEquals(app.getString(R.string.velsaren_breakoutrooms_entering, "第一组"),
                ((TextView) entering.get().findViewById(R.id.velsaren_loading_tips_tv)).getText().toString());
        assertEquals(first, HwmBreakoutCloud.roomOf(HwmConfCloud.self()));
        assertEquals(ConfUiMode.MODE_BREAK_OUT_CONF, ConfUiStrategyFactory.getMode());
        return reopened(entering);
    }

    /** The transition screen the in-meeting screen started; it closes the in-meeting screen and moves the user. */
    static ActivityController<ConfTransitionActivity> transition(ActivityController<InMeetingActivity> from) {
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfTransitionActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0)); // declared, as the platform's start needs
        ActivityController<ConfTransitionActivity> screen = Robolectric.buildActivity(ConfTransitionActivity.class, started).setup();
        assertTrue(from.get().isFinishing());
        from.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Once moved, the transition screen closes and the in-meeting screen opens again. */
    static ActivityController<InMeetingActivity> reopened(ActivityController<ConfTransitionActivity> transition) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(transition.get().isFinishing());
        transition.pause().stop().destroy();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InMeetingActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<InMeetingActivity> screen = Robolectric.buildActivity(InMeetingActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
