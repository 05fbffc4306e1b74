package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingRoomFragment;
import com.huawei.velsaren.presentation.view.fragment.LargeVideoFragment;
import com.privira.ruiyun.mvi.OfficeSession;

import app.editdialog.EditDialog;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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

    /** In 李四's audio meeting with a waiting room, 张三 joined by its number sees the waiting page, not the meeting, until the host lets him in. */
    @Test
    public void anAudioMeetingsAttendeeWaitsOnTheWaitingPage() {
        HwmConfCloud.Conf conf = HwmConfCloud.book("电话会", ConfMediaType.CONF_MEDIA_AUDIO, "", true, true,
                new ArrayList<>(), System.currentTimeMillis());
        conf.creator = "lisi";
        InMeetingActivity screen = joinMeetingScreen(conf.confId);
        OfficeSession.onScreen(screen.findViewById(R.id.velsaren_waiting_room_conf_id));
        assertFalse(screen.findViewById(R.id.conf_audio_page).isShown());

        HwmConfCloud.hostAdmitsSelf();
        ShadowLooper.idleMainLooper();
        OfficeSession.onScreen(screen.findViewById(R.id.conf_audio_page));
    }

    /** Waiting, 张三 taps his name: the rename dialog (EditDialog) opens, and the name typed and confirmed is his in the meeting. */
    @Test
    public void anAttendeeRenamesHimselfInTheWaitingRoom() {
        HwmConfCloud.Conf conf = HwmConfCloud.book("周会", ConfMediaType.CONF_MEDIA_VIDEO, "", true, true,
                new ArrayList<>(), System.currentTimeMillis());
        conf.creator = "lisi";
        Fragment waiting = VideoPagesJobsTest.shown(joinMeetingScreen(conf.confId));

        OfficeSession.tap(waiting.getView().findViewById(R.id.velsaren_waiting_room_conf_name_btn));
        EditDialog dialog = (EditDialog) ShadowDialog.getLatestDialog();
        dialog.setInputText("张三丰");
        OfficeSession.tapText(dialog.getWindow().getDecorView(), app.getString(R.string.velsaren_dialog_confirm_btn_str));
        assertEquals("张三丰", HwmConfCloud.self().getName());
    }
}
