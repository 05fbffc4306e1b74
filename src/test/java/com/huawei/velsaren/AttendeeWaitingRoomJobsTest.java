package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingRoomFragment;
import com.huawei.velsaren.presentation.view.fragment.LargeVideoFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Joining a meeting that has a waiting room, on the meeting SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AttendeeWaitingRoomJobsTest extends MeetingOpenApiTest {
    /** 张三 joins by its number 李四's meeting, which has a waiting room: the meeting screen shows the waiting room with the meeting's number; let in by the host, the meeting's video shows. */
    @Test
    public void anAttendeeWaitsInTheWaitingRoomUntilTheHostLetsHimIn() {
        HwmConfCloud.Conf conf = HwmConfCloud.book("周会", ConfMediaType.CONF_MEDIA_VIDEO, "", true, true,
                new ArrayList<>(), System.currentTimeMillis());
        conf.creator = "lisi"; // booked by 李四

        InMeetingActivity screen = joinMeetingScreen(conf.confId);
        Fragment waiting = VideoPagesJobsTest.shown(screen);
        assertTrue(waiting instanceof AttendeeWaitingRoomFragment);
        String number = ((TextView) waiting.getView().findViewById(R.id.velsaren_waiting_room_conf_id)).getText().toString();
        assertEquals(conf.confId, number.replace(" ", ""));

        HwmConfCloud.hostAdmitsSelf();
        ShadowLooper.idleMainLooper();
        assertTrue(VideoPagesJobsTest.shown(screen) instanceof LargeVideoFragment);
    }
}
