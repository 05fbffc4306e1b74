package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import app.renlario.MeetingSDKManager;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Private chat from the participants page, for a user the app signed in to the meeting cloud (the chat needs its IM group). */
@RunWith(RobolectricTestRunner.class)
public class ParticipantPrivateChatJobsTest extends MeetingSideTest {
    /**
     * The host picks private chat from an attendee's menu: with a client that lacks the meeting's
     * chat (CIM) it is refused and no chat opens (chat being free, no permission is named); with one
     * that has it, the meeting chat opens.
     */
    @Test
    public void privateChatOpensOnlyWithAnAttendeeTheChatAllows() throws Exception {
        session.signInAndKeepUser("13800000001", "Passw0rd!");
        boolean[] loggedIn = new boolean[1];
        MeetingSDKManager.Companion.getInstance().bindAccount(app, "张三", () -> {
            loggedIn[0] = true;
            return Unit.INSTANCE;
        });
        OfficeSession.await(() -> loggedIn[0], Duration.ofMillis(50));
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        AttendeeInfo lisi = HwmConfCloud.otherJoins("李四", "+8613800000002", "lisi");
        lisi.hasPrivateChatCapability = true; // an older client: private chat, but not over CIM
        AttendeeInfo wangwu = HwmConfCloud.otherJoins("王五", "+8613800000003", "wangwu");
        wangwu.hasPrivateChatCapability = true;
        wangwu.hasCIMCapability = true;
        HwmConfCloud.announceAttendees();
        View list = InMeetingJobsTest.openParticipants(screen).getWindow().getDecorView();

        OfficeSession.tapText(list, "李四");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_private_chat));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        Thread.sleep(1000); // the list takes a row's tap a second after the last one
        OfficeSession.tapText(list, "王五");
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.velsaren_private_chat));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.huawei.hwmchat.view.activity.ConfMsgActivity", started.getComponent().getClassName());
    }
}
