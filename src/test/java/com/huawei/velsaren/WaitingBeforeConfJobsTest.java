package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingBeforeConfFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Joining a booked meeting before it starts, on the meeting SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WaitingBeforeConfJobsTest extends MeetingOpenApiTest {
    /** 张三 joins by its number the meeting 李四 booked for an hour later, with no host in yet: the meeting screen shows the wait for the host and the start. */
    @Test
    public void aGuestBeforeTheStartWaitsForTheHost() {
        long start = System.currentTimeMillis() / 60_000 * 60_000 + 3_600_000;
        HwmConfCloud.Conf booked = HwmConfCloud.book("周会", ConfMediaType.CONF_MEDIA_VIDEO, "", true, false,
                new ArrayList<>(), start);
        booked.creator = "lisi"; // booked by 李四

        InMeetingActivity screen = joinMeetingScreen(booked.confId);
        Fragment waiting = VideoPagesJobsTest.shown(screen);
        assertTrue(waiting instanceof AttendeeWaitingBeforeConfFragment);
        assertEquals(app.getString(R.string.velsaren_joinbeforehost_wait_host), text(waiting, R.id.velsaren_waiting_before_conf_title));
        assertEquals(" " + new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(start)), text(waiting, R.id.velsaren_start_time_text));
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
