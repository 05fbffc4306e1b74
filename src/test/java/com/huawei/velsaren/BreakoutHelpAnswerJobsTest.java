package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmBreakoutCloud;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.view.activity.ConfTransitionActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

import conf.ui.strategy.ConfUiStrategyFactory;

import java.time.Duration;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A host on the meeting SDK's stand-in answers a breakout room's request for help. */
@RunWith(RobolectricTestRunner.class)
public class BreakoutHelpAnswerJobsTest extends MeetingSideTest {
    /** The host in the main conference is shown who asks for help in which room, accepts, and is taken into that room. */
    @Test
    public void hostIsToldOfAHelpRequestAndJoinsTheAskersRoom() {
        ActivityController<Activity> from = Robolectric.buildActivity(Activity.class);
        ActivityController<InMeetingActivity> main = InMeetingJobsTest.enterMeeting("分组周会", from);
        AttendeeInfo asker = HwmConfCloud.otherJoins("李四", "+8613900000002", "lisi");
        String first = HwmBreakoutCloud.addRoom("第一组");
        HwmBreakoutCloud.open(true, false, 30);
        HwmBreakoutCloud.otherEnters(asker.getUserId(), first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        HwmBreakoutCloud.otherAsksHelp(asker.getUserId());
        ShadowLooper.idleMainLooper();
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(InMeetingJobsTest.findText(tip, "第一组" + app.getString(R.string.velsaren_breakoutrooms_someone_ask_for_help, "李四")));
        OfficeSession.tapText(tip, app.getString(R.string.velsaren_breakoutrooms_accept));

        ActivityController<ConfTransitionActivity> entering = BreakoutJobsTest.transition(main);
        assertEquals(first, HwmBreakoutCloud.roomOf(HwmConfCloud.self()));
        // the app's screen stack and the meeting side's mode outlive the test's application
        entering.pause().stop().destroy();
        from.pause().stop().destroy();
        ConfUiStrategyFactory.resetMode();
    }
}
