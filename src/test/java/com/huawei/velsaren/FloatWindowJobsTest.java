package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.floatwindow.VideoFloatWindowView;
import com.privira.ruiyun.mvi.OfficeSession;

import floatwindow.FloatWindowManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** The meeting's floating window on the meeting SDK's stand-in: the app leaves the screen, the window stands in for it. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startTheMeetingSide() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class); // made by the system before the app, as on a device
        session = InMeetingJobsTest.startMeetingSide();
    }

    @After
    public void stop() {
        InMeetingJobsTest.stopMeetingSide(session);
    }

    /** Home from the meeting screen shows the video float window; tapping it takes the user back to the meeting. */
    @Test
    public void backgroundShowsTheFloatWindowAndItsTapReturns() {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<Activity> from = Robolectric.buildActivity(Activity.class);
        ActivityController<InMeetingActivity> meeting = InMeetingJobsTest.enterMeeting("周会", from);
        from.pause().stop(); // behind the meeting screen

        // Home: the meeting screen stops, the app's process is in the background (reported after a delay).
        meeting.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VideoFloatWindowView window = FloatWindowManager.getInstance().videoFloatWindowModel.getView();
        assertTrue(window.isAttachedToWindow());
        assertEquals(View.VISIBLE, window.remoteVideoLayout.getVisibility());

        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20, 20, 0));
        ShadowLooper.idleMainLooper();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(InMeetingActivity.class.getName(), back.getComponent().getClassName());
        assertFalse(FloatWindowManager.getInstance().isFloatWindowShowing());
        assertFalse(window.isAttachedToWindow());
    }
}
