package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The camera while the app is away from a video meeting, on the meeting SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CloseCameraJobsTest {
    private OfficeSession session;

    @Before
    public void startTheMeetingSide() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class); // made by the system before the app, as on a device
        session = InMeetingJobsTest.startMeetingSide();
    }

    @After
    public void stop() {
        InMeetingJobsTest.stopMeetingSide(session);
    }

    /** The close-camera strategy (on unless the app sets one): the background closes an open camera, the return opens it again. */
    @Test
    public void backgroundClosesTheCameraAndTheReturnOpensIt() {
        ActivityController<Activity> from = Robolectric.buildActivity(Activity.class);
        ActivityController<InMeetingActivity> meeting = InMeetingJobsTest.enterMeeting("周会", from);
        from.pause().stop(); // behind the meeting screen
        if (NativeSDK.getDeviceMgrApi().getCameraState() != DeviceStatus.DEVICE_ON) {
            OfficeSession.tap(meeting.get().findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_video_btn));
        }
        assertEquals(DeviceStatus.DEVICE_ON, NativeSDK.getDeviceMgrApi().getCameraState());

        meeting.pause().stop(); // home: the app's process is in the background (reported after a delay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(DeviceStatus.DEVICE_OFF, NativeSDK.getDeviceMgrApi().getCameraState());

        meeting.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(DeviceStatus.DEVICE_ON, NativeSDK.getDeviceMgrApi().getCameraState());
    }
}
