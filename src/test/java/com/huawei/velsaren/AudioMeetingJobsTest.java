package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.floatwindow.AudioFloatWindowView;

import floatwindow.FloatWindowManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** An audio meeting on the meeting SDK's stand-in: its screen and, in the background, its float window. */
@RunWith(RobolectricTestRunner.class)
public class AudioMeetingJobsTest extends MeetingSideTest {
    @Before
    public void processLifecycle() {
        Robolectric.setupContentProvider(InitializationProvider.class); // made by the system at the app's start, as on a device
    }

    /**
     * The user enters an audio meeting: the meeting screen shows the audio page (ConfAudioPage) with the
     * subject. Home shows the audio float window (AudioFloatWindowView) with the call's time.
     */
    @Test
    public void anAudioMeetingShowsItsPageAndInTheBackgroundItsFloatWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<Activity> from = Robolectric.buildActivity(Activity.class);
        ActivityController<InMeetingActivity> meeting = InMeetingJobsTest.showMeeting(HwmConfCloud.create("电话会",
                ConfMediaType.CONF_MEDIA_AUDIO, "", true, false, new ArrayList<>(), false), from);
        View page = meeting.get().findViewById(R.id.conf_audio_page);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("电话会", ((TextView) page.findViewById(R.id.conf_audio_conf_title)).getText().toString());

        from.pause().stop(); // behind the meeting screen
        meeting.pause().stop(); // Home: the app's process is in the background (reported after a delay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AudioFloatWindowView window = FloatWindowManager.getInstance().audioFloatWindowModel.getView();
        assertTrue(window.isAttachedToWindow());
        assertTrue(window.callTimeText.getText().toString().startsWith("00:"));
    }
}
