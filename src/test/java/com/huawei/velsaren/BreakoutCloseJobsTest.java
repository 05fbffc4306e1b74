package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.jni.HwmBreakoutCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;

import java.time.Duration;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The host's one control over breakout rooms on the meeting SDK's stand-in: closing them. */
@RunWith(RobolectricTestRunner.class)
public class BreakoutCloseJobsTest extends MeetingSideTest {
    /** The toolbar's breakout button lists the open rooms to the host, whose finish, confirmed, closes them and the list. */
    @Test
    public void hostClosesTheOpenRoomsFromTheRoomList() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("分组周会");
        HwmBreakoutCloud.addRoom("第一组");
        HwmBreakoutCloud.addRoom("第二组");
        HwmBreakoutCloud.open(true, false, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_breakout_conf_entrance_btn));
        Dialog listDialog = ShadowDialog.getLatestDialog();
        View list = listDialog.getWindow().getDecorView();
        assertNotNull(InMeetingJobsTest.findText(list, "第一组"));
        assertNotNull(InMeetingJobsTest.findText(list, "第二组"));
        OfficeSession.tapText(list, app.getString(R.string.velsaren_breakoutrooms_finish));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.velsaren_breakoutrooms_finish));
        assertEquals(BreakoutConfStatus.BC_STATUS_NOT_START, NativeSDK.getConfStateApi().getBreakoutConfState());
        assertFalse(listDialog.isShowing());
    }
}
